package com.syvolia.hgs.model.metric;

import static org.testng.Assert.assertEquals;

import com.syvolia.hgs.testing.TestGroups;

import org.testng.annotations.Test;

public class MetricDescriptorBuilderTest {

	@Test(groups = TestGroups.UNIT)
	public void rawNameRoundTripsToAnEqualDescriptor() {
		DefaultMetricDescriptor raw = new DefaultMetricDescriptor("snmp", "if", null, "avg", "octets", "", 300);
		assertEquals(raw.toString(), "snmp if _ avg octets _ 300");

		MetricDescriptor parsed = MetricDescriptorBuilder.fromString(raw.toString());
		assertEquals(parsed, raw);
		assertEquals(parsed.hashCode(), raw.hashCode());
	}

	@Test(groups = TestGroups.UNIT)
	public void processedNamesParseWithAndWithoutInterval() {
		assertEquals(MetricDescriptorBuilder.fromString("CPU-avg (60s)"), new ProcessedMetricDescriptor(ProcessedMetricEnum.CPU, "avg", 60));
		assertEquals(MetricDescriptorBuilder.fromString("CPU-avg"), new ProcessedMetricDescriptor(ProcessedMetricEnum.CPU, "avg", 300));
	}

	@Test(groups = TestGroups.UNIT, expectedExceptions = ArrayIndexOutOfBoundsException.class)
	public void rawNameWithTooFewFieldsThrows() {
		MetricDescriptorBuilder.fromString("snmp if avg octets");
	}
}
