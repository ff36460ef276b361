/*
 * Holds the sourcedFromType attribute key and a helper that reads that attribute from an entity.
 */
package com.syvolia.hgs.collection;

import com.syvolia.hgs.model.AttributedEntity;

public class EntityCollectorConstants {
	public static final String SOURCED_FROM_TYPE = "sourcedFromType";
	public static String sourcedFromTypeOf(AttributedEntity entity) {
		return entity.getAttribute(SOURCED_FROM_TYPE);
	}
}
