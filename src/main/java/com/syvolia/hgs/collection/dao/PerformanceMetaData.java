/*
 * Maps interval numbers to PeriodEnum values and keeps a default rollup name, which starts as
 * AVERAGE, and reports which intervals cover at least a given period.
 */
package com.syvolia.hgs.collection.dao;

import com.syvolia.hgs.model.enumeration.PeriodEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerformanceMetaData {
	
	private Map<Integer, PeriodEnum> intervalToPeriod = new HashMap<>();
	private String defaultRollup = "AVERAGE";
	
	/**
	 * Entries pass through setInterval one at a time, so a null period throws partway and leaves
	 * earlier entries stored, and intervals already held but absent from the map are kept.
	 */
	public void setIntervalsToPeriods(Map<Integer, PeriodEnum> intervalsToPeriods) {
		for (Map.Entry<Integer, PeriodEnum> me : intervalsToPeriods.entrySet()) {
			setInterval(me.getKey(), me.getValue());
		}
	}
	
	/**
	 * Null is rejected so that getIntervalsSpanningPeriod can call ordinal() on every value; a
	 * repeated interval replaces its earlier period.
	 */
	public void setInterval(int interval, PeriodEnum period) {
		if (period == null) {
			throw new IllegalArgumentException("period should not be null for interval: " + interval);
		}
		intervalToPeriod.put(interval, period);
	}
	
	public Collection<Integer> getIntervalsSpanningPeriod(PeriodEnum period) {
		List<Integer> ret = new ArrayList<>();
		for(Map.Entry<Integer, PeriodEnum> me : intervalToPeriod.entrySet()) {
			// This relies on PeriodEnum order hour, day, week; for example, with 60:hour,
			// 3600:day, 86400:week and period day, 3600 and 86400 pass and 60 is dropped.
			if (me.getValue().ordinal() >= period.ordinal()) {
				ret.add(me.getKey());
			}
		}
		
		// Sorting gives ascending intervals whatever order the HashMap iterates in.
		Collections.sort(ret);
		return ret;
	}
	
	public void setDefaultRollup(String rollup) {
		if (rollup == null) {
			throw new IllegalArgumentException("rollup should not be null");
		}
		this.defaultRollup = rollup;
	}
	
	public String getDefaultRollup() {
		return defaultRollup;
	}
}
