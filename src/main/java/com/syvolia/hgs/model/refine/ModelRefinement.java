package com.syvolia.hgs.model.refine;

import com.syvolia.hgs.model.Alarm;
import com.syvolia.hgs.model.Endpoint;
import com.syvolia.hgs.model.Link;
import com.syvolia.hgs.model.Node;

/**
 * Used during the processing of collections these are used by
 * {@link RefinementExecutor} to update meta data on the model.
 * Attributes that are added during aggregation of collection 
 * results will be updated. As such this interface is useful 
 * only for updating existing attributes and nodes
 */
public interface ModelRefinement {

    /**
     * Per the contract above, the update methods are for elements already in the model, not for
     * adding new ones.
     */
    void updateNode( Node update );

    void updateLink( Link update );

    void updateEndpoint( Endpoint update );

    void updateAlarm( Alarm update );


    /**
     * A hint only says the nodes might be the same. MergeGroupHelper then compares their non-hint
     * links.
     */
    void addMergeHint( Node node, Node mergeWith );

    /**
     * Allows for hypo links to be established between two nodes 
     * that are reachable but for which no hypo or real link exists
     * @param node1 node 1 on hypo link
     * @param node2 node 2 on hypo link
     */
    void addPostulatedLink( Node node1, Node node2 );


    void removeNode( Node node );

    void removeLink( Link link );

    void removeEndpoint( Endpoint point );

    void removeAlarm( Alarm alarm );

}
