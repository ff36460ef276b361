package com.syvolia.hgs.collection;

import javax.sql.DataSource;

/**
 * A plugin's JDBC data source, as the host hands it out through
 * CollectorPluginDescriptor.getJdbcDatasource.
 */
public interface JdbcDatasource extends DataSource {
}
