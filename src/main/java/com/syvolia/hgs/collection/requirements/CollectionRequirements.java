package com.syvolia.hgs.collection.requirements;

import java.util.Collection;
import java.util.Set;

/**
 * Requirements come in two layers: the global set applies to every entity, and each scoped set
 * only to the types it matches.
 */
public interface CollectionRequirements {

  /**
   * Returns global requirements that don't depend on which type the entity is.
   */

  EntityDataRequirements getGlobalDataRequirements();

   /**
   * Returns a collection of requirements that are 'scoped' to a particular entity type.
   */
  Collection<EntityScopedDataRequirements> getEntityScopedRequirements();

   /**
   * Returns a set containing the entity types that participate in any alarm requirements (i.e. they need to have state populated).
   */
  Set<String> getAlarmRequirementEntityTypes();

  /**
   * Convenience function.
   */
  boolean requiresTypeScopedAttributes();

  /**
   * Convenience function.
   */
  boolean requiresNonTypeScopedAttributes();

  /**
   * Convenience function.
   */
  boolean requiresMetrics();

  /**
   * Convenience function.
   */
  boolean requiresAlarms();

}
