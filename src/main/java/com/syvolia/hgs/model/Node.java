/*
 * Metriced entity that refers to its endpoints and alarms by model key.
 */
package com.syvolia.hgs.model;

import java.util.Collection;

public interface Node extends MetricedEntity {
	public Collection<ModelKey> getEndpointKeys();

	public Collection<ModelKey> getAlarmKeys();
}
