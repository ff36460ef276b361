package com.syvolia.hgs.collection.dao;

import com.syvolia.hgs.model.MetricedEntity;
import com.syvolia.hgs.model.enumeration.PeriodEnum;
import com.syvolia.hgs.model.lookup.ModelLookup;
import com.syvolia.hgs.model.metric.MetricDescriptor;
import com.syvolia.hgs.model.metric.TimedValue;

/**
 * Only getTimeSeries must be implemented; the other hooks default to no-op or null.
 */
public abstract class PerformanceFetcher {

	/**
	 * hook before fetching, e.g. for cache lookups; does nothing by default
	 */
	public void onStart(MetricedEntity e, ModelLookup m) {}
	
	/**
	 * meta data for the given entity; none by default
	 */
	public PerformanceMetaData getDetails(MetricedEntity e) {
		// Callers must accept null unless a subclass overrides this.
		return null;
	}
	
	/**
	 * should return a time series for the metric at the supplied period
	 */
	public abstract TimedValue[] getTimeSeries(MetricedEntity entity, MetricDescriptor md, PeriodEnum period);

	
	/**
	 * should close any connections and perform any other tidy up
	 * operations; does nothing by default
	 */
	public void onFinished(MetricedEntity e) {}
}
