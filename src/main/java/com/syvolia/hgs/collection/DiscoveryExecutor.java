/*
 * Contract for a discovery step that receives a plugin descriptor, a model update and a model
 * lookup.
 */
package com.syvolia.hgs.collection;

import com.syvolia.hgs.model.lookup.ModelLookup;
import com.syvolia.hgs.model.update.ModelUpdate;

public interface DiscoveryExecutor {
	public void execute(CollectorPluginDescriptor cpd, ModelUpdate modelUpdate, ModelLookup modelLookup);
}
