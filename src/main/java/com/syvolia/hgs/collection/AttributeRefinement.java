/*
 * Takes a map of core attributes to refine; returns nothing.
 */
package com.syvolia.hgs.collection;

import java.util.Map;

public interface AttributeRefinement {
	void refineAttributes(Map<String, String> coreAttributes);
}
