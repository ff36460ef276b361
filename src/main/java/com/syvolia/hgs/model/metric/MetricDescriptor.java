/*
 * Contract for a metric descriptor with settable sourcedFrom, group, distinguisher, rollup, name,
 * unit and interval; DefaultMetricValue reports its toString as the metric's name.
 */
package com.syvolia.hgs.model.metric;

public interface MetricDescriptor {

    String getSourcedFrom();

    void setSourcedFrom(String sourcedFrom);

    String getGroup();

    void setGroup(String group);

    String getDistinguisher();

    void setDistinguisher(String distinguisher);

    String getRollup();

    void setRollup(String rollup);

    String getName();

    void setName(String name);

    String getUnit();

    void setUnit(String unit);

    int getInterval();

    void setInterval(int interval);

    public String toString();
}
