/*
 * Alarm entity with attributes, tied by key to a node and an endpoint, carrying a mutable severity
 * annotated as an XML attribute.
 */
package com.syvolia.hgs.model;

import com.syvolia.hgs.model.enumeration.AlarmSeverityEnum;
import com.sun.xml.txw2.annotation.XmlAttribute;

public interface Alarm extends AttributedEntity {
	public ModelKey getNodeKey();

	public ModelKey getEndpointKey();

	@XmlAttribute
	public AlarmSeverityEnum getSeverity();

	public void setSeverity(AlarmSeverityEnum severity);
}
