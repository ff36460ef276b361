package com.syvolia.hgs.model.update;

import com.syvolia.hgs.model.enumeration.AlarmSeverityEnum;

import java.util.Map;

/**
 * Used to add configuration changes to an object model for first-time collection
 * of a node or link. 
 */

public interface ModelUpdate {	
	
	/**
	 * Add a node with the corresponding attribute map
	 * @param nodeId
	 * @param attributes
	 */
	public void addNode(String nodeId, Map<String, String> attributes);
	
	/**
	 * Add a link. Only use in reference to nodes that have a default endpoint and can
	 * therefore infer their endpoints.
	 * @param nodeSourceId
	 * @param nodeTargetId
	 * @param ifType
	 * @param attributes
	 */
	public void addLink(String nodeSourceId, String nodeTargetId, String ifType, Map<String, String> attributes);
	
	/**
	 * Add a link between two given endpoints.
	 * @param sourceNodeId
	 * @param sourceEndpointId
	 * @param targetNodeId
	 * @param targetEndpointId
	 * @param ifType
	 * @param attributes
	 */
	public void addLink(String sourceNodeId, String sourceEndpointId, String targetNodeId, String targetEndpointId, String ifType, Map<String, String> attributes);

	/**
	 * Add very simple attributes to endpoint, do not add statistical MIBs through this method.
	 * @param nodeId
	 * @param endpointId
	 * @param attributes
	 */
	public void addEndpoint(String nodeId, String endpointId, Map<String, String> attributes);

	/**
	 * Add very simple endpoint with the given data source. Do
	 * not add statistical MIBs through this method.
	 * @param nodeId
	 * @param endpointId
	 * @param dataSource
	 * @param attributes
	 */
	public void addEndpoint(String nodeId, String endpointId, String dataSource, Map<String, String> attributes);
	
	/**
	 * Add a singular alarm to a node.
	 * @param nodeId
	 * @param alarmId
	 * @param message
	 * @param severity
	 * @param attributes
	 */
	public void addAlarm(String nodeId, String alarmId, String message, AlarmSeverityEnum severity, Map<String, String> attributes);
	
	/**
	 * Add an alarm to an endpoint.
	 * @param nodeId
	 * @param endpointId
	 * @param alarmId
	 * @param message
	 * @param severity
	 * @param attributes
	 */
	public void addAlarm(String nodeId, String endpointId, String alarmId, String message, AlarmSeverityEnum severity, Map<String, String> attributes);

}
