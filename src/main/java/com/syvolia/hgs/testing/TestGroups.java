package com.syvolia.hgs.testing;

/**
 * This class contains all the test group constants to be used in TestNG
 * annotations.
 */
public class TestGroups {

	/**
	 * Group for unit level tests.
	 * "Tests of individual functions or classes without any external interactions."
	 */
	public static final String UNIT = "unit";

	/**
	 * Group for tests that are integrating units or components.
	 * "Tests that do more than just test components as units and which call other systems."
	 */
	public static final String INTEGRATION = "integration";

}
