package com.syvolia.hgs.collection;

/**
 * The states a plugin moves between through CollectorPluginDescriptor.start and stop.
 */
public enum PluginStateEnum {
	STARTED,
	STOPPED;
}
