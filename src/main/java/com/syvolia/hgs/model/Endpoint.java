/*
 * Metriced entity belonging to a node by key, and referring to its links and alarms by key.
 */
package com.syvolia.hgs.model;

import java.util.Collection;

public interface Endpoint extends MetricedEntity {
	public ModelKey getNodeKey();

	public Collection<ModelKey> getLinkKeys();

	public Collection<ModelKey> getAlarmKeys();
}
