/*
 * Checks that sysObjectIds match the table by the longest prefix made of whole dot-separated arcs,
 * fall back to enterprise only or to OTHER, and that unmatched OIDs are recorded.
 */
package com.syvolia.hgs.model.refine.typematching;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.syvolia.hgs.model.enumeration.NodeTypeEnum;
import com.syvolia.hgs.testing.TestGroups;

import java.util.Collections;

import org.testng.annotations.Test;

public class DeviceTypeMatcherTest {

	@Test(groups = TestGroups.UNIT)
	public void longestPrefixOnWholeArcsWins() {
		DeviceTypeMatcher matcher = new DeviceTypeMatcher();

		assertEquals(match(matcher, "1.3.6.1.4.1.9.1.516").getDeviceModel(), "Catalyst 37xx Stack");
		// 5161 is a different arc from 516, so the model entry does not match and only the
		// enterprise does.
		DeviceTypeData enterpriseOnly = match(matcher, "1.3.6.1.4.1.9.1.5161");
		assertNull(enterpriseOnly.getDeviceModel());
		assertEquals(enterpriseOnly.getEnterprise(), "Cisco");
		// 91 starts with the text 9 but is a different arc, so no enterprise matches.
		DeviceTypeData unmatched = match(matcher, "1.3.6.1.4.1.91.1");
		assertEquals(unmatched.getNodeType(), NodeTypeEnum.OTHER);
		assertNull(unmatched.getEnterprise());
		assertEquals(matcher.match(Collections.<String, String>emptyMap()).getNodeType(), NodeTypeEnum.OTHER);
		// Only the OID that was present and unmatched is recorded; the empty map adds nothing.
		assertEquals(matcher.getUnmatchedSysOids(), ImmutableSet.of("1.3.6.1.4.1.91.1"));
	}

	private static DeviceTypeData match(DeviceTypeMatcher matcher, String sysObjectId) {
		return matcher.match(ImmutableMap.of(DeviceTypeMatcher.ATTRIBUTE_SYS_OBJECT_ID, sysObjectId));
	}
}
