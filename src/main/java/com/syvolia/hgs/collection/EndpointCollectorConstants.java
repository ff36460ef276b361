/*
 * Attribute key names for endpoints; the IP address key has the same text as the node constant.
 */
package com.syvolia.hgs.collection;

public class EndpointCollectorConstants {
	public static final String ATTRIBUTE_IP_ADDRESS = "IP Address";
	public static final String ATTRIBUTE_IF_SPEED = "Interface Speed";
	public static final String ATTRIBUTE_IF_NAME = "Interface Name";
	public static final String ATTRIBUTE_PHYS_ADDR = "Physical Address";
}
