/*
 * Entity with string key-value attributes, read as a whole map or by key, and written per key or
 * wholesale.
 */
package com.syvolia.hgs.model;

import java.util.Map;

public interface AttributedEntity extends Entity {

	public Map<String, String> getAttributes();

	public String getAttribute(String key);

	public void putAttribute(String key, String value);
	
	public void setAttributes(Map<String, String> attrs);
}
