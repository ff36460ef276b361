package com.syvolia.hgs.model.metric.normalisation;

import java.io.Serializable;

/**
 * A metric normalisation held by ProcessedMetricCollectorProperties for nodes or endpoints.
 */
public class MetricNormalisation implements Serializable {

	private static final long serialVersionUID = 4113722617846905129L;
}
