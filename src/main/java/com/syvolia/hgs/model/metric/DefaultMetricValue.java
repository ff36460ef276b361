/*
 * Pairs a metric descriptor with one timed value. JAXB and Jackson see the descriptor's string as
 * the name, plus the data, in alphabetical order; the descriptor object and the raw flag are left
 * out. Values order by their numeric data alone.
 */
package com.syvolia.hgs.model.metric;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonPropertyOrder;

@XmlType(name = "metric-value")
@XmlAccessorType(XmlAccessType.NONE)
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
@JsonPropertyOrder(alphabetic = true)
public class DefaultMetricValue implements Comparable<MetricValue>, MetricValue {

    private MetricDescriptor metricDescriptor;
    private TimedValue data;
    private boolean isRaw;

    public DefaultMetricValue(MetricDescriptor metricDescriptor, TimedValue data) {
        this.metricDescriptor = metricDescriptor;
        this.data = data;
        // Raw means the descriptor is a DefaultMetricDescriptor, so a ProcessedMetricDescriptor
        // gives false; the flag is fixed at construction.
        isRaw = metricDescriptor instanceof DefaultMetricDescriptor;
    }

    @Override
    @JsonIgnore
    @XmlTransient
    public MetricDescriptor getMetricDescriptor() {
        return metricDescriptor;
    }

    @Override
    @XmlAttribute
    public String getName() {
        return this.metricDescriptor.toString();
    }

    @Override
    @XmlAttribute
    public TimedValue getData() {
        return data;
    }

    @Override
    @JsonIgnore
    @XmlTransient
    public boolean isRaw() {
        return isRaw;
    }

    /**
     * Compares only the values, ignoring time and name. Unboxing a null Double throws
     * NullPointerException, and NaN compares as 0 with everything.
     */
    public int compareTo(MetricValue metricValue) {
        double thisValue = this.data.getValue();
        double thatValue = metricValue.getData().getValue();
        if (thisValue < thatValue) {
            return -1;
        }
        if (thisValue > thatValue) {
            return 1;
        }
        return 0;
    }
}
