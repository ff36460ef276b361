package com.syvolia.hgs.collection.requirements;

import java.util.Map;
import java.util.Set;

/**
 * Defines the data that a particular metric or attribute collector can collect
 */
public interface EntityDataRequirements {

  /**
   * Returns true if none of the requirement definitions contains values.
   */
  boolean isEmpty();

  /**
   * Returns attributes that are 'based on a model type' e.g. attributeName = ip, attributeValue = ip of the node
   */
  Map<String, Set<String>> getAttributeRequirementsByType();

  /**
   * Returns attributes that are NOT based on other types.  Values in data sources will map back to a value in this
   * data source.
   */
  Set<String> getNonTypeScopedAttributeRequirements();

  /**
   * Returns the metric requirements keyed by sourcedFromType.
   */
  Map<String, Set<MetricRequirement>> getMetricRequirementsBySourcedFromType();

}
