/*
 * Checks null-aware equality of maps and objects, and a comparison that orders null before any
 * value.
 */
package com.syvolia.hgs.util;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

import com.syvolia.hgs.testing.TestGroups;

import java.util.Collections;

import org.testng.annotations.Test;

public class EqualityHelperTest {

	@Test(groups = TestGroups.UNIT)
	public void mapsTellAMissingKeyFromANullValue() {
		assertTrue(EqualityHelper.equals(Collections.singletonMap("a", null), Collections.singletonMap("a", null)));
		// Both maps return null for either key, so comparing values alone would pass; the key sets
		// must match too.
		assertFalse(EqualityHelper.equals(Collections.singletonMap("a", null), Collections.singletonMap("b", null)));
		assertFalse(EqualityHelper.equals(Collections.singletonMap("a", "1"), Collections.singletonMap("a", "2")));
		assertFalse(EqualityHelper.equals(Collections.singletonMap("a", "1"), Collections.emptyMap()));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test(groups = TestGroups.UNIT)
	public void comparesWithNullsFirst() {
		// Raw Comparable lets the two boxed ints go to the generic compare, hence the suppressed
		// warnings.
		Comparable one = 1, two = 2;
		assertEquals(EqualityHelper.compare(null, null), 0);
		assertEquals(EqualityHelper.compare(null, one), -1);
		assertEquals(EqualityHelper.compare(one, null), 1);
		assertEquals(EqualityHelper.compare(one, two), -1);
		// The cast picks the Object overload over the Map one.
		assertFalse(EqualityHelper.equals((Object) null, one));
	}
}
