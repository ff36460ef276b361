/*
 * Holds timed values in ascending time order and builds new series from them by slicing on a time
 * range, scaling, taking absolute values and applying pointwise arithmetic. Every two-operand and
 * n-operand operation goes through the list form of accumulate. It pairs values by index rather
 * than by timestamp, stops at the shortest operand, skips null series and averages the operand
 * times for each output point. Each operation returns a new TimeSeries, except that interval on an
 * empty series and addAll of a one-element list return existing objects.
 */
package com.syvolia.hgs.model.metric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A series of timed values kept oldest first; a list given newest first is reversed.
 */
public class TimeSeries {

	private List<TimedValue> values = null;

	public TimeSeries(TimedValue... values) {
		this(values == null ? null : Arrays.asList(values));
	}

	public TimeSeries(List<TimedValue> values) {
		if (values == null) {
			this.values = new ArrayList<TimedValue>();
			return;
		}

		this.values = values;

		// Only the first and last times are compared, so a list counts as newest first when its
		// first time is later than its last. For example, times 30,20,10 are copied and reversed
		// to 10,20,30, while an ascending list is kept by reference, not copied.
		if (!this.isEmpty() && values.get(0).getTime() > values.get(values.size()-1).getTime()) {
			this.values = new ArrayList<TimedValue>(values);
			Collections.reverse(this.values);
		}
	}

	public TimedValue getMostRecent() {
		if (this.isEmpty())
			throw new NoSuchElementException("Unable to get the most recent TimedValue because size is 0.");

		return this.values.get(values.size() - 1);
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	public int size() {
		return values.size();
	}

	/**
	 * Returns an unmodifiable view of the values.
	 */
	public List<TimedValue> getTimedValues() {
		return Collections.unmodifiableList(values);
	}

	public TimeSeries interval(long from, long to) {

		if (this.isEmpty())
			return this;

		int startIdx = 0;
		// Skips values earlier than from, and returns an empty series if all of them are earlier;
		// for example, times 10,20,30 with from 15 leave startIdx at 1.
		while (values.get(startIdx).getTime() < from) {
			if (++startIdx == this.size())
				return new TimeSeries((List<TimedValue>) null);
		}

		int endIdx = this.size()-1;
		// Walks back past values later than to without going below startIdx; continuing the
		// example with to 25, endIdx stops at 1, so the slice holds only time 20.
		while (values.get(endIdx).getTime() > to) {
			if (endIdx == startIdx)
				return new TimeSeries((List<TimedValue>) null);
			endIdx--;
		}

		// subList is a view over this series' list, so the slice shares its storage.
		return new TimeSeries(values.subList(startIdx, endIdx+1));
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// two operand operations
	///////////////////////////////////////////////////////////////////////////////////////////////

	public TimeSeries add(TimeSeries rhs) {
		return accumulate(this, rhs, new TimeSeriesOperators.Add());
	}

	public TimeSeries subtract(TimeSeries rhs) {
		return accumulate(this, rhs, new TimeSeriesOperators.Subtract());
	}

	/**
	 * Return a series that is the pointwise product of this and rhs.
	 */
	public TimeSeries multiply(TimeSeries rhs) {
		return accumulate(this, rhs, new TimeSeriesOperators.Multiply());
	}

	/**
	 * Returns a series that is this divided pointwise by denominator.
	 */
	public TimeSeries divide(TimeSeries denominator) {
		return divide(denominator, null);
	}

	/**
	 * Returns a series that is this divided pointwise by denominator; toUseWhenDenominatorIsZero is handed to the
	 * divide operator for zero denominator values.
	 */
	public TimeSeries divide(TimeSeries denominator, Double toUseWhenDenominatorIsZero) {
		return accumulate(this, denominator, new TimeSeriesOperators.Divide(toUseWhenDenominatorIsZero));
	}

	public TimeSeries percentOf(TimeSeries denominator) {
		return percentOf(denominator, null);
	}

	public TimeSeries percentOf(TimeSeries denominator, Double toUseWhenDenominatorIsZero) {
		return accumulate(this, denominator, new TimeSeriesOperators.Percentage(toUseWhenDenominatorIsZero));
	}

  public TimeSeries scale(double scaleFactor) {
    List<TimedValue> result = new ArrayList<TimedValue>(this.size());
    for (TimedValue value : this.getTimedValues()) {

      TimedValue scaled = new TimedValue(value.getValue() * scaleFactor, value.getTime());
      result.add(scaled);
    }

    return new TimeSeries(result);
  }

  public TimeSeries absolute()  {
    List<TimedValue> result = new ArrayList<TimedValue>(this.size());
    for (TimedValue value : this.getTimedValues()) {

      TimedValue abs = new TimedValue(Math.abs(value.getValue().doubleValue()), value.getTime());
      result.add(abs);
    }

    return new TimeSeries(result);
  }

	//
	// n operand operations
	//


	public static TimeSeries addAll(List<TimeSeries> values) {

		//Just return the single value in the list
		if (values.size() == 1) {
			// A single series is returned as it is, because accumulate rejects fewer than two
			// non-null operands.
			return values.get(0);
		}

		return accumulate(values, new TimeSeriesOperators.Add());
	}

	public static TimeSeries multiplyAll(List<TimeSeries> values) {
		return accumulate(values, new TimeSeriesOperators.Multiply());

	}

	private static TimeSeries accumulate(List<TimeSeries> values, TimeSeriesOperator operator) {
		if (values == null || values.isEmpty()) {
			throw new IllegalArgumentException("Values collection was null or empty.");
		}

		int minLength = Integer.MAX_VALUE;
		int numOperands =0;
		Iterator<TimeSeries> iter = values.iterator();
		while (iter.hasNext()) {
			TimeSeries timeSeries = iter.next();
			if (timeSeries == null) {
				continue;
			}
			minLength = Math.min(minLength, timeSeries.size());
			++numOperands;
		}

		// Null series count neither as operands nor toward the length; the output has at most as
		// many points as the shortest non-null series.
		if (numOperands < 2) {
			throw new IllegalArgumentException("Need at least 2 non-null operands.");
		}

		List<TimedValue> result = new ArrayList<TimedValue>(minLength);

		// loop over all results
		for (int index = 0; index < minLength; ++index) {
			long averageTime = 0l;
			Double calculatedValue = null;
			for (TimeSeries timeSeries : values) {
				//if one of the series is null, ignore it.
				if (timeSeries == null) {
					continue;
				}

				TimedValue value = timeSeries.getTimedValues().get(index);
				averageTime += value.getTime();
				if (calculatedValue == null) {
					calculatedValue = value.getValue();
				} else {

					calculatedValue = operator.calculate(calculatedValue, value.getValue());
					// When the operator yields null, the remaining series are skipped and no point
					// is written for this index, so the result can be shorter than minLength.
					if (calculatedValue == null) {
						//operator returned null, so this point is dropped
						break;
					}
				}
			}

			if (calculatedValue != null) {
				// The point's time is the integer mean of the operand times; for example, 100 and
				// 103 give 203 / 2 = 101.
				averageTime /= numOperands;
				result.add(new TimedValue(calculatedValue, averageTime));
			}
		}

		return new TimeSeries(result);
	}


	private static TimeSeries accumulate(TimeSeries lhs, TimeSeries rhs, TimeSeriesOperator operator) {
		return accumulate(Arrays.asList(lhs, rhs), operator);
	}
}
