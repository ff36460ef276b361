package com.syvolia.hgs.util;

import org.apache.log4j.Logger;

/**
 * This class provides access to the current system time, keeping it separate
 * from the access to System.currentTimeMillis().
 * 
 * Time of the server may be shifted using this class.
 */
public class ServerTime {

	private static final Logger logger = Logger
			.getLogger(ServerTime.class);

	/**
	 * Real time minus the configured startup time; stays 0 when the property is null, leaving the
	 * real clock unshifted.
	 */
	private static long timeOffsetInMillis = 0;

	static {
		Long timeAtStartup = PropertiesLoader
				.getLongProperty("server-time.milliseconds");

		if (timeAtStartup != null) {
			timeOffsetInMillis = System.currentTimeMillis() - timeAtStartup;
			logger.info("Server's internal time set to: " + timeAtStartup
					+ ". Producing time offset of: " + timeOffsetInMillis);
		}
	}

	/**
	 * Provides the current time of the system as milliseconds since epoch,
	 * shifted by the configured offset.
	 * 
	 * @return Current time of system as milliseconds from epoch.
	 */
	public static long milliseconds() {
		// If real time is 10000 at startup and the configured value is 4000, the offset is 6000;
		// at real time 10500 this returns 4500.
		return System.currentTimeMillis() - timeOffsetInMillis;
	}
}
