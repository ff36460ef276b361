/*
 * Checks that a metric value takes its name and raw flag from its descriptor and compares by value
 * alone, and that timed values with null values are equal only when their times also match.
 */
package com.syvolia.hgs.model.metric;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertNotEquals;
import static org.testng.Assert.assertTrue;

import com.syvolia.hgs.testing.TestGroups;

import org.testng.annotations.Test;

public class DefaultMetricValueTest {

	private final DefaultMetricDescriptor raw = new DefaultMetricDescriptor("snmp", "cpu", null, "avg", "load", "%", 300);
	private final ProcessedMetricDescriptor processed = new ProcessedMetricDescriptor(ProcessedMetricEnum.CPU, "avg", 300);

	@Test(groups = TestGroups.UNIT)
	public void namedByTheDescriptorAndRawOnlyForDefaultDescriptors() {
		DefaultMetricValue rawValue = new DefaultMetricValue(raw, new TimedValue(2d, 10));
		DefaultMetricValue processedValue = new DefaultMetricValue(processed, new TimedValue(1d, 20));

		// The null distinguisher prints as an underscore between the other fields.
		assertEquals(rawValue.getName(), "snmp cpu _ avg load % 300");
		assertEquals(processedValue.getName(), "CPU-avg (300s)");
		assertTrue(rawValue.isRaw());
		assertFalse(processedValue.isRaw());
		// Values compare by number only: 2 against 1 gives 1, and below, 2 against 2 gives 0 even
		// though the descriptor and time differ.
		assertEquals(rawValue.compareTo(processedValue), 1);
		assertEquals(processedValue.compareTo(rawValue), -1);
		assertEquals(rawValue.compareTo(new DefaultMetricValue(processed, new TimedValue(2d, 30))), 0);
	}

	@Test(groups = TestGroups.UNIT)
	public void timedValuesWithNullValuesCompare() {
		assertEquals(new TimedValue(null, 10), new TimedValue(null, 10));
		// A null value is not treated as zero.
		assertNotEquals(new TimedValue(null, 10), new TimedValue(0d, 10));
		assertNotEquals(new TimedValue(null, 10), new TimedValue(null, 20));
	}
}
