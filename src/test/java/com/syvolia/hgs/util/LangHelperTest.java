/*
 * Checks that an integer string is one to nine digits with no sign.
 */
package com.syvolia.hgs.util;

import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

import com.syvolia.hgs.testing.TestGroups;

import org.testng.annotations.Test;

public class LangHelperTest {

	@Test(groups = TestGroups.UNIT)
	public void integersAreOneToNineDigits() {
		assertTrue(LangHelper.isInteger("123456789"));
		// Ten digits are refused, so any accepted string fits in an int.
		assertFalse(LangHelper.isInteger("1234567890"));
		assertFalse(LangHelper.isInteger("-1"));
		assertFalse(LangHelper.isInteger(""));
	}
}
