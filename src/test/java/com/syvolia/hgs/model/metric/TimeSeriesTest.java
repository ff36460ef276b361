/*
 * Checks pointwise arithmetic between series matched by timestamp, the handling of zero
 * denominators, inclusive time windows, and the errors for too few operands or an empty series.
 */
package com.syvolia.hgs.model.metric;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertSame;

import com.syvolia.hgs.testing.TestGroups;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import org.testng.annotations.Test;

public class TimeSeriesTest {

	@Test(groups = TestGroups.UNIT)
	public void combinesPointwise() {
		// lhs is 6 at 10 and 8 at 20; rhs is 2 at 10 and 4 at 20.
		TimeSeries lhs = series(6, 8), rhs = series(2, 4);
		assertEquals(values(lhs.add(rhs)), Arrays.asList(8d, 12d));
		assertEquals(values(lhs.subtract(rhs)), Arrays.asList(4d, 4d));
		assertEquals(values(lhs.multiply(rhs)), Arrays.asList(12d, 32d));
		assertEquals(values(lhs.divide(rhs)), Arrays.asList(3d, 2d));
		// percentOf gives lhs/rhs*100: 6/2*100 = 300 and 8/4*100 = 200.
		assertEquals(values(lhs.percentOf(rhs)), Arrays.asList(300d, 200d));
		// The product runs over the whole list: 6*2*2 = 24 and 8*4*4 = 128.
		assertEquals(values(TimeSeries.multiplyAll(Arrays.asList(lhs, rhs, rhs))), Arrays.asList(24d, 128d));
	}

	@Test(groups = TestGroups.UNIT)
	public void zeroDenominatorsDropThePointOrGiveTheValueAskedFor() {
		TimeSeries numerator = series(5, 6), denominator = series(0, 3);
		// 5/0 at time 10 is dropped, so only 6/3 = 2 at time 20 remains.
		assertEquals(numerator.divide(denominator).getTimedValues(), Arrays.asList(new TimedValue(2d, 20)));
		assertEquals(values(numerator.divide(denominator, 0d)), Arrays.asList(0d, 2d));
		assertEquals(values(numerator.percentOf(denominator)), Arrays.asList(200d));
		// The given value -1 takes the place of the point with a zero denominator instead of
		// dropping it.
		assertEquals(values(numerator.percentOf(denominator, -1d)), Arrays.asList(-1d, 200d));
	}

	@Test(groups = TestGroups.UNIT)
	public void intervalKeepsBothBoundsAndNewestFirstIsReversed() {
		TimeSeries series = new TimeSeries(new TimedValue(3d, 30), new TimedValue(2d, 20), new TimedValue(1d, 10));
		// The input is newest first, yet values come back oldest first, so the series orders its
		// points by time.
		assertEquals(values(series), Arrays.asList(1d, 2d, 3d));
		assertEquals(series.getMostRecent(), new TimedValue(3d, 30));
		// Both bounds count: 15 to 30 keeps times 20 and 30, and 10 to 10 keeps time 10.
		assertEquals(values(series.interval(15, 30)), Arrays.asList(2d, 3d));
		assertEquals(values(series.interval(10, 10)), Arrays.asList(1d));
		assertEquals(series.interval(31, 40).size(), 0);
		assertEquals(series.interval(0, 5).size(), 0);
	}

	@Test(groups = TestGroups.UNIT)
	public void scaleAbsoluteAndAddAllOfOne() {
		TimeSeries series = series(-2, 3);
		assertEquals(values(series.scale(2)), Arrays.asList(-4d, 6d));
		assertEquals(values(series.absolute()), Arrays.asList(2d, 3d));
		// A single-element list returns that same series, not a copy.
		assertSame(TimeSeries.addAll(Collections.singletonList(series)), series);
	}

	@Test(groups = TestGroups.UNIT, expectedExceptions = IllegalArgumentException.class)
	public void fewerThanTwoOperandsThrows() {
		// The list has two elements, but the second is null, and the test expects
		// IllegalArgumentException before any arithmetic.
		TimeSeries.multiplyAll(Arrays.asList(series(1), null));
	}

	@Test(groups = TestGroups.UNIT, expectedExceptions = NoSuchElementException.class)
	public void mostRecentOfAnEmptySeriesThrows() {
		new TimeSeries().getMostRecent();
	}

	/**
	 * A series with the given values at times 10, 20, 30 ...
	 */
	private static TimeSeries series(double... values) {
		List<TimedValue> timedValues = new ArrayList<TimedValue>();
		for (double value : values) {
			// The time comes from the list size before the add, so series(5, 6) gives 5 at 10 and
			// 6 at 20.
			timedValues.add(new TimedValue(value, 10 * (timedValues.size() + 1)));
		}
		return new TimeSeries(timedValues);
	}

	private static List<Double> values(TimeSeries series) {
		List<Double> values = new ArrayList<Double>();
		for (TimedValue timedValue : series.getTimedValues()) {
			values.add(timedValue.getValue());
		}
		return values;
	}
}
