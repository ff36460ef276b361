/*
 * Periods run from shortest to longest, and PerformanceMetaData compares them by ordinal, so
 * declaration order matters.
 */
package com.syvolia.hgs.model.enumeration;

public enum PeriodEnum {
	hour,
	day,
	week;
}
