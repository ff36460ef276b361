/*
 * Metric descriptor with seven fields whose identity is its string form. toString joins
 * sourcedFrom, group, distinguisher, rollup, name, unit and interval in that order with single
 * spaces, writing an underscore for any null or empty text. equals and hashCode both use that
 * string, so descriptors that differ only in null versus empty text are equal.
 * MetricDescriptorBuilder parses this form back.
 */
package com.syvolia.hgs.model.metric;

import com.google.common.base.Preconditions;

public class DefaultMetricDescriptor extends AbstractMetricDescriptor {

    private static final long serialVersionUID = -5502293997656114497L;

    private String sourcedFrom;
    private String group;
    private String distinguisher;
    private String name;
    private String unit;


    /**
     * name and rollup must be non-null. The other text fields
     * may be null.
     */
    public DefaultMetricDescriptor(String sourcedFrom, String group, String distinguisher, String rollup, String name, String unit, int interval) {
        super(rollup, interval);
        Preconditions.checkNotNull(name);

        this.sourcedFrom = sourcedFrom;
        this.group = group;
        this.distinguisher = distinguisher;
        this.name = name;
        this.unit = unit;
    }

    /**
     * Copies another descriptor's values; a ProcessedMetricDescriptor source gives empty
     * sourcedFrom, group and distinguisher and "%" as the unit.
     */
    public DefaultMetricDescriptor(MetricDescriptor metricDescriptor) {
        this(metricDescriptor.getSourcedFrom(), metricDescriptor.getGroup(), metricDescriptor.getDistinguisher(),
                metricDescriptor.getRollup(), metricDescriptor.getName(), metricDescriptor.getUnit(), metricDescriptor.getInterval());
    }

    public String getSourcedFrom() {
        return sourcedFrom;
    }

    public void setSourcedFrom(String sourcedFrom) {
        this.sourcedFrom = sourcedFrom;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getDistinguisher() {
        return distinguisher;
    }

    public void setDistinguisher(String distinguisher) {
        this.distinguisher = distinguisher;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * For example, sourcedFrom "snmp", group null, distinguisher "", rollup "avg", name "cpu",
     * unit "%" and interval 300 give "snmp _ _ avg cpu % 300". A field that contains a space adds
     * tokens, so the string no longer splits into seven.
     */
    public String toString() {
        String[] elems = new String[7];
        elems[0] = sourcedFrom;
        elems[1] = group;
        elems[2] = distinguisher;
        elems[3] = rollup;
        elems[4] = name;
        elems[5] = unit;
        elems[6] = String.valueOf(interval);

        StringBuilder b = new StringBuilder();
        for (int i = 0; i < elems.length; i++) {
            if (i > 0) {
                b.append(DELIMITER);
            }
            if (elems[i] == null || elems[i].isEmpty()) {
                b.append(EMPTY_PROPERTY_PLACEHOLDER);
            } else {
                b.append(elems[i]);
            }
        }
        return b.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the string form that equals compares, so a null and an empty field hash alike.
        // It is not cached, because the setters change that form.
        return toString().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultMetricDescriptor)) {
            return false;
        }
        // Only another DefaultMetricDescriptor can be equal, even if some other descriptor prints
        // the same string.
        return ((DefaultMetricDescriptor) obj).toString().equals(toString());
    }
}
