/*
 * Checks that lookups read one shared current model, so a fresh ModelLookupImpl sees what the
 * fixture added, and that a snapshot is frozen at the moment it is taken.
 */
package com.syvolia.hgs.model.lookup;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;
import static org.testng.Assert.assertSame;
import static org.testng.Assert.assertTrue;

import com.syvolia.hgs.model.EndpointExt;
import com.syvolia.hgs.model.LinkExt;
import com.syvolia.hgs.model.ModelFixture;
import com.syvolia.hgs.model.ModelKeyImpl;
import com.syvolia.hgs.model.NodeExt;
import com.syvolia.hgs.testing.TestGroups;

import java.util.Arrays;

import org.testng.annotations.Test;

public class ModelLookupImplTest {

	private final ModelFixture model = new ModelFixture("lookup");

	@Test(groups = TestGroups.UNIT)
	public void snapshotDoesNotSeeLaterAdds() {
		// The snapshot is taken before the node exists, so it misses the node by both key and id
		// even though later lookups find it.
		ModelLookupExt snapshot = new ModelLookupImpl().takeSnapshot();
		NodeExt node = model.node();

		assertNull(snapshot.getNode(node.getKey()));
		assertNull(snapshot.getNode(node.getId()));
		assertSame(new ModelLookupImpl().getNode(node.getKey()), node);
		assertTrue(new ModelLookupImpl().takeSnapshot().getNodes().contains(node));
	}

	@Test(groups = TestGroups.UNIT)
	public void answersQueriesFromTheModel() {
		NodeExt a = model.node(), b = model.node();
		EndpointExt endpoint = model.endpoint(a, "other");
		LinkExt link = model.link(endpoint, model.endpoint(b));
		ModelLookupImpl lookup = new ModelLookupImpl();

		assertEquals(lookup.getNodes("lookup").size(), 2);
		assertTrue(lookup.getNodes("lookup").containsAll(Arrays.asList(a, b)));
		assertEquals(lookup.getEndpoints("other"), Arrays.asList(endpoint));
		// Keys that match nothing are skipped, and the rest come back in request order, b before
		// a.
		assertEquals(lookup.getNodes(Arrays.asList(b.getKey(), new ModelKeyImpl("lookup", "none"), a.getKey())), Arrays.asList(b, a));
		assertSame(lookup.getNode("lookup", a.getForeignSourceId()), a);
		// A foreign source id only matches together with its datasource, so a's id under "other"
		// finds nothing.
		assertNull(lookup.getNode("other", a.getForeignSourceId()));
		assertSame(lookup.getLink("lookup", link.getForeignSourceId()), link);
		// The endpoint holds the keys of its links, and these resolve back to the same link
		// object.
		assertEquals(lookup.getLinks(endpoint.getLinkKeys()), Arrays.asList(link));
		assertSame(lookup.getEndpoint(endpoint.getId()), endpoint);
		assertSame(lookup.getNode(b.getId()), b);
	}
}
