/*
 * Checks severity lookup by numeric key and by display name, and that unknown input throws instead
 * of returning null.
 */
package com.syvolia.hgs.model.enumeration;

import static org.testng.Assert.assertEquals;

import com.syvolia.hgs.testing.TestGroups;

import org.testng.annotations.Test;

public class AlarmSeverityEnumTest {

	@Test(groups = TestGroups.UNIT)
	public void findsSeverityByKeyAndByDisplayName() {
		assertEquals(AlarmSeverityEnum.getValue(5), AlarmSeverityEnum.MAJOR);
		assertEquals(AlarmSeverityEnum.getValue("Major"), AlarmSeverityEnum.MAJOR);
	}

	@Test(groups = TestGroups.UNIT, expectedExceptions = RuntimeException.class)
	public void unknownKeyThrows() {
		AlarmSeverityEnum.getValue(7);
	}

	@Test(groups = TestGroups.UNIT, expectedExceptions = RuntimeException.class)
	public void xmlNameIsNotADisplayName() {
		// Name matching is case-sensitive: "Major" finds MAJOR but "major" throws.
		AlarmSeverityEnum.getValue("major");
	}
}
