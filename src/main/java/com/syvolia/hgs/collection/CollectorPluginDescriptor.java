/*
 * Describes one collector plugin: its datasource name and JDBC datasource (default or by database
 * name), and query strings for nodes, endpoints, links and alarms with matching has-checks. It
 * also gives class names for discovery, for first-, second- and third-pass refinement, and for
 * performance fetching and collection. The rest covers performance metadata, entity batch size,
 * validity with a message, lifecycle state checks with start and stop, and the properties file
 * location.
 */
package com.syvolia.hgs.collection;

import com.syvolia.hgs.collection.dao.PerformanceMetaData;

import java.util.Collection;

public interface CollectorPluginDescriptor {
	public String getDatasourceName();

	public JdbcDatasource getJdbcDatasource();

	public JdbcDatasource getJdbcDatasource(String dbName);
	
	public Collection<String> getNodeQueries();

	public Collection<String> getEndpointQueries();

	public Collection<String> getLinkQueries();

	public Collection<String> getAlarmQueries();

	public String getDiscoveryClass();
	
	public Collection<String> getFirstPassRefinementClasses();

	public Collection<String> getSecondPassRefinementClasses();

	public Collection<String> getThirdPassRefinementClasses();

	public boolean hasNodeQueries();

	public boolean hasEndpointQueries();

	public boolean hasLinkQueries();

	public boolean hasAlarmQueries();

	public boolean isValid();

	public String getValidationMessage();
	
	public String getPerformanceDataFetchClass();
	
	public PerformanceMetaData getPerformanceMetaData();

	public String getPerformanceCollectionClass();

	public Integer getCollectionEntityBatchSize();
	
	public boolean isOfState(PluginStateEnum state);
	
	public String getState();

	public boolean stop();

	public boolean start();
	
	public String getPropertiesFileLocation();

}
