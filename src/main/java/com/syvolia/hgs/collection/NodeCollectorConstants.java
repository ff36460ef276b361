/*
 * Attribute key names for nodes, including the same IP address text as endpoints.
 */
package com.syvolia.hgs.collection;

public class NodeCollectorConstants {
	public static final String ATTRIBUTE_NAME = "Name";
	public static final String ATTRIBUTE_TYPE = "Type";
	public static final String ATTRIBUTE_IPADDRESS= "IP Address";
	public static final String ATTRIBUTE_OID = "OID";
}
