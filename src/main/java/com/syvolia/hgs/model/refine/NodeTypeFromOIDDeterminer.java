package com.syvolia.hgs.model.refine;

import com.syvolia.hgs.collection.CollectorPluginDescriptor;
import com.syvolia.hgs.collection.RefinementExecutor;
import com.syvolia.hgs.model.Node;
import com.syvolia.hgs.model.enumeration.NodeTypeEnum;
import com.syvolia.hgs.model.lookup.ModelLookup;
import com.syvolia.hgs.model.refine.typematching.DeviceTypeData;
import com.syvolia.hgs.model.refine.typematching.DeviceTypeMatcher;

import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Use an oid matching to specific devices to determine type of devices that have $MIB2$::sys.sysObjectID
 * associated with them. The $MIB2$::sys.sysObjectID provides an enterprise specific identifier that
 * can help determine what kind of device it is.
 *
 */
public class NodeTypeFromOIDDeterminer implements RefinementExecutor {

	private final static Logger logger = Logger.getLogger(NodeTypeFromOIDDeterminer.class);
			
	public static final String ATTRIBUTE_TYPE = "Type";
	public static final String ATTRIBUTE_MODEL = "Model";
	public static final String ATTRIBUTE_ENTERPRISE = "Enterprise";

	
	@Override
	public void execute(CollectorPluginDescriptor descriptor,
			ModelRefinement refinement, ModelLookup lookup) {
		// One matcher serves the whole pass, so unmatched sysObjectIDs collect across all nodes
		// and are logged once at the end.
		DeviceTypeMatcher matcher = new DeviceTypeMatcher();
		for(Node node : lookup.getNodes()) {
			String type = node.getAttribute(ATTRIBUTE_TYPE);
			// Nodes that already have a type other than OTHER are left untouched.
			if (type == null || type.equals(NodeTypeEnum.OTHER.toString())) 	{
				DeviceTypeData data = matcher.match(node.getAttributes());
		    	// Type is overwritten even when the match gives OTHER again. Model and Enterprise
		    	// keep their old values when the match has none.
		    	node.putAttribute(ATTRIBUTE_TYPE, data.getNodeType().getDisplayableName());
		    	if (data.getDeviceModel() != null)
		    		node.putAttribute(ATTRIBUTE_MODEL, data.getDeviceModel());
		    	if (data.getEnterprise() != null)
		    		node.putAttribute(ATTRIBUTE_ENTERPRISE, data.getEnterprise());
				// The node is changed in place first, and the refinement then receives that same
				// object.
				refinement.updateNode(node);
			}
		}
		// log the sysObjectIDs that no device type matched
		Set<String> noMatchSysOIds = matcher.getUnmatchedSysOids();
		if (noMatchSysOIds.size() > 0)
			logger.warn("Unmatched SysOIDs : " + noMatchSysOIds);
	}

}
