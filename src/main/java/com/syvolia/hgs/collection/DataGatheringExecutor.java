package com.syvolia.hgs.collection;

import com.syvolia.hgs.collection.requirements.CollectionRequirements;
import com.syvolia.hgs.model.lookup.ModelLookup;
import com.syvolia.hgs.model.update.ModelUpdate;

/**
 * Gathers the data described by the given requirements.
 */
public interface DataGatheringExecutor {

	/**
	 * lookup is for reading the model and updater for writing gathered data into it.
	 */
	public void execute(CollectionRequirements requirements, ModelLookup lookup, ModelUpdate updater);
}
