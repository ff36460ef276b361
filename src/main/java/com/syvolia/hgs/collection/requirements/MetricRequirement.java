package com.syvolia.hgs.collection.requirements;

import com.syvolia.hgs.model.enumeration.PeriodEnum;
import com.syvolia.hgs.model.metric.DefaultMetricDescriptor;

/**
 * Defines a required metric, including its name and sourcedFromType.  Does not include the metric's value.
 */
public interface MetricRequirement {

  public String getGroup();

  public String getDistinguisher();

  public String getName();

  public String getSourcedFromType();

  public PeriodEnum getPeriod();

  public String getRollup();

  /**
   * The descriptor is partial because a requirement carries no metric value.
   */
  public DefaultMetricDescriptor toPartialDescriptor();

}
