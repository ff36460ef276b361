/*
 * Supplies metric descriptors for nodes and endpoints, each from a collector plugin descriptor and
 * the entity the metrics relate to.
 */
package com.syvolia.hgs.collection;

import com.syvolia.hgs.model.AttributedEntity;
import com.syvolia.hgs.model.metric.MetricDescriptor;

import java.util.Collection;

public interface MetricAccessor {
	Collection<MetricDescriptor> getNodeMetrics(CollectorPluginDescriptor descriptor, AttributedEntity relatedEntity);
	Collection<MetricDescriptor> getEndpointMetrics(CollectorPluginDescriptor descriptor, AttributedEntity relatedEntity);
}
