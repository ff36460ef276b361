/*
 * Contract for performance collection: getBatchGroups returns BatchGroup units from a descriptor
 * and lookup, collect takes one of them with a request start time in seconds, and attach receives
 * a PerformanceModelUpdate.
 */
package com.syvolia.hgs.collection;

import com.syvolia.hgs.model.lookup.ModelLookup;
import com.syvolia.hgs.model.update.PerformanceModelUpdate;

import java.util.Collection;

public interface PerformanceExecutor {
	public Collection<BatchGroup> getBatchGroups(CollectorPluginDescriptor cpd, ModelLookup modelLookup);
	
	public void collect(Long requestStartTimeInSecs, BatchGroup metaAndEntities, ModelLookup modelLookup);

	public void attach(PerformanceModelUpdate preUpdate);
}
