/*
 * Kinds of processed metric; a constant's name is the name written into and parsed from the
 * descriptor string.
 */
package com.syvolia.hgs.model.metric;

public enum ProcessedMetricEnum {
    CPU,
    Memory,
    Disk,
    InputBandwidth,
    OutputBandwidth
}
