/*
 * Checks the typed property getters after a load, and how each one reacts to an absent or
 * unparseable value.
 */
package com.syvolia.hgs.util;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertTrue;

import com.syvolia.hgs.testing.TestGroups;

import org.testng.annotations.Test;

public class PropertiesLoaderTest {

	@Test(groups = TestGroups.UNIT)
	public void readsEachTypeWithDefaultsAndParseFailures() {
		// The getters are static and read what load put in place, so load runs first.
		PropertiesLoader.load("properties-loader-test.properties");

		assertEquals(PropertiesLoader.getStringProperty("loader.string"), "text");
		assertEquals(PropertiesLoader.getIntegerProperty("loader.integer"), Integer.valueOf(42));
		// The integer and long getters return null for both an unparseable and an absent value
		// rather than throwing.
		assertNull(PropertiesLoader.getIntegerProperty("loader.bad"));
		assertNull(PropertiesLoader.getIntegerProperty("loader.missing"));
		// 9,000,000,000 is beyond the int range, so it needs the long getter.
		assertEquals(PropertiesLoader.getLongProperty("loader.long"), Long.valueOf(9000000000L));
		assertNull(PropertiesLoader.getLongProperty("loader.bad"));
		assertEquals(PropertiesLoader.getFloat("loader.fraction", 0f), 1.5f);
		// The float and double getters return the given default for both failures.
		assertEquals(PropertiesLoader.getFloat("loader.bad", 2f), 2f);
		assertEquals(PropertiesLoader.getFloat("loader.missing", 2f), 2f);
		assertEquals(PropertiesLoader.getDouble("loader.fraction", 0d), 1.5d);
		assertEquals(PropertiesLoader.getDouble("loader.bad", 2d), 2d);
		assertEquals(PropertiesLoader.getDouble("loader.missing", 2d), 2d);
		assertTrue(PropertiesLoader.getBooleanProperty("loader.boolean", false));
		assertTrue(PropertiesLoader.getBooleanProperty("loader.missing", true));
		// The default applies only to an absent key; an unparseable value reads as false even when
		// the default is true.
		assertFalse(PropertiesLoader.getBooleanProperty("loader.bad", true));
	}
}
