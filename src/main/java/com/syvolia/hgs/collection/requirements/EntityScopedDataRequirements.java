/*
 * Pairs the entity types that a requirement applies to with the data to gather for them; the
 * constructor sets both, and only the getters read them afterwards.
 */
package com.syvolia.hgs.collection.requirements;

/**
 * Encapsulates an entity scope requirement and a data requirement pair.
 */
public class EntityScopedDataRequirements {

    private EntityScopeRequirement entityScope;
    private EntityDataRequirements dataRequirements;

    public EntityScopedDataRequirements(EntityScopeRequirement entityScope, EntityDataRequirements requirements) {
        this.entityScope = entityScope;
        this.dataRequirements = requirements;
    }

    public EntityScopeRequirement getEntityScope() {
        return entityScope;
    }

    public EntityDataRequirements getDataRequirements() {
        return dataRequirements;
    }

}
