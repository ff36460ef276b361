/*
 * Checks day-to-millisecond conversion, the UTC calendar, and stepping back one period from a time
 * in milliseconds.
 */
package com.syvolia.hgs.util;

import static org.testng.Assert.assertEquals;

import com.syvolia.hgs.model.enumeration.PeriodEnum;
import com.syvolia.hgs.testing.TestGroups;

import org.testng.annotations.Test;

public class DateHelperTest {

	@Test(groups = TestGroups.UNIT)
	public void convertsDaysAndSubtractsPeriods() {
		// 30 * 86,400,000 = 2,592,000,000 exceeds the int range, so the product must be a long.
		assertEquals(DateHelper.daysToMillis(30L).longValue(), 2592000000L);
		assertEquals(DateHelper.getUtcCalendar().getTimeZone().getID(), "UTC");
		// An hour is 3,600,000 ms, a day 86,400,000 and a week 604,800,000.
		assertEquals(DateHelper.subtractPeriod(PeriodEnum.hour, 1000000000L), 1000000000L - 3600000L);
		assertEquals(DateHelper.subtractPeriod(PeriodEnum.day, 1000000000L), 1000000000L - 86400000L);
		assertEquals(DateHelper.subtractPeriod(PeriodEnum.week, 1000000000L), 1000000000L - 604800000L);
	}
}
