/*
 * Base for metric descriptors. It holds the rollup and interval that every descriptor carries,
 * plus the space delimiter and underscore placeholder used to write a descriptor as one string and
 * read it back.
 */
package com.syvolia.hgs.model.metric;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public abstract class AbstractMetricDescriptor implements MetricDescriptor, Serializable {

    private static final long serialVersionUID = 7359598999811534953L;

    protected String rollup;
    protected int interval;

    /**
     * Separates the seven fields in DefaultMetricDescriptor's string form.
     */
    static final String DELIMITER = " ";
    static final String EMPTY_PROPERTY_PLACEHOLDER = "_";

    public AbstractMetricDescriptor(String rollup, int interval) {
        this.rollup = rollup;
        this.interval = interval;
        checkPreconditions(rollup, interval);
    }

    public String getRollup() {
        return rollup;
    }

    public void setRollup(String rollup) {
        this.rollup = rollup;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }


    private void checkPreconditions(String rollup, int interval) {
        // Only a null rollup fails here; the int interval is boxed to a non-null Integer and so
        // always passes.
        Preconditions.checkNotNull(rollup);
        Preconditions.checkNotNull(interval);
    }

    /**
     * Only a placeholder with a space on each side is removed, side-by-side placeholders included.
     * For example, "a _ _ b" becomes "a   b", which splits into "a", "", "", "b".
     */
    static String removeEmptyElementPlaceholders(String metricName) {
        return metricName.replaceAll("(?<=" + DELIMITER + ")" + EMPTY_PROPERTY_PLACEHOLDER
                + "(?=" + DELIMITER + ")", "");
    }
}
