/*
 * Checks that a node files timed values under raw or processed metric descriptors separately, and
 * that a put with the flag false leaves an existing value in place while true replaces it.
 */
package com.syvolia.hgs.model;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

import com.google.common.collect.ImmutableMap;
import com.syvolia.hgs.model.metric.DefaultMetricDescriptor;
import com.syvolia.hgs.model.metric.ProcessedMetricDescriptor;
import com.syvolia.hgs.model.metric.ProcessedMetricEnum;
import com.syvolia.hgs.model.metric.TimedValue;
import com.syvolia.hgs.testing.TestGroups;

import org.testng.annotations.Test;

public class NodeExtTest {

	@Test(groups = TestGroups.UNIT)
	public void keepsRawAndProcessedValuesApartAndOldValuesUnlessAsked() {
		NodeExt node = new NodeExt(1L, "snmp", "n1");
		DefaultMetricDescriptor raw = new DefaultMetricDescriptor("snmp", "cpu", null, "avg", "load", "%", 300);
		ProcessedMetricDescriptor processed = new ProcessedMetricDescriptor(ProcessedMetricEnum.CPU, "avg", 300);

		// One map carries both kinds, and the node sorts each entry by descriptor type, so the raw
		// and processed values land in different maps.
		node.putTimedValueAttributes(ImmutableMap.of(raw, new TimedValue(1d, 10), processed, new TimedValue(2d, 10)), false);
		// This is the same raw descriptor at a newer time with the flag false, and the assertion
		// below still finds 1 at time 10, so this put changes nothing.
		node.putTimedValueAttribute(raw, new TimedValue(3d, 20), false);
		assertTrue(node.hasRawMetric(raw) && node.hasProcessedMetric(processed));
		assertFalse(node.hasRawMetric(processed) || node.hasProcessedMetric(raw));
		assertEquals(node.getRawTimedValueAttributes().get(raw), new TimedValue(1d, 10));

		// With the flag true, the newer value 4 at time 20 replaces 2 at time 10.
		node.putTimedValueAttribute(processed, new TimedValue(4d, 20), true);
		assertEquals(node.getProcessedTimedValueAttributes().get(processed), new TimedValue(4d, 20));
	}
}
