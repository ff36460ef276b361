package com.syvolia.hgs.util;

import static org.testng.Assert.assertTrue;

import com.syvolia.hgs.testing.TestGroups;

import org.testng.annotations.Test;

public class ServerTimeTest {

	@Test(groups = TestGroups.UNIT)
	public void configuredStartupTimeShiftsTheClock() {
		// Read once, when ServerTime loads; no other test touches ServerTime.
		System.setProperty("server-time.milliseconds", "1000");
		long shifted = ServerTime.milliseconds();
		assertTrue(shifted >= 1000 && shifted < 61000, "server time " + shifted);
	}
}
