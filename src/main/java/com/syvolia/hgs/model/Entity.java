/*
 * Base identity for model entities: key, foreign source id and datasource.
 */
package com.syvolia.hgs.model;

public interface Entity {
	public ModelKey getKey();

	public String getForeignSourceId();

	public String getDatasource();

}
