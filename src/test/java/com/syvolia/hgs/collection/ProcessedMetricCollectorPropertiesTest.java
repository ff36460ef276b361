/*
 * Checks the rollup mappings of ProcessedMetricCollectorProperties. The processed-to-raw map is
 * the inverse of the raw-to-processed map, including entries put into the map the getter returns.
 * Two raw keys on one processed value are rejected. The object also round-trips through Java
 * serialization with its mapping and node normalisers.
 */
package com.syvolia.hgs.collection;

import static org.testng.Assert.assertEquals;

import com.google.common.collect.ImmutableMap;
import com.syvolia.hgs.model.metric.normalisation.MetricNormalisation;
import com.syvolia.hgs.testing.TestGroups;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import org.testng.annotations.Test;

public class ProcessedMetricCollectorPropertiesTest {

	@Test(groups = TestGroups.UNIT)
	public void processedToRawFollowsRawToProcessed() {
		ProcessedMetricCollectorProperties properties = new ProcessedMetricCollectorProperties();
		properties.setRollupRawToProcessedMapping(ImmutableMap.of("AVERAGE", "avg"));
		// Puts into the returned map after an ImmutableMap was set, so the test expects the
		// getter's map to accept puts and the inverse to reflect them.
		properties.getRollupRawToProcessedMapping().put("MAX", "max");

		// Setting AVERAGE to avg and then putting MAX to max should give the inverse avg to
		// AVERAGE and max to MAX.
		assertEquals(properties.getRollupProcessedToRawMapping(), ImmutableMap.of("avg", "AVERAGE", "max", "MAX"));
	}

	@Test(groups = TestGroups.UNIT, expectedExceptions = IllegalArgumentException.class)
	public void twoRawKeysOnOneProcessedValueThrow() {
		// Both raw keys map to avg, so the inverse would need one key with two values, and the
		// setter throws instead.
		new ProcessedMetricCollectorProperties().setRollupRawToProcessedMapping(ImmutableMap.of("AVERAGE", "avg", "MEAN", "avg"));
	}

	@Test(groups = TestGroups.UNIT)
	public void survivesJavaSerialization() throws Exception {
		ProcessedMetricCollectorProperties properties = new ProcessedMetricCollectorProperties();
		properties.setRollupRawToProcessedMapping(ImmutableMap.of("AVERAGE", "avg"));
		properties.setNodeNormalisers(Collections.singletonList(new MetricNormalisation()));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Serialization runs in memory, which requires MetricNormalisation to be Serializable.
		new ObjectOutputStream(bytes).writeObject(properties);

		ProcessedMetricCollectorProperties copy = (ProcessedMetricCollectorProperties) new ObjectInputStream(
				new ByteArrayInputStream(bytes.toByteArray())).readObject();
		// The inverse is checked on the copy, so it must survive deserialization or be rebuilt
		// from the raw map.
		assertEquals(copy.getRollupProcessedToRawMapping(), ImmutableMap.of("avg", "AVERAGE"));
		assertEquals(copy.getNodeNormalisers().size(), 1);
	}
}
