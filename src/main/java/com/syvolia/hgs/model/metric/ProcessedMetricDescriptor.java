/*
 * Descriptor for a metric of one of the fixed ProcessedMetricEnum kinds, written as
 * "<name>-<rollup> (<interval>s)". Source, group and distinguisher are always empty and the unit
 * is always "%". Their setters throw UnsupportedOperationException, so only the rollup and
 * interval can change after construction.
 */
package com.syvolia.hgs.model.metric;

import com.google.common.base.Preconditions;

public class ProcessedMetricDescriptor extends AbstractMetricDescriptor {

    private static final long serialVersionUID = -5337849989027344899L;

    private ProcessedMetricEnum processedMetricEnum;

    public ProcessedMetricDescriptor(ProcessedMetricEnum processedMetricEnum, String rollup, int interval) {
        super(rollup, interval);
        Preconditions.checkNotNull(processedMetricEnum);
        this.processedMetricEnum = processedMetricEnum;
    }

    public ProcessedMetricEnum getProcessedMetricEnum() {
        return processedMetricEnum;
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        // For example, Memory with rollup "max" and interval 60 gives "Memory-max (60s)", which
        // MetricDescriptorBuilder parses back.
        b.append(this.getName()).append("-").append(rollup).append(" (").append(this.interval).append("s)");
        return b.toString();
    }

    public String getSourcedFrom() {
        return "";
    }

    public String getGroup() {
        return "";
    }

    public String getDistinguisher() {
        return "";
    }

    public String getName() {
        return this.processedMetricEnum.toString();
    }

    public String getUnit() {
        return "%";
    }

    public void setGroup(String group) {
        throw new UnsupportedOperationException();
    }

    public void setDistinguisher(String distinguisher) {
        throw new UnsupportedOperationException();
    }

    public void setName(String name) {
        throw new UnsupportedOperationException();
    }

    public void setUnit(String unit) {
        throw new UnsupportedOperationException();
    }

    public void setSourcedFrom(String sourcedFrom) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int hashCode() {
        // Not cached, because setRollup and setInterval change what equals compares.
        int result = 17;
        // Hashes the enum, rollup and interval, the values the compared string is built from, so
        // equal descriptors hash alike.
        result = 31 * result + processedMetricEnum.hashCode();
        result = 31 * result + rollup.hashCode();
        result = 31 * result + interval;
        return result;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProcessedMetricDescriptor)) {
            return false;
        }
        // The string form depends only on the enum name, rollup and interval.
        return ((ProcessedMetricDescriptor) obj).toString().equals(this.toString());
    }
}
