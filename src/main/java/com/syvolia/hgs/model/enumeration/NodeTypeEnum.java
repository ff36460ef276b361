package com.syvolia.hgs.model.enumeration;

/**
 * Device types of nodes. toString gives the displayable name, which is what a node's "Type"
 * attribute holds.
 */
public enum NodeTypeEnum {
	OTHER("Other"),
	ROUTER("Router"),
	SWITCH("Switch"),
	SERVER("Server"),
	WORKSTATION("Workstation");

	private String displayableName;

	NodeTypeEnum(String displayableName) {
		this.displayableName = displayableName;
	}

	public String getDisplayableName() {
		return displayableName;
	}

	@Override
	public String toString() {
		return displayableName;
	}
}
