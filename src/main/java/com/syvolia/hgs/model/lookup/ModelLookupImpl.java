/*
 * Keeps nodes, endpoints, links and alarms in concurrent maps keyed by ModelKey, plus id maps for
 * nodes and endpoints, all inside a Model. The public constructor binds to the static CURRENT
 * model, so adds through any no-argument instance are seen by all of them. takeSnapshot copies
 * each map of the bound model into a fresh Model behind the private constructor. Queries go
 * through three static helpers: filter by datasource, resolve a list of keys, or find by
 * datasource and foreign source id. Collection queries return new ArrayLists, so callers can
 * change the result without touching the model.
 */
package com.syvolia.hgs.model.lookup;

import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.syvolia.hgs.model.Alarm;
import com.syvolia.hgs.model.Endpoint;
import com.syvolia.hgs.model.EndpointExt;
import com.syvolia.hgs.model.Entity;
import com.syvolia.hgs.model.Link;
import com.syvolia.hgs.model.LinkExt;
import com.syvolia.hgs.model.ModelKey;
import com.syvolia.hgs.model.Node;
import com.syvolia.hgs.model.NodeExt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's model in memory. Every ModelLookupImpl made with the no-argument constructor reads
 * the one current model of the process, which the server fills through the add methods;
 * takeSnapshot gives a lookup over a copy that later adds do not change.
 */
public class ModelLookupImpl implements ModelLookupExt {

    /**
     * Created at class load and never replaced; it is the model shared by every instance made with
     * the no-argument constructor.
     */
    private static final Model CURRENT = new Model();

    private final Model model;

    public ModelLookupImpl() {
        this(CURRENT);
    }

    private ModelLookupImpl(Model model) {
        this.model = model;
    }

    /**
     * The node is stored under both its key and its id, and an entry already there for either one
     * is replaced in that map. A null key or id throws NullPointerException, because
     * ConcurrentHashMap accepts no nulls.
     */
    public void add(NodeExt node) {
        model.nodes.put(node.getKey(), node);
        model.nodesById.put(node.getId(), node);
    }

    public void add(EndpointExt endpoint) {
        model.endpoints.put(endpoint.getKey(), endpoint);
        model.endpointsById.put(endpoint.getId(), endpoint);
    }

    /**
     * Links and alarms have no id map, so they can be found only by key, or by datasource and
     * foreign source id.
     */
    public void add(LinkExt link) {
        model.links.put(link.getKey(), link);
    }

    public void add(Alarm alarm) {
        model.alarms.put(alarm.getKey(), alarm);
    }

    /**
     * Returns a lookup holding what the model holds now.
     */
    public ModelLookupExt takeSnapshot() {
        // The copy is shallow, because the new maps hold the same entity objects. Later adds to
        // this model do not show in the snapshot, but attribute changes on an entity show in both.
        return new ModelLookupImpl(new Model(model));
    }

    @Override
    public Collection<Node> getNodes() {
        // Order follows the concurrent map's iteration and is not fixed.
        return new ArrayList<Node>(model.nodes.values());
    }

    @Override
    public Collection<Node> getNodes(String datasourceName) {
        return byDatasource(model.nodes, datasourceName);
    }

    @Override
    public Collection<Node> getNodes(Collection<ModelKey> ids) {
        return byKeys(model.nodes, ids);
    }

    @Override
    public Node getNode(ModelKey id) {
        // Returns null when no node has this key.
        return model.nodes.get(id);
    }

    @Override
    public Node getNode(String datasourceName, String foreignSourceId) {
        return byForeignSource(model.nodes, datasourceName, foreignSourceId);
    }

    @Override
    public NodeExt getNode(Long id) {
        return model.nodesById.get(id);
    }

    @Override
    public Collection<Link> getLinks() {
        return new ArrayList<Link>(model.links.values());
    }

    @Override
    public Collection<Link> getLinks(String datasourceName) {
        return byDatasource(model.links, datasourceName);
    }

    @Override
    public Collection<Link> getLinks(Collection<ModelKey> ids) {
        return byKeys(model.links, ids);
    }

    @Override
    public Link getLink(ModelKey id) {
        return model.links.get(id);
    }

    @Override
    public Link getLink(String datasourceName, String foreignSourceId) {
        return byForeignSource(model.links, datasourceName, foreignSourceId);
    }

    @Override
    public Collection<Endpoint> getEndpoints() {
        return new ArrayList<Endpoint>(model.endpoints.values());
    }

    @Override
    public Collection<Endpoint> getEndpoints(String datasourceName) {
        return byDatasource(model.endpoints, datasourceName);
    }

    @Override
    public Collection<Endpoint> getEndpoints(Collection<ModelKey> ids) {
        return byKeys(model.endpoints, ids);
    }

    @Override
    public Endpoint getEndpoint(ModelKey id) {
        return model.endpoints.get(id);
    }

    @Override
    public Endpoint getEndpoint(String datasourceName, String foreignSourceId) {
        return byForeignSource(model.endpoints, datasourceName, foreignSourceId);
    }

    @Override
    public EndpointExt getEndpoint(Long id) {
        return model.endpointsById.get(id);
    }

    @Override
    public Collection<Alarm> getAlarms() {
        return new ArrayList<Alarm>(model.alarms.values());
    }

    @Override
    public Collection<Alarm> getAlarms(String datasourceName) {
        return byDatasource(model.alarms, datasourceName);
    }

    @Override
    public Collection<Alarm> getAlarms(Collection<ModelKey> ids) {
        return byKeys(model.alarms, ids);
    }

    @Override
    public Alarm getAlarm(ModelKey id) {
        return model.alarms.get(id);
    }

    @Override
    public Alarm getAlarm(String datasourceName, String foreignSourceId) {
        return byForeignSource(model.alarms, datasourceName, foreignSourceId);
    }

    private static <T extends Entity> Collection<T> byDatasource(Map<ModelKey, T> entities, String datasourceName) {
        // Collections2.filter gives a live view. Copying it into an ArrayList fixes the result at
        // the moment of the call.
        return new ArrayList<T>(Collections2.filter(entities.values(), new DatasourceValuePredicate<T>(datasourceName)));
    }

    /**
     * Keys that resolve to nothing are skipped.
     */
    private static <T> Collection<T> byKeys(Map<ModelKey, T> entities, Collection<ModelKey> keys) {
        // The result follows the order of keys, and a key listed twice yields its entity twice. An
        // empty key list gives an empty result, and a null key throws from the concurrent map.
        Collection<T> found = new ArrayList<T>();
        for (ModelKey key : keys) {
            T entity = entities.get(key);
            if (entity != null) {
                found.add(entity);
            }
        }
        return found;
    }

    private static <T extends Entity> T byForeignSource(Map<ModelKey, T> entities, String datasourceName, String foreignSourceId) {
        // The predicate takes the foreign source id first. The default null is returned when
        // nothing matches, and when several entities match, the first in the map's unfixed
        // iteration order wins.
        return Iterables.find(entities.values(), new ForeignSourcePredicate<T>(foreignSourceId, datasourceName), null);
    }

    /**
     * The entities of one model, by key and, for nodes and endpoints, by id.
     */
    private static class Model {
        /**
         * Concurrent maps let the server add entities while lookups read them.
         */
        private final Map<ModelKey, Node> nodes = new ConcurrentHashMap<ModelKey, Node>();
        private final Map<Long, NodeExt> nodesById = new ConcurrentHashMap<Long, NodeExt>();
        private final Map<ModelKey, Endpoint> endpoints = new ConcurrentHashMap<ModelKey, Endpoint>();
        private final Map<Long, EndpointExt> endpointsById = new ConcurrentHashMap<Long, EndpointExt>();
        private final Map<ModelKey, Link> links = new ConcurrentHashMap<ModelKey, Link>();
        private final Map<ModelKey, Alarm> alarms = new ConcurrentHashMap<ModelKey, Alarm>();

        private Model() {
        }

        /**
         * Used only by takeSnapshot. putAll copies the map entries, not the entities they refer
         * to.
         */
        private Model(Model current) {
            nodes.putAll(current.nodes);
            nodesById.putAll(current.nodesById);
            endpoints.putAll(current.endpoints);
            endpointsById.putAll(current.endpointsById);
            links.putAll(current.links);
            alarms.putAll(current.alarms);
        }
    }
}
