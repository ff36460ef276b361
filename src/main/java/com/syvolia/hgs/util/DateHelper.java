package com.syvolia.hgs.util;

import com.syvolia.hgs.model.enumeration.PeriodEnum;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Useful methods for date/time related operations.
 *  
 *
 */
public class DateHelper {
    /** Duration of 1 hour in millis. */
    public static final long HOUR_MILLIS = 3600 * 1000;
    
    /** Duration of 1 day in millis. */
    public static final long DAY_MILLIS  = 24 * HOUR_MILLIS;
    
    /** Duration of 1 week in millis. */
    public static final long WEEK_MILLIS = 7 * DAY_MILLIS;

    /**
     * Converts days to millis.
     *
     * @param days days
     */
    public static Long daysToMillis(final Long days) {
	// days unboxes to long, so this is long arithmetic; 2 days gives 172,800,000. A null argument
	// throws NullPointerException.
	return days * DAY_MILLIS;
    }

    /**
     * Returns a UTC calendar.
     *
     * @return UTC calendar
     */
    public static Calendar getUtcCalendar() {
	return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
    
    /**
     * Given a starting time in millis and a time period...
     * subtract the time period to get a millis value.
     *
     * @param period the period to subtract.
     * @param fromTime the time to subtract from.
     * @return result is return in millis
     */
    public static long subtractPeriod(final PeriodEnum period, final long fromTime) {
    	// Every period other than hour and day subtracts a week (604,800,000 ms). A null period
    	// throws NullPointerException.
    	if (period.equals(PeriodEnum.hour)) {
    		return fromTime - HOUR_MILLIS;
    	} else if (period.equals(PeriodEnum.day)) {
    		return fromTime - DAY_MILLIS;
    	} else {
    		return fromTime - WEEK_MILLIS;
    	}
	}
}
