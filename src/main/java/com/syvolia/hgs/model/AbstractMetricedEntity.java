/*
 * Adds two maps of timed values, keyed by metric descriptor, to an attributed entity. A
 * DefaultMetricDescriptor goes to the raw map and any other descriptor to the processed map. The
 * put methods choose the map by that rule, and each has method checks only its own map, so a
 * descriptor looked up in the other map reports absent.
 */
package com.syvolia.hgs.model;

import com.syvolia.hgs.model.metric.DefaultMetricDescriptor;
import com.syvolia.hgs.model.metric.MetricDescriptor;
import com.syvolia.hgs.model.metric.TimedValue;

import java.util.HashMap;
import java.util.Map;

/**
 * An entity with timed metric values: those under a DefaultMetricDescriptor are raw, all others
 * processed.
 */
public abstract class AbstractMetricedEntity extends AbstractAttributedEntity implements MetricedEntity {

	private final Map<MetricDescriptor, TimedValue> rawTimedValues = new HashMap<MetricDescriptor, TimedValue>();
	private final Map<MetricDescriptor, TimedValue> processedTimedValues = new HashMap<MetricDescriptor, TimedValue>();

	protected AbstractMetricedEntity(Long id, String datasource, String foreignSourceId) {
		super(id, datasource, foreignSourceId);
	}

	/**
	 * Returns the live map, so changes a caller makes go straight into the entity and bypass the
	 * raw/processed split.
	 */
	@Override
	public Map<MetricDescriptor, TimedValue> getRawTimedValueAttributes() {
		return rawTimedValues;
	}

	@Override
	public Map<MetricDescriptor, TimedValue> getProcessedTimedValueAttributes() {
		return processedTimedValues;
	}

	/**
	 * With updateOldValue false, a value already held for md is kept.
	 */
	@Override
	public void putTimedValueAttribute(MetricDescriptor md, TimedValue tv, boolean updateOldValue) {
		// The split uses instanceof, so a subclass of DefaultMetricDescriptor also counts as raw.
		Map<MetricDescriptor, TimedValue> values = md instanceof DefaultMetricDescriptor ? rawTimedValues : processedTimedValues;
		// Example: if a value is already stored for md, a put with updateOldValue false leaves the
		// old value, and a put with true replaces it.
		if (updateOldValue || !values.containsKey(md)) {
			values.put(md, tv);
		}
	}

	@Override
	public void putTimedValueAttributes(Map<MetricDescriptor, TimedValue> tvMap, boolean updateOldValue) {
		// Each entry goes through putTimedValueAttribute, so a map mixing both kinds of descriptor
		// is split entry by entry.
		for (Map.Entry<MetricDescriptor, TimedValue> entry : tvMap.entrySet()) {
			putTimedValueAttribute(entry.getKey(), entry.getValue(), updateOldValue);
		}
	}

	@Override
	public boolean hasRawMetric(MetricDescriptor metricDescriptor) {
		return rawTimedValues.containsKey(metricDescriptor);
	}

	@Override
	public boolean hasProcessedMetric(MetricDescriptor metricDescriptor) {
		return processedTimedValues.containsKey(metricDescriptor);
	}
}
