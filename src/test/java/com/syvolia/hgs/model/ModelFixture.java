package com.syvolia.hgs.model;

import com.syvolia.hgs.model.lookup.ModelLookupImpl;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Makes entities and adds them to the current model, as the server does, each with an id and
 * foreign source id that no other test uses.
 */
public class ModelFixture {

	private static final AtomicLong IDS = new AtomicLong();

	private final ModelLookupImpl model = new ModelLookupImpl();
	private final String datasource;

	public ModelFixture(String datasource) {
		this.datasource = datasource;
	}

	public NodeExt node() {
		long id = IDS.incrementAndGet();
		NodeExt node = new NodeExt(id, datasource, "node" + id);
		model.add(node);
		return node;
	}

	public EndpointExt endpoint(NodeExt node, String endpointDatasource) {
		long id = IDS.incrementAndGet();
		EndpointExt endpoint = new EndpointExt(id, node, endpointDatasource, "endpoint" + id);
		model.add(endpoint);
		return endpoint;
	}

	public EndpointExt endpoint(NodeExt node) {
		return endpoint(node, datasource);
	}

	public LinkExt link(EndpointExt aEnd, EndpointExt bEnd) {
		long id = IDS.incrementAndGet();
		LinkExt link = new LinkExt(id, aEnd, bEnd, datasource, "link" + id);
		model.add(link);
		return link;
	}
}
