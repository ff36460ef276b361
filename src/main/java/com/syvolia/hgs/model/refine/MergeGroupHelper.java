package com.syvolia.hgs.model.refine;

import com.syvolia.hgs.model.Endpoint;
import com.syvolia.hgs.model.EndpointExt;
import com.syvolia.hgs.model.Link;
import com.syvolia.hgs.model.ModelKey;
import com.syvolia.hgs.model.Node;
import com.syvolia.hgs.model.enumeration.DataSources;
import com.syvolia.hgs.model.lookup.ModelLookup;
import com.syvolia.hgs.model.lookup.ModelLookupExt;
import com.syvolia.hgs.model.lookup.ModelLookupImpl;
import com.syvolia.hgs.model.lookup.TopologyWalkingHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Merge hints are used to indicate nodes that should be treated as the same node. These
 * hints may refer to any number of nodes. This class acts as a helper to retrieve
 * nodes that are part of a merge group or to retrieve all the links on a node that do not
 * come from merge hints. Merge groups should be used as guides but links should be used
 * to build models to avoid duplicate links.
 * 
 * 	Any hyperlinked endpoint that has a data source of 'Merge_hint' indicates that there MIGHT
 * be two nodes that are the same node through different addresses (as is typical with multi
 * homed hosts). We solve this problem at the link level. If two nodes really are the same node,
 * then they should have the same set of links on them excluding links that are caused
 * specifically by "merge hints".
 *
 */
public class MergeGroupHelper {
	private ModelLookupExt lookup;
	private TopologyWalkingHelper topologyWalker;
	
	public MergeGroupHelper(ModelLookup lookup)	{
		// A lookup that is not a ModelLookupExt throws ClassCastException here.
		this.lookup = (ModelLookupExt)lookup;
		this.topologyWalker = new TopologyWalkingHelper(lookup);
	}
	
	public MergeGroupHelper()	{
		this(new ModelLookupImpl().takeSnapshot());
	}
	
	public Collection<Node> getMergeGroupNodes(Node node)	{
		Set<Node> mergeGroupNodes = new HashSet<Node>();
		// The start node goes in first so a hint chain leading back to it stops there. It is
		// removed afterwards, so the result holds only the other nodes and is empty when the node
		// has no usable hints.
		mergeGroupNodes.add(node);
		contributeMergeGroup(node, mergeGroupNodes);
		mergeGroupNodes.remove(node);
		return mergeGroupNodes;
	}
	
	/*
	 * This method will take a single node, look for merge hint endpoints and add every node
	 * that is part of the merge group to the given set. It recurses in order to traverse the
	 * merge hint chain; nodes already in the set are skipped so the recursion ends.
	 */
	private void contributeMergeGroup(Node node, Set<Node> mergeGroupNodes)	{
		for (ModelKey epKey : node.getEndpointKeys())	{

            // Only endpoints whose data source is exactly "Merge_hint" (case-sensitive) lead to
            // another node.
            if(!epKey.getDataSource().equals(DataSources.MERGE_HINT))	{
                // data source is not a merge hint
                continue;
            }
			
            EndpointExt ep = (EndpointExt) lookup.getEndpoint(epKey);
            if (ep == null)
                continue;
            
            Node other = topologyWalker.getNodeAtOtherEnd(ep);
            if (other == null)
                continue;
            
            if (mergeGroupNodes.contains(other))	{
            	// avoid looping if there is a contradictory chain of merge hints.
                continue;
            }
            // Adding before recursing keeps a deeper call from entering this node again, so each
            // node is visited once.
            mergeGroupNodes.add(other);
            contributeMergeGroup(other, mergeGroupNodes);
        }
	}

	/*
	 * Will return all links that are on this node that are valid for this node to have separate from
	 * nodes that are in the same merge group. 
	 */
	public Collection<Link> getNonMergeLinksOnNode(Node node)	{
		Collection<Link> nonMergeLinks = new ArrayList<Link> ();
		for (ModelKey epKey : node.getEndpointKeys())	{

            // This is the opposite filter to contributeMergeGroup. Hint endpoints are left out so
            // nodes in one group can be compared by their own links.
            if(epKey.getDataSource().equals(DataSources.MERGE_HINT))	{
                // data source is a merge hint
                continue;
            }
			
            Endpoint ep = lookup.getEndpoint(epKey);
            if (ep == null)
                continue;
            
            // Links are appended per endpoint without removing repeats, so a link reached through
            // two endpoints appears twice.
            nonMergeLinks.addAll(lookup.getLinks(ep.getLinkKeys()));
		}
		return nonMergeLinks;
	}
}
