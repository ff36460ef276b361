/*
 * Guava predicate that matches an attributed entity when its value for one named attribute equals
 * an expected string.
 */
package com.syvolia.hgs.model.lookup;

import com.google.common.base.Predicate;
import com.syvolia.hgs.model.AttributedEntity;
import com.syvolia.hgs.util.EqualityHelper;

public class AttributeValuePredicate<T extends AttributedEntity> implements Predicate<T>{

    private final String attributeName;
    private final String expectedValue;

    public AttributeValuePredicate(String attributeName, String expectedValue){
        this.attributeName = attributeName;
        this.expectedValue = expectedValue;
    }

    @Override
    public boolean apply(T entity) {
        String value = entity.getAttribute(attributeName);
        // How a missing attribute compares with a null expected value is left to EqualityHelper.
        return EqualityHelper.equals(expectedValue, value);
    }
}
