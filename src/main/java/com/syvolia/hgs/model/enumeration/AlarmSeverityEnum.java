/*
 * Alarm severity levels from UNKNOWN to CRITICAL, each carrying a numeric key, a display name and
 * a lowercase XML value, with reverse lookups by key or by display name.
 */
package com.syvolia.hgs.model.enumeration;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum AlarmSeverityEnum {
	@XmlEnumValue("unknown")
	UNKNOWN(0, "Unknown"),
	@XmlEnumValue("cleared")
	CLEARED(1, "Cleared"),
	@XmlEnumValue("informational")
	INFORMATIONAL(2, "Informational"),
	@XmlEnumValue("warning")
	WARNING(3, "Warning"),
	@XmlEnumValue("minor")
	MINOR(4, "Minor"),
	@XmlEnumValue("major")
	MAJOR(5, "Major"),
	@XmlEnumValue("critical")
	CRITICAL(6, "Critical");

	private int key;
	private String displayableName;

	AlarmSeverityEnum(int key, String displayableName) {
		this.key = key;
		this.displayableName = displayableName;
	}

	/**
	 * Linear search over values(); keys run from 0 to 6 in declaration order, so getValue(4)
	 * returns MINOR and any number outside that range throws RuntimeException.
	 */
	public static AlarmSeverityEnum getValue(int key) {
		for (AlarmSeverityEnum value : AlarmSeverityEnum.values()) {
			if (value.getKey() == key) {
				return value;
			}
		}
		throw new RuntimeException("Invalid argument to getValue(): " + key);
	}

	/**
	 * The match is exact and case-sensitive: "Major" gives MAJOR, while "major" or null finds
	 * nothing and throws RuntimeException.
	 */
	public static AlarmSeverityEnum getValue(String displayableName) {
		for (AlarmSeverityEnum value : AlarmSeverityEnum.values()) {
			if (value.getDisplayableName().equals(displayableName)) {
				return value;
			}
		}
		throw new RuntimeException("Invalid argument to getValue(): " + displayableName);
	}
	
	public String getDisplayableName() {
		return displayableName;
	}

	public int getKey() {
		return key;
	}
}
