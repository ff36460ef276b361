package com.syvolia.hgs.util;

import java.util.Map;

/**
 * Equality utility class. Can be used for common comparable object properties.
 * 
 */
public class EqualityHelper {
	
	/**
	 * Compares two maps. The keys count has to be equal and values belonging
	 * to the same key have to be equals too.
	 * 
	 * @param map1 first map
	 * @param map2 second map
	 */
	public static boolean equals(Map<String, ? extends Object> map1, Map<String, ? extends Object> map2) {
		// With equal sizes, finding every key of map1 in map2 proves the key sets are identical.
		if (map1.size() != map2.size())	{
			return false;
		}
		for (String key1 : map1.keySet()) {
			// containsKey separates a missing key from a key mapped to null.
			if (!map2.containsKey(key1) || !equals(map1.get(key1), map2.get(key1)))
				return false;
		}
		return true;
	}
	
	/**
	 * Compares two objects.
	 * 
	 * @param obj1 first object
	 * @param obj2 second object
	 */
	public static boolean equals(final Object obj1, final Object obj2) {
		// Two nulls are equal, and null never equals a non-null value.
		if (obj1 == null) {
			return (obj2 == null);
		} else {
			return (obj2 == null) ? false : obj1.equals(obj2);
		}
	}

	/**
	 * Compares two nullable comparables.
	 * 
	 * @param obj1 value 1
	 * @param obj2 value 2
	 */
	public static int compare(final Comparable<? super Object> obj1, final Comparable<? super Object> obj2) {
		if (equals(obj1, obj2)) {
			return 0;
		}
		// Null sorts before any non-null value.
		if (obj1 == null) {
			return -1;
		}
		if (obj2 == null) {
			return 1;
		}
		return obj1.compareTo(obj2);
	}
}
