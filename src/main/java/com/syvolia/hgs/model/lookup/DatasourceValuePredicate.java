/*
 * Guava predicate that matches an entity whose datasource equals an expected value.
 */
package com.syvolia.hgs.model.lookup;

import com.google.common.base.Predicate;
import com.syvolia.hgs.model.Entity;
import com.syvolia.hgs.util.EqualityHelper;

public class DatasourceValuePredicate<T extends Entity> implements Predicate<T> {

    private final String expectedDataSourceValue;

    public DatasourceValuePredicate(String expectedDataSourceValue){
        this.expectedDataSourceValue = expectedDataSourceValue;
    }

    @Override
    public boolean apply(T entity) {
        // This check makes an entity with a null datasource fail even when the expected value is
        // also null.
        if(entity.getDatasource() == null){
            return false;
        }
        return EqualityHelper.equals(entity.getDatasource(), expectedDataSourceValue);
    }
}
