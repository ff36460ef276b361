/*
 * Attributed entity that also holds timed metric values keyed by MetricDescriptor, split into raw
 * and processed maps. Values can be put one at a time or as a map, with an updateOldValue flag
 * passed through to implementations, and either map can be checked for a descriptor.
 */
package com.syvolia.hgs.model;

import com.syvolia.hgs.model.metric.MetricDescriptor;
import com.syvolia.hgs.model.metric.TimedValue;

import java.util.Map;

public interface MetricedEntity extends AttributedEntity {

	public Map<MetricDescriptor, TimedValue> getRawTimedValueAttributes();

	public Map<MetricDescriptor, TimedValue> getProcessedTimedValueAttributes();

	public void putTimedValueAttribute(MetricDescriptor md, TimedValue tv, boolean updateOldValue);
	
	public void putTimedValueAttributes(Map<MetricDescriptor, TimedValue> tvMap, boolean updateOldValue);
	
	public boolean hasRawMetric(MetricDescriptor metricDescriptor);
	
	public boolean hasProcessedMetric(MetricDescriptor metricDescriptor);
}
