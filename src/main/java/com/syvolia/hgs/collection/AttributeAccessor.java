/*
 * Supplies attribute name-value maps for nodes, endpoints and links, each from a collector plugin
 * descriptor and the related entity.
 */
package com.syvolia.hgs.collection;

import com.syvolia.hgs.model.AttributedEntity;

import java.util.Map;

public interface AttributeAccessor {
	Map<String, String> getNodeAttributes(CollectorPluginDescriptor descriptor , AttributedEntity relatedEntity);
	Map<String, String> getEndpointAttributes(CollectorPluginDescriptor descriptor, AttributedEntity relatedEntity);
	Map<String, String> getLinkAttributes(CollectorPluginDescriptor descriptor, AttributedEntity relatedEntity);
}
