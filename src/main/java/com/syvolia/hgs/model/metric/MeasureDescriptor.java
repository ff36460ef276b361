package com.syvolia.hgs.model.metric;

/**
 * Describes a metric from group down to name; the distinguisher separates instances, such as one
 * per mount point.
 */
public interface MeasureDescriptor {
	/**
	 * Name of the group the metric belongs to.
	 */
	public String getGroup();
	/**
	 * Allows a single more distinguishing piece of information for a metric such as the mount point for disk statistics or
	 * the port for port statistics.
	 */
	public String getDistinguisher();
	/**
	 * Name of the specific metric (i.e. its last part).
	 */
	public String getName();
	/**
	 * Defines the metric's unit of measure (i.e. bytes, kb, octets, requests, hits, etc)
	 */
	public String getUnit();


}
