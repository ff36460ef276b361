/*
 * Read side of one named metric sample, with its descriptor, data and raw flag.
 */
package com.syvolia.hgs.model.metric;

public interface MetricValue {

    String getName();

    MetricDescriptor getMetricDescriptor();

    TimedValue getData();

    boolean isRaw();
}
