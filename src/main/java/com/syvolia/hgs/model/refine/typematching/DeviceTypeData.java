package com.syvolia.hgs.model.refine.typematching;

import com.syvolia.hgs.model.enumeration.NodeTypeEnum;

/**
 * What one sysObjectID match gives: the node type, and the device model and enterprise where
 * known (else null).
 */
public class DeviceTypeData {

	private final NodeTypeEnum nodeType;
	private final String deviceModel;
	private final String enterprise;

	public DeviceTypeData(NodeTypeEnum nodeType, String deviceModel, String enterprise) {
		this.nodeType = nodeType;
		this.deviceModel = deviceModel;
		this.enterprise = enterprise;
	}

	public NodeTypeEnum getNodeType() {
		return nodeType;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public String getEnterprise() {
		return enterprise;
	}
}
