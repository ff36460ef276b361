package com.syvolia.hgs.collection.requirements;

import java.util.Set;

/**
 * Nodes and endpoints are scoped separately, so a type matches through either set.
 */
public interface EntityScopeRequirement {

  /**
   * Returns the node entity types that are in scope (i.e. that match the requirement).
   */
  Set<String> getNodeEntities();

  /**
   * Returns the endpoint entity types that are in scope (i.e. that match the requirement).
   */
  Set<String> getEndpointEntities();

}
