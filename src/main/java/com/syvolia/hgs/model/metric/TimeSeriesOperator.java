package com.syvolia.hgs.model.metric;

/**
 * Combines two values of the same point of two time series.
 */
public interface TimeSeriesOperator {

	/**
	 * Returns the combined value, or null to drop the point from the result.
	 */
	Double calculate(Double lhs, Double rhs);
}
