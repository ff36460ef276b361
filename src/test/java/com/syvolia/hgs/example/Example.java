/*
 * Builds a small model in the process-wide current model through a no-argument ModelLookupImpl:
 * four nodes carrying sysObjectIDs, and three links, each made with two new endpoints. It runs
 * NodeTypeFromOIDDeterminer with a proxy ModelRefinement that prints each node passed to
 * updateNode. It then prints the nodes linked to the router, the merge group of the web server, a
 * metric descriptor parsed from a string, and the percentOf result for two time series. Nodes must
 * exist before link builds endpoints on them, and the model is filled before the refinement reads
 * it.
 */
package com.syvolia.hgs.example;

import com.syvolia.hgs.model.EndpointExt;
import com.syvolia.hgs.model.LinkExt;
import com.syvolia.hgs.model.Node;
import com.syvolia.hgs.model.NodeExt;
import com.syvolia.hgs.model.enumeration.DataSources;
import com.syvolia.hgs.model.lookup.ModelLookupImpl;
import com.syvolia.hgs.model.lookup.TopologyWalkingHelper;
import com.syvolia.hgs.model.metric.MetricDescriptor;
import com.syvolia.hgs.model.metric.MetricDescriptorBuilder;
import com.syvolia.hgs.model.metric.TimeSeries;
import com.syvolia.hgs.model.metric.TimedValue;
import com.syvolia.hgs.model.refine.MergeGroupHelper;
import com.syvolia.hgs.model.refine.ModelRefinement;
import com.syvolia.hgs.model.refine.NodeTypeFromOIDDeterminer;
import com.syvolia.hgs.model.refine.typematching.DeviceTypeMatcher;

import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.TreeSet;

/**
 * Does the host's part, which the collection server does in a real run: fills the current model,
 * runs the sysObjectID refinement with a ModelRefinement of its own that prints each node it is
 * handed, and prints what the library's helpers find.
 */
public class Example {

	public static void main(String[] args) {
		// Writes into the process-wide current model, so every other no-argument lookup in this
		// process sees these entities.
		ModelLookupImpl model = new ModelLookupImpl();
		NodeExt router = node(model, 1L, "core-router", "1.3.6.1.4.1.9.1.122");
		NodeExt server = node(model, 2L, "web-server", "1.3.6.1.4.1.8072.3.2.10");
		NodeExt alias = node(model, 3L, "web-server-alias", "1.3.6.1.4.1.8072.3.2.10");
		// When no table line matches a sysObjectID, DeviceTypeMatcher returns OTHER and records
		// the OID as unmatched.
		NodeExt unknown = node(model, 4L, "lab-device", "1.3.6.1.4.1.99999.7");
		link(model, 10L, router, server, "snmp");
		link(model, 20L, router, unknown, "snmp");
		// The endpoints of this link go into the DataSources.MERGE_HINT datasource, while the link
		// itself is in snmp, because link passes the datasource argument only to the endpoints.
		link(model, 30L, server, alias, DataSources.MERGE_HINT);

		// The host's ModelRefinement: it prints the nodes handed to updateNode.
		ModelRefinement refinement = (ModelRefinement) Proxy.newProxyInstance(Example.class.getClassLoader(),
				new Class<?>[] { ModelRefinement.class }, (proxy, method, arguments) -> {
					// Every other ModelRefinement method gets null from the proxy, and if one of
					// them has a primitive return type, calling it throws NullPointerException.
					if (method.getName().equals("updateNode")) {
						Node node = (Node) arguments[0];
						System.out.println("Typed node " + node.getForeignSourceId() + ": Type=" + node.getAttribute("Type")
								+ ", Model=" + node.getAttribute("Model") + ", Enterprise=" + node.getAttribute("Enterprise"));
					}
					return null;
				});
		// Passes null as the first argument and the filled lookup as the model to read.
		new NodeTypeFromOIDDeterminer().execute(null, refinement, model);

		System.out.println("Linked nodes of core-router: " + names(new TopologyWalkingHelper().getLinkedNodes(router)));
		System.out.println("Merge group of web-server: " + names(new MergeGroupHelper().getMergeGroupNodes(server)));
		MetricDescriptor metric = MetricDescriptorBuilder.fromString("snmp if eth0 avg ifInOctets octets 300");
		System.out.println("Parsed metric: name=" + metric.getName() + ", group=" + metric.getGroup() + ", distinguisher="
				+ metric.getDistinguisher() + ", rollup=" + metric.getRollup() + ", interval=" + metric.getInterval());
		TimeSeries used = new TimeSeries(new TimedValue(30d, 300), new TimedValue(45d, 600));
		TimeSeries total = new TimeSeries(new TimedValue(120d, 300), new TimedValue(60d, 600));
		System.out.println("Percent used of total: " + used.percentOf(total).getTimedValues());
	}

	private static NodeExt node(ModelLookupImpl model, Long id, String name, String sysObjectId) {
		NodeExt node = new NodeExt(id, "snmp", name);
		node.putAttribute(DeviceTypeMatcher.ATTRIBUTE_SYS_OBJECT_ID, sysObjectId);
		model.add(node);
		return node;
	}

	/**
	 * Adds an endpoint on each node, in the given datasource, and a link between them.
	 */
	private static void link(ModelLookupImpl model, Long id, NodeExt a, NodeExt b, String datasource) {
		// For link 10 between core-router and web-server, this makes endpoint 11, named
		// core-router-10, and endpoint 12, named web-server-10. These ids stay clear of the next
		// link, 20, whose endpoints are 21 and 22.
		EndpointExt aEnd = new EndpointExt(id + 1, a, datasource, a.getForeignSourceId() + "-" + id);
		EndpointExt bEnd = new EndpointExt(id + 2, b, datasource, b.getForeignSourceId() + "-" + id);
		model.add(aEnd);
		model.add(bEnd);
		// LinkExt adds its key to both endpoints' link keys, and each EndpointExt has already
		// added its key to its node, so constructing the link wires the topology. The link itself
		// is always in the snmp datasource.
		model.add(new LinkExt(id, aEnd, bEnd, "snmp", "link-" + id));
	}

	private static Collection<String> names(Collection<? extends Node> nodes) {
		// A TreeSet sorts the names and drops duplicates, so the printed output does not depend on
		// the model's map order.
		Collection<String> names = new TreeSet<String>();
		for (Node node : nodes) {
			names.add(node.getForeignSourceId());
		}
		return names;
	}
}
