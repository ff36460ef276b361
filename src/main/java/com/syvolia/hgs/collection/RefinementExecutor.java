/*
 * Contract for a refinement step that receives a plugin descriptor, a model refinement and a
 * lookup.
 */
package com.syvolia.hgs.collection;

import com.syvolia.hgs.model.lookup.ModelLookup;
import com.syvolia.hgs.model.refine.ModelRefinement;

public interface RefinementExecutor {
	public void execute(CollectorPluginDescriptor cpd, ModelRefinement refinement, ModelLookup modelLookup);
}
