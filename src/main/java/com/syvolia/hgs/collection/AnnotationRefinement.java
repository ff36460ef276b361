/*
 * A single action run with a model lookup and a model annotator.
 */
package com.syvolia.hgs.collection;

import com.syvolia.hgs.model.lookup.ModelLookup;
import com.syvolia.hgs.model.refine.ModelAnnotator;

public interface AnnotationRefinement {
	public void execute(ModelLookup provider, ModelAnnotator annotator);
}
