/*
 * Declares three callbacks, each receiving a Node, Link or Endpoint with a string-to-string
 * attribute map, so implementations apply attributes per element.
 */
package com.syvolia.hgs.model.refine;

import com.syvolia.hgs.model.Endpoint;
import com.syvolia.hgs.model.Link;
import com.syvolia.hgs.model.Node;

import java.util.Map;

public interface ModelAnnotator {

	public void annotateNode(Node node, Map<String, String> nodeAttributes);

	public void annotateLink(Link link, Map<String, String> linkAttributes);

	public void annotateEndpoint(Endpoint endpoint, Map<String, String> endpointAttributes);

}
