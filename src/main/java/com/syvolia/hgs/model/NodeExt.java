package com.syvolia.hgs.model;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A node of the model; the endpoints made for it add their keys to its endpoint keys.
 */
public class NodeExt extends AbstractMetricedEntity implements Node {

	private final Collection<ModelKey> endpointKeys = new ArrayList<ModelKey>();
	private final Collection<ModelKey> alarmKeys = new ArrayList<ModelKey>();

	public NodeExt(Long id, String datasource, String foreignSourceId) {
		super(id, datasource, foreignSourceId);
	}

	@Override
	public Collection<ModelKey> getEndpointKeys() {
		return endpointKeys;
	}

	@Override
	public Collection<ModelKey> getAlarmKeys() {
		return alarmKeys;
	}
}
