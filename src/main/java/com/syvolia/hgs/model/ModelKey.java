/*
 * Serializable identifier for a model entity, built from a data source and a foreign source id.
 */
package com.syvolia.hgs.model;

import java.io.Serializable;

public interface ModelKey extends Serializable {
	public String getDataSource();
	
	public String getForeignSourceId();
}
