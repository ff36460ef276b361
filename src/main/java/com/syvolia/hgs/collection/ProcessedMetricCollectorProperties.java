/*
 * Serializable holder of metric collector settings: a two-way mapping between raw and processed
 * rollup names, node and endpoint metric normalisations, and graph defaults. The rollup mapping is
 * a Guava BiMap, so the processed-to-raw getter returns the inverse of the same map rather than a
 * second copy that would need to be kept in step. The normalisation and graph default collections
 * start as empty lists, and their setters replace them with the collection passed in.
 */
package com.syvolia.hgs.collection;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.syvolia.hgs.model.metric.normalisation.GraphableForType;
import com.syvolia.hgs.model.metric.normalisation.MetricNormalisation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public class ProcessedMetricCollectorProperties implements Serializable{

  private static final long serialVersionUID = -980305594930394188L;
	private BiMap<String, String> rawToProcessedRollupMapping;
	private Collection<MetricNormalisation> nodeNormalisations = new ArrayList<MetricNormalisation>();
	private Collection<MetricNormalisation> endpointNormalisations = new ArrayList<MetricNormalisation>();
	private Collection<GraphableForType> graphDefaults = new ArrayList<GraphableForType>();

	@Deprecated
	public void setScriptLocation(String calculatorsLocation) {
		//No Op
	}

	@Deprecated
	public void setDefaultRollup(String defaultRollup) {
		//No Op
	}

	public void setRollupRawToProcessedMapping(Map<String, String> rawToProcessedRollupMapping) {
		// HashBiMap.create copies the entries and throws IllegalArgumentException if two raw names
		// map to the same processed name, because the inverse must also be a map; for example,
		// {sum->total, add->total} fails.
		this.rawToProcessedRollupMapping = HashBiMap.create(rawToProcessedRollupMapping);
	}

	public Map<String, String> getRollupRawToProcessedMapping() {
		return rawToProcessedRollupMapping;
	}

	public Map<String, String> getRollupProcessedToRawMapping() {
		// Null until a mapping is set; otherwise this is Guava's inverse view, so a processed name
		// such as total maps back to its raw name sum.
		return rawToProcessedRollupMapping==null? null : rawToProcessedRollupMapping.inverse();
	}

	public Collection<MetricNormalisation> getNodeNormalisers() {
		return nodeNormalisations;
	}

	public void setNodeNormalisers(Collection<MetricNormalisation> normalisations) {
		nodeNormalisations = normalisations;
	}

	public Collection<MetricNormalisation> getEndpointNormalisers() {
		return endpointNormalisations;
	}

	public void setEndpointNormalisers(Collection<MetricNormalisation> normalisations) {
		endpointNormalisations = normalisations;
	}

	public void setGraphDefaults(Collection<GraphableForType> graphDefaults) {
		this.graphDefaults = graphDefaults;
	}

	public Collection<GraphableForType> getGraphDefaults() {
		return graphDefaults;
	}

}
