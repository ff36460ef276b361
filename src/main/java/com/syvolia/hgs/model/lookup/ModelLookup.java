/*
 * Query interface over the model's nodes, links, endpoints and alarms. Each of the four kinds can
 * be fetched in five ways: all of them, those of one datasource, those matching a collection of
 * model keys, a single one by model key, or a single one by datasource name plus foreign source
 * id.
 */
package com.syvolia.hgs.model.lookup;

import com.syvolia.hgs.model.Alarm;
import com.syvolia.hgs.model.Endpoint;
import com.syvolia.hgs.model.Link;
import com.syvolia.hgs.model.ModelKey;
import com.syvolia.hgs.model.Node;

import java.util.Collection;

public interface ModelLookup {

    Collection<Node> getNodes();

    Collection<Node> getNodes(String datasourceName);

    Collection<Node> getNodes(Collection<ModelKey> ids);

    Node getNode(ModelKey id);

    Node getNode(String datasourceName, String foreignSourceId);

    Collection<Link> getLinks();

    Collection<Link> getLinks(String datasourceName);

    Collection<Link> getLinks(Collection<ModelKey> ids);

    Link getLink(ModelKey id);

    Link getLink(String datasourceName, String foreignSourceId);

    Collection<Endpoint> getEndpoints();

    Collection<Endpoint> getEndpoints(String datasourceName);

    Collection<Endpoint> getEndpoints(Collection<ModelKey> ids);

    Endpoint getEndpoint(ModelKey id);

    Endpoint getEndpoint(String datasourceName, String foreignSourceId);

    Collection<Alarm> getAlarms();

    Collection<Alarm> getAlarms(String datasourceName);

    Collection<Alarm> getAlarms(Collection<ModelKey> ids);

    Alarm getAlarm(ModelKey id);

    Alarm getAlarm(String datasourceName, String foreignSourceId);
}
