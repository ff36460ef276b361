/*
 * Pairs an untyped metadata object with a collection of entities so both travel as one unit, and
 * the generic getters hand them back as whatever type the caller asks for.
 */
package com.syvolia.hgs.collection;

import java.util.Collection;

public class BatchGroup {
	private Object metaData;
	private Collection<?> entities;
	
	public BatchGroup() {
		
	}
	
	public <M, E>  BatchGroup(M metaData,
			Collection<E> entities) {
		this.metaData = metaData;
		this.entities = entities;
	}
	
	public <E> BatchGroup(Collection<E> entities) {
		this.entities = entities;
	}
	
	public <M> BatchGroup(M metaData) {
		this.metaData = metaData;
	}
	
	/**
	 * The cast is unchecked, so asking for the wrong type only fails later, with
	 * ClassCastException, where the caller uses the value.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getMetaData() {
		return (T)metaData;
	}
	public <T> void setMetaData(T metaData) {
		this.metaData = metaData;
	}
	@SuppressWarnings("unchecked")
	public <T> Collection<T> getEntities() {
		return (Collection<T>)entities;
	}
	public <T> void setEntities(Collection<T> entities) {
		this.entities = entities;
	}
}
