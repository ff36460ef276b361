/*
 * Holds an entity's numeric id, a key built once from the datasource and foreign source id, and a
 * mutable map of string attributes. The datasource and foreign source id getters read through that
 * key. Subclasses pass all three values up through the protected constructor.
 */
package com.syvolia.hgs.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The id, key and attributes that every entity of the model holds.
 */
public abstract class AbstractAttributedEntity implements AttributedEntity {

	private final Long id;
	private final ModelKey key;
	private Map<String, String> attributes = new HashMap<String, String>();

	protected AbstractAttributedEntity(Long id, String datasource, String foreignSourceId) {
		this.id = id;
		this.key = new ModelKeyImpl(datasource, foreignSourceId);
	}

	public Long getId() {
		return id;
	}

	@Override
	public ModelKey getKey() {
		return key;
	}

	@Override
	public String getForeignSourceId() {
		return key.getForeignSourceId();
	}

	@Override
	public String getDatasource() {
		return key.getDataSource();
	}

	@Override
	public Map<String, String> getAttributes() {
		return attributes;
	}

	@Override
	public String getAttribute(String key) {
		return attributes.get(key);
	}

	@Override
	public void putAttribute(String key, String value) {
		attributes.put(key, value);
	}

	@Override
	public void setAttributes(Map<String, String> attrs) {
		this.attributes = attrs;
	}
}
