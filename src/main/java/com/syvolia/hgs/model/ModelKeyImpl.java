package com.syvolia.hgs.model;

import com.syvolia.hgs.util.EqualityHelper;

import java.util.Objects;

/**
 * The key of a model entity: its datasource and its foreign source id. Two keys are equal when
 * both are equal.
 */
public class ModelKeyImpl implements ModelKey {

	private static final long serialVersionUID = -6471981367370934525L;

	private final String dataSource;
	private final String foreignSourceId;

	public ModelKeyImpl(String dataSource, String foreignSourceId) {
		this.dataSource = dataSource;
		this.foreignSourceId = foreignSourceId;
	}

	@Override
	public String getDataSource() {
		return dataSource;
	}

	@Override
	public String getForeignSourceId() {
		return foreignSourceId;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ModelKeyImpl)) {
			return false;
		}
		ModelKeyImpl that = (ModelKeyImpl) obj;
		return EqualityHelper.equals(dataSource, that.dataSource)
				&& EqualityHelper.equals(foreignSourceId, that.foreignSourceId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(dataSource, foreignSourceId);
	}
}
