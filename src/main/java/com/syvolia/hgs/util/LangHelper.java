package com.syvolia.hgs.util;

/**
 * 
 * Utility for common java type checks.
 *
 */
public class LangHelper {

	public static boolean isInteger(String s){
		// One to nine digits always fits an int. Signs and empty strings are rejected, and null
		// throws NullPointerException.
		return s.matches("(\\d){1,9}");
	}
}
