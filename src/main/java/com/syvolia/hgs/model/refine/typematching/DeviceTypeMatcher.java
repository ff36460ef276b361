package com.syvolia.hgs.model.refine.typematching;

import com.google.common.base.Strings;
import com.syvolia.hgs.model.enumeration.NodeTypeEnum;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * Matches a node's $MIB2$::sys.sysObjectID against the OID table in device-types.properties
 * beside this class, read once per matcher. The longest listed prefix on whole arcs wins.
 */
public class DeviceTypeMatcher {

	public static final String ATTRIBUTE_SYS_OBJECT_ID = "$MIB2$::sys.sysObjectID";

	private static final String DEVICE_TYPES_RESOURCE = "device-types.properties";
	private static final DeviceTypeData NO_MATCH = new DeviceTypeData(NodeTypeEnum.OTHER, null, null);

	private final Map<String, DeviceTypeData> deviceTypesByOid = new HashMap<String, DeviceTypeData>();
	private final Set<String> unmatchedSysOids = new TreeSet<String>();

	/**
	 * Each line of the table is "OID prefix=type,model,enterprise", the type a NodeTypeEnum
	 * name and the model blank where a line names only an enterprise.
	 */
	public DeviceTypeMatcher() {
		Properties table = new Properties();
		try (InputStream in = DeviceTypeMatcher.class.getResourceAsStream(DEVICE_TYPES_RESOURCE)) {
			table.load(in);
		} catch (IOException e) {
			throw new RuntimeException("Problem loading " + DEVICE_TYPES_RESOURCE, e);
		}
		for (String oid : table.stringPropertyNames()) {
			String[] fields = table.getProperty(oid).split(",", -1);
			deviceTypesByOid.put(oid, new DeviceTypeData(NodeTypeEnum.valueOf(fields[0]),
					Strings.emptyToNull(fields[1]), Strings.emptyToNull(fields[2])));
		}
	}

	/**
	 * Returns OTHER with no model or enterprise when the node has no sysObjectID, or when no line
	 * matches it; the latter is recorded for getUnmatchedSysOids.
	 */
	public DeviceTypeData match(Map<String, String> nodeAttributes) {
		String sysOid = nodeAttributes.get(ATTRIBUTE_SYS_OBJECT_ID);
		if (sysOid == null) {
			return NO_MATCH;
		}
		// Drops one arc at a time, so 1.3.6.1.4.1.9 covers 1.3.6.1.4.1.9.1.516 but not 1.3.6.1.4.1.91.1.
		for (String prefix = sysOid; !prefix.isEmpty(); prefix = prefix.substring(0, Math.max(prefix.lastIndexOf('.'), 0))) {
			DeviceTypeData data = deviceTypesByOid.get(prefix);
			if (data != null) {
				return data;
			}
		}
		unmatchedSysOids.add(sysOid);
		return NO_MATCH;
	}

	public Set<String> getUnmatchedSysOids() {
		return unmatchedSysOids;
	}
}
