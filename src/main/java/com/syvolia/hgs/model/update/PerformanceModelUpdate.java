package com.syvolia.hgs.model.update;

import com.syvolia.hgs.model.metric.MetricValue;

import java.util.Collection;
import java.util.Map;

/**
 * Metric values of nodes and endpoints.
 *
 */
public interface PerformanceModelUpdate {

	/**
	 * This assumes that the metric in question is NOT attached to an Endpoint.
	 * For attaching metric values to an endpoint, please see 
	 * {@link #addEndpointMetricValues}.
	 * 
	 * nodeId -&gt; List of metricValue's  
	 *
	 * @param nodeMetricValues
	 */
	public void addNodeMetricValues(Map<String, Collection<MetricValue>> nodeMetricValues);
	
	/**
	 * EndpointId's must be globally unique. 
	 * 
	 * endpointId -&gt; List of metricValue's  
	 * 
	 * @param endpointMetricValues
	 */
	public void addEndpointMetricValues(Map<String, Collection<MetricValue>> endpointMetricValues);
	
	/**
	 * Returns a collection of all MetricValues associated to a Node, 
	 * 
	 * NodeId -&gt; List of metricValues that are assigned to a node.
	 * 
	 * @return
	 */
	public Map<String, Collection<MetricValue>> getNodeMetricValues();
	
	/** 
	 * Returns a map of all metric values that are associated to an endpoint,
	 * grouped by the endpoint key. 
	 * 
	 * Endpoint -&gt; List of metricValues that are assigned to an endpoint
	 * 
	 * @return
	 */
	public Map<String, Collection<MetricValue>> getEndpointMetricValues();
	
	/**
	 * Removes all metric values from model for specified NodeId
	 *
	 * @param nodeId
	 */
	public void removeNodeMetricValues(String nodeId);
	
	/**
	 * Removes all metric values from model for specified EndpointId
	 * @param endpointId
	 */
	public void removeEndpointMetricValues(String endpointId); 

	
}
