/*
 * One metric sample: a Double value and a long time, exposed alphabetically as JAXB attributes and
 * Jackson properties. Equality needs both the time and the value to match. The hash covers the
 * time only, which is enough because equal samples share a time.
 */
package com.syvolia.hgs.model.metric;

import com.syvolia.hgs.util.EqualityHelper;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessOrder;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorOrder;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.annotate.JsonPropertyOrder;

@XmlType(name = "timed-value")
@XmlAccessorType(XmlAccessType.NONE)
@XmlAccessorOrder(XmlAccessOrder.ALPHABETICAL)
@JsonPropertyOrder(alphabetic = true)
public class TimedValue implements Serializable {

    private static final long serialVersionUID = 8049327984312191900L;

    /**
     * Caches the hash, with 0 meaning not yet computed; volatile makes a computed hash visible to
     * other threads.
     */
    private volatile int hashCode;

    private Double value;
    private long time;

    public TimedValue(Double value, long time) {
        this.value = value;
        this.time = time;
    }

    @XmlAttribute
    public Double getValue() {
        return value;
    }

    @XmlAttribute
    public long getTime() {
        return time;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimedValue)) {
            return false;
        }
        TimedValue that = (TimedValue) obj;
        return EqualityHelper.equals(that.getTime(), this.getTime())
                && EqualityHelper.equals(that.getValue(), this.getValue());
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = 17;
            // For time 5 this gives 17 + (31 * 17 + 5) = 17 + 532 = 549; the long sum is cast to
            // int, so high bits are dropped.
            result = result + (int) (31 * result + time);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Time : ").append(time)
                .append(", value : ").append(value);
        return b.toString();
    }
}
