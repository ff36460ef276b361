/*
 * Checks the interval bookkeeping of PerformanceMetaData. Intervals whose period is the requested
 * one or longer come back sorted ascending, and an empty object gives an empty list. A null period
 * or a null rollup is rejected with IllegalArgumentException.
 */
package com.syvolia.hgs.collection.dao;

import static org.testng.Assert.assertEquals;

import com.google.common.collect.ImmutableMap;
import com.syvolia.hgs.model.enumeration.PeriodEnum;
import com.syvolia.hgs.testing.TestGroups;

import java.util.Arrays;
import java.util.Collections;

import org.testng.annotations.Test;

public class PerformanceMetaDataTest {

	@Test(groups = TestGroups.UNIT)
	public void keepsIntervalsAtThePeriodOrLongerSorted() {
		PerformanceMetaData metaData = new PerformanceMetaData();
		// The map lists 86400 for week, 3600 for day and 300 for hour, largest first. Asking for
		// day drops 300 and returns 3600 and 86400 in ascending order.
		metaData.setIntervalsToPeriods(ImmutableMap.of(86400, PeriodEnum.week, 3600, PeriodEnum.day, 300, PeriodEnum.hour));

		assertEquals(metaData.getIntervalsSpanningPeriod(PeriodEnum.hour), Arrays.asList(300, 3600, 86400));
		assertEquals(metaData.getIntervalsSpanningPeriod(PeriodEnum.day), Arrays.asList(3600, 86400));
		assertEquals(new PerformanceMetaData().getIntervalsSpanningPeriod(PeriodEnum.day), Collections.emptyList());
	}

	@Test(groups = TestGroups.UNIT, expectedExceptions = IllegalArgumentException.class)
	public void nullPeriodThrows() {
		// The expected exception is IllegalArgumentException, not NullPointerException.
		new PerformanceMetaData().setInterval(300, null);
	}

	@Test(groups = TestGroups.UNIT, expectedExceptions = IllegalArgumentException.class)
	public void nullRollupThrows() {
		new PerformanceMetaData().setDefaultRollup(null);
	}
}
