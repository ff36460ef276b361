package com.syvolia.hgs.model;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An endpoint of the model on one node; the links made on it add their keys to its link keys.
 */
public class EndpointExt extends AbstractMetricedEntity implements Endpoint {

	private final Long nodeId;
	private final ModelKey nodeKey;
	private final Collection<ModelKey> linkKeys = new ArrayList<ModelKey>();
	private final Collection<ModelKey> alarmKeys = new ArrayList<ModelKey>();

	/**
	 * Adds this endpoint's key to the node's endpoint keys.
	 */
	public EndpointExt(Long id, NodeExt node, String datasource, String foreignSourceId) {
		super(id, datasource, foreignSourceId);
		this.nodeId = node.getId();
		this.nodeKey = node.getKey();
		node.getEndpointKeys().add(getKey());
	}

	public Long getNodeId() {
		return nodeId;
	}

	@Override
	public ModelKey getNodeKey() {
		return nodeKey;
	}

	@Override
	public Collection<ModelKey> getLinkKeys() {
		return linkKeys;
	}

	@Override
	public Collection<ModelKey> getAlarmKeys() {
		return alarmKeys;
	}
}
