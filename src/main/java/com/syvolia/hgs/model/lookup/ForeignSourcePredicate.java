/*
 * Guava predicate that matches an entity on both its datasource and its foreign source id,
 * rejecting any entity that lacks either one.
 */
package com.syvolia.hgs.model.lookup;

import com.google.common.base.Predicate;
import com.syvolia.hgs.model.Entity;

public class ForeignSourcePredicate<T extends Entity> implements Predicate<T> {

    private final String foreignSourceId;
    private final String datasource;

    public ForeignSourcePredicate(String foreignSourceId, String datasource){
        this.foreignSourceId = foreignSourceId;
        this.datasource = datasource;
    }

    @Override
    public boolean apply(T entity) {
        if(entity.getDatasource() == null || entity.getForeignSourceId() == null){
            return false;
        }
        // String.equals is called on the entity's values, so a null expected datasource or id
        // yields false rather than an exception.
        return entity.getDatasource().equals(datasource) && entity.getForeignSourceId().equals(foreignSourceId);
    }
}
