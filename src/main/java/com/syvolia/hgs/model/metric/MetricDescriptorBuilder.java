/*
 * Parses a metric name string back into a descriptor. It first tries the processed form
 * "<name>-<rollup>" with an optional " (<interval>s)" suffix. On any Throwable it falls back to
 * the seven-field, space-separated raw form.
 */
package com.syvolia.hgs.model.metric;

import org.apache.log4j.Logger;

@Deprecated
public class MetricDescriptorBuilder {

    private static final Logger logger = Logger.getLogger(MetricDescriptorBuilder.class);

    public static MetricDescriptor fromString(String metricName) {
        try {
            return fromProcessedMetricString(metricName);
        } catch (Throwable e) {
            // The failure is logged only at trace level; if the raw parse also fails, that
            // exception reaches the caller.
            logger.trace("Problem parsing metric name with following exception. : " + metricName, e);
            return fromRawMetricString(metricName);
        }
    }

    private static MetricDescriptor fromRawMetricString(String metricName) {
        metricName = AbstractMetricDescriptor.removeEmptyElementPlaceholders(metricName);
        // Fewer than seven tokens throws ArrayIndexOutOfBoundsException, and a non-numeric seventh
        // token throws NumberFormatException; tokens past seven are ignored.
        String[] properties = metricName.split(AbstractMetricDescriptor.DELIMITER, -1);
        return new DefaultMetricDescriptor(properties[0], properties[1],
                properties[2], properties[3], properties[4], properties[5], Integer.parseInt(properties[6]));
    }

    private static MetricDescriptor fromProcessedMetricString(String metricName) {
        if (includesInterval(metricName)) {
            return fromProcessedMetricStringWithInterval(metricName);
        } else {
            return fromProcessedMetricStringWithoutInterval(metricName);
        }
    }

    private static boolean includesInterval(String metricName) {
        // Raw names end in the interval's digits, so only a processed name with an interval suffix
        // ends this way.
        return metricName.endsWith("s)");
    }

    // Parses names of the form "<name>-<rollup> (<interval>s)"
    private static MetricDescriptor fromProcessedMetricStringWithInterval(String metricName) {
        // For "CPU-avg (300s)", the dash at 3 gives name "CPU", the space at 7 gives rollup "avg",
        // and text from 9 up to 12 gives "300".
        int firstDashIndex = metricName.indexOf("-");
        int dashPlusOneIndex = firstDashIndex + 1;
        int spaceIndex = metricName.indexOf(" ");
        int spacePlusTwoIndex = spaceIndex + 2;
        int secondLastCharIndex = metricName.length() - 2;
        String nameStr = metricName.substring(0, firstDashIndex);
        String rollup = metricName.substring(dashPlusOneIndex, spaceIndex);
        String intervalStr = metricName.substring(spacePlusTwoIndex, secondLastCharIndex);

        // A name with no matching enum constant throws IllegalArgumentException, which sends
        // fromString to the raw parse.
        return new ProcessedMetricDescriptor(ProcessedMetricEnum.valueOf(nameStr), rollup,
                Integer.parseInt(intervalStr));
    }

    private static MetricDescriptor fromProcessedMetricStringWithoutInterval(String metricName) {
        int firstDashIndex = metricName.indexOf("-");
        int dashPlusOneIndex = firstDashIndex + 1;
        int endIndex = metricName.length();
        String nameStr = metricName.substring(0, firstDashIndex);
        String rollup = metricName.substring(dashPlusOneIndex, endIndex);

        // Without a suffix, the interval defaults to 300.
        return new ProcessedMetricDescriptor(ProcessedMetricEnum.valueOf(nameStr), rollup,
                300);
    }
}
