/*
 * Walks the topology held by a lookup. From a node's endpoints, or from one endpoint, it follows
 * each link to the endpoint at its far end and then to that endpoint's node. An endpoint, link or
 * node that the lookup cannot find is skipped, and the walk goes on. The lookup must be a
 * ModelLookupExt, because the walk uses its id-based getters.
 */
package com.syvolia.hgs.model.lookup;

import com.syvolia.hgs.model.Endpoint;
import com.syvolia.hgs.model.EndpointExt;
import com.syvolia.hgs.model.Link;
import com.syvolia.hgs.model.LinkExt;
import com.syvolia.hgs.model.ModelKey;
import com.syvolia.hgs.model.Node;
import com.syvolia.hgs.model.NodeExt;

import java.util.HashSet;
import java.util.Set;

public class TopologyWalkingHelper {

    private ModelLookupExt lookup;

    public TopologyWalkingHelper(ModelLookup lookup) {
        // The cast throws ClassCastException here if the given lookup is not a ModelLookupExt.
        this.lookup = (ModelLookupExt) lookup;
    }

    public TopologyWalkingHelper() {
        // Builds its own lookup from a snapshot taken by a new ModelLookupImpl.
        this(new ModelLookupImpl().takeSnapshot());
    }

    public ModelLookup getLookup() {
        return this.lookup;
    }

    public Set<Node> getLinkedNodes(Node node) {
        // A set, so a node reached through several links appears once; the start node can itself
        // appear if a link leads back to it.
        Set<Node> linkedNodes = new HashSet<Node>();

        for (ModelKey endpointKey : node.getEndpointKeys()) {
            EndpointExt endpoint = (EndpointExt) lookup.getEndpoint(endpointKey);
            if (endpoint == null) {
                continue;
            }
            for (ModelKey linkKey : endpoint.getLinkKeys()) {
                Link link = lookup.getLink(linkKey);
                if (link == null) {
                    continue;
                }
                Long otherEndPointId = getOtherEndpointId((LinkExt) link, endpoint.getId());
                EndpointExt otherEndpoint = lookup.getEndpoint(otherEndPointId);
                if (otherEndpoint == null) {
                    continue;
                }
                NodeExt linkedNode = lookup.getNode(otherEndpoint.getNodeId());
                if (linkedNode != null) {
                    linkedNodes.add(linkedNode);
                }
            }
        }
        return linkedNodes;
    }

    /**
     * Returns the first node that resolves, in the order of the endpoint's link keys, or null if
     * none does.
     */
    public Node getNodeAtOtherEnd(Endpoint endpoint) {
        for(ModelKey linkKey: endpoint.getLinkKeys()){
            Link link = lookup.getLink(linkKey);
            if(link == null){
                continue;
            }
            Long otherEndpointId = getOtherEndpointId((LinkExt) link, ((EndpointExt) endpoint).getId());
            EndpointExt otherEndPoint = lookup.getEndpoint(otherEndpointId);
            if(otherEndPoint == null){
                continue;
            }
            NodeExt node = lookup.getNode(otherEndPoint.getNodeId());
            if(node != null){
                return node;
            }
        }
        return null;
    }

    /**
     * Uses equals because the ids are boxed Longs; a link whose two ends are the same endpoint
     * returns that endpoint.
     */
    private Long getOtherEndpointId(LinkExt linkExt, Long endpointId) {
        if (linkExt.getaEnd().equals(endpointId)) {
            return linkExt.getbEnd();
        } else {
            return linkExt.getaEnd();
        }
    }
}
