/*
 * Checks that a PerformanceFetcher implementation has to supply only getTimeSeries. onStart,
 * getDetails and onFinished can be called without overrides, and getDetails gives null.
 */
package com.syvolia.hgs.collection.dao;

import static org.testng.Assert.assertNull;

import com.syvolia.hgs.model.MetricedEntity;
import com.syvolia.hgs.model.NodeExt;
import com.syvolia.hgs.model.enumeration.PeriodEnum;
import com.syvolia.hgs.model.metric.MetricDescriptor;
import com.syvolia.hgs.model.metric.TimedValue;
import com.syvolia.hgs.testing.TestGroups;

import org.testng.annotations.Test;

public class PerformanceFetcherTest {

	@Test(groups = TestGroups.UNIT)
	public void aPluginImplementsOnlyGetTimeSeries() {
		PerformanceFetcher fetcher = new PerformanceFetcher() {
			@Override
			public TimedValue[] getTimeSeries(MetricedEntity entity, MetricDescriptor md, PeriodEnum period) {
				return new TimedValue[0];
			}
		};
		NodeExt node = new NodeExt(1L, "snmp", "n1");

		// The second argument is null, and the test expects onStart to accept it.
		fetcher.onStart(node, null);
		assertNull(fetcher.getDetails(node));
		fetcher.onFinished(node);
	}
}
