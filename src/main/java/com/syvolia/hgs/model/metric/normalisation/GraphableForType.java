package com.syvolia.hgs.model.metric.normalisation;

import java.io.Serializable;

/**
 * A graph default held by ProcessedMetricCollectorProperties.
 */
public class GraphableForType implements Serializable {

	private static final long serialVersionUID = -2350147268924013811L;
}
