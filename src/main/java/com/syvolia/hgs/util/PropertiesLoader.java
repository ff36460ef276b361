package com.syvolia.hgs.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Properties utility.
 * 
 */
public class PropertiesLoader {

    private static final Logger logger = Logger.getLogger(PropertiesLoader.class);
    
    private static Properties properties;
    
    static {
        //needed so that we always have some properties, even if no file is loaded
        properties = System.getProperties();
    }
    
    /**
     * Loads properties from a resource.
     * 
     * @param resourceName resource name
     */
    public static void load(final String resourceName) {
    	// Only an IOException is caught and logged; other exceptions reach the caller.
    	try (InputStream in = Thread.currentThread().getContextClassLoader()
    		.getResource(resourceName).openStream()) {
    		// This loads into the JVM system properties object itself, so file values override
    		// system properties of the same key and become visible through System.getProperty.
    		properties.load(in);
    	} catch (IOException e) {
    		logger.error("Problem loading " + resourceName + ": ", e);
    	}
    }
    
    /**
     * Gets a String value from a {@link Properties} file.
     * 
     * @param key key
     */
    public static String getStringProperty(final String key) {
        String returnValue = properties.getProperty(key);
        // Values are trimmed, and a missing key yields null.
        if (returnValue != null)
        	returnValue = returnValue.trim();
        return returnValue;
    }
    
    /**
     * Gets a Integer value from a {@link Properties} file.
     * 
     * @param key key
     */    
    public static Integer getIntegerProperty(final String key) {
    	Integer propertyValue = null;
    	try {
    		// A missing key makes parseInt(null) throw NumberFormatException, so it is logged and
    		// null returned.
    		propertyValue = Integer.parseInt(getStringProperty(key));
    	} catch (NumberFormatException nfe) {
    		logger.error("Failed to parse property '" + key + "'. Expecting an Integer value: " + getStringProperty(key));
    	}
		return propertyValue;
    }
    
    /**
     * Gets a Long value from a {@link Properties} file.
     * 
     * @param key key
     */
    public static Long getLongProperty(final String key) {
    	Long propertyValue = null;
    	try {
    		// As with integers, a missing or unparsable value is logged and null returned.
    		propertyValue = Long.parseLong(getStringProperty(key));
    	} catch (NumberFormatException nfe) {
    		logger.error("Failed to parse property '" + key + "'. Expecting an Long value: " + getStringProperty(key));
    	}
		return propertyValue;
    }
    
    /**
     * Gets a Float value from a {@link Properties} file.
     * 
     * @param key key
     */
    public static Float getFloat(final String key, final Float defaultValue) {
    	// An unparsable or missing value is logged and defaultValue returned.
    	Float propertyValue = defaultValue;
    	try {
    		propertyValue = Float.parseFloat(getStringProperty(key));
    	} catch (NumberFormatException | NullPointerException nfe) {
    		logger.error("Failed to parse property '" + key + "'. Expecting an Float value: " + getStringProperty(key));
    	}
		return propertyValue;
    }
    
    /**
     * Gets a Double value from a {@link Properties} file.
     * 
     * @param key key
     */
    public static Double getDouble(final String key, final Double defaultValue) {
    	Double propertyValue = defaultValue;
    	try {
    		propertyValue = Double.parseDouble(getStringProperty(key));
    	} catch (NumberFormatException | NullPointerException nfe) {
    		logger.error("Failed to parse property '" + key + "'. Expecting a Double value: " + getStringProperty(key));
    	}
		return propertyValue;
    }
    
    /**
     * Gets a Boolean value from a {@link Properties} file.
     * 
     * @param key key
     * @param defaultValue default value
     */
    public static Boolean getBooleanProperty(final String key, final boolean defaultValue) {
    	String propertyValue = getStringProperty(key);
    	if (propertyValue == null) {
    		propertyValue = String.valueOf(defaultValue);
    	}
    	// Only "true", in any case, gives true. Any other present value, such as "yes", gives
    	// false rather than the default.
    	return Boolean.valueOf(propertyValue);
    }
}
