package com.syvolia.hgs.model.metric;

/**
 * The operators TimeSeries combines its points with. A null operand gives null, which drops the
 * point.
 */
public class TimeSeriesOperators {

	private abstract static class AbstractTimeSeriesOperator implements TimeSeriesOperator {
		@Override
		public Double calculate(Double lhs, Double rhs) {
			if (lhs == null || rhs == null) {
				return null;
			}
			return apply(lhs, rhs);
		}

		protected abstract Double apply(double lhs, double rhs);
	}

	public static class Add extends AbstractTimeSeriesOperator {
		@Override
		protected Double apply(double lhs, double rhs) {
			return lhs + rhs;
		}
	}

	public static class Subtract extends AbstractTimeSeriesOperator {
		@Override
		protected Double apply(double lhs, double rhs) {
			return lhs - rhs;
		}
	}

	public static class Multiply extends AbstractTimeSeriesOperator {
		@Override
		protected Double apply(double lhs, double rhs) {
			return lhs * rhs;
		}
	}

	/**
	 * Gives lhs / rhs, or toUseWhenDenominatorIsZero when rhs is 0 (a null there drops the point).
	 */
	public static class Divide extends AbstractTimeSeriesOperator {
		private final Double toUseWhenDenominatorIsZero;
		private final double factor;

		public Divide(Double toUseWhenDenominatorIsZero) {
			this(toUseWhenDenominatorIsZero, 1);
		}

		protected Divide(Double toUseWhenDenominatorIsZero, double factor) {
			this.toUseWhenDenominatorIsZero = toUseWhenDenominatorIsZero;
			this.factor = factor;
		}

		@Override
		protected Double apply(double lhs, double rhs) {
			if (rhs == 0) {
				return toUseWhenDenominatorIsZero;
			}
			return lhs / rhs * factor;
		}
	}

	/**
	 * Gives lhs / rhs * 100, or toUseWhenDenominatorIsZero when rhs is 0.
	 */
	public static class Percentage extends Divide {
		public Percentage(Double toUseWhenDenominatorIsZero) {
			super(toUseWhenDenominatorIsZero, 100);
		}
	}
}
