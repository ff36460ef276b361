/*
 * Checks that descriptor names parse back into equal descriptors, and that hash codes follow later
 * changes made through setters.
 */
package com.syvolia.hgs.model.metric;

import static org.testng.Assert.assertEquals;

import com.syvolia.hgs.testing.TestGroups;

import org.testng.annotations.Test;

public class MetricDescriptorBuilderTest {

	@Test(groups = TestGroups.UNIT)
	public void rawNameRoundTripsToAnEqualDescriptor() {
		DefaultMetricDescriptor raw = new DefaultMetricDescriptor("snmp", "if", null, "avg", "octets", "", 300);
		// Both the null distinguisher and the empty unit print as an underscore.
		assertEquals(raw.toString(), "snmp if _ avg octets _ 300");

		MetricDescriptor parsed = MetricDescriptorBuilder.fromString(raw.toString());
		// The parsed distinguisher is "" (see below) while raw holds null, so equality treats the
		// two alike.
		assertEquals(parsed, raw);
		assertEquals(parsed.hashCode(), raw.hashCode());

		assertEquals(MetricDescriptorBuilder.fromString("snmp _ _ avg octets B 300").getDistinguisher(), "");
		raw.setName("errors");
		assertEquals(raw.hashCode(), new DefaultMetricDescriptor("snmp", "if", "", "avg", "errors", "", 300).hashCode());
		ProcessedMetricDescriptor processed = new ProcessedMetricDescriptor(ProcessedMetricEnum.CPU, "avg", 300);
		// The hash is computed once before the interval changes, and the next assertion requires
		// the later call to reflect 60 instead of the earlier result.
		processed.hashCode();
		processed.setInterval(60);
		assertEquals(processed.hashCode(), new ProcessedMetricDescriptor(ProcessedMetricEnum.CPU, "avg", 60).hashCode());
	}

	@Test(groups = TestGroups.UNIT)
	public void processedNamesParseWithAndWithoutInterval() {
		assertEquals(MetricDescriptorBuilder.fromString("CPU-avg (60s)"), new ProcessedMetricDescriptor(ProcessedMetricEnum.CPU, "avg", 60));
		// Without the bracketed interval, the descriptor gets 300.
		assertEquals(MetricDescriptorBuilder.fromString("CPU-avg"), new ProcessedMetricDescriptor(ProcessedMetricEnum.CPU, "avg", 300));
	}

	@Test(groups = TestGroups.UNIT, expectedExceptions = ArrayIndexOutOfBoundsException.class)
	public void rawNameWithTooFewFieldsThrows() {
		// This name has four of the seven space-separated fields, and the test expects an array
		// index failure, not a parse error.
		MetricDescriptorBuilder.fromString("snmp if avg octets");
	}
}
