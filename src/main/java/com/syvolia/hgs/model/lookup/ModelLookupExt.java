package com.syvolia.hgs.model.lookup;

import com.syvolia.hgs.model.EndpointExt;
import com.syvolia.hgs.model.NodeExt;

/**
 * A ModelLookup that also finds nodes and endpoints by their ids.
 */
public interface ModelLookupExt extends ModelLookup {

    NodeExt getNode(Long id);

    EndpointExt getEndpoint(Long id);
}
