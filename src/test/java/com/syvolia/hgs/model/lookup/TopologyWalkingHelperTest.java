/*
 * Checks walking from a node or endpoint to the nodes across its links, using either the current
 * model or a snapshot handed in.
 */
package com.syvolia.hgs.model.lookup;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;

import com.google.common.collect.ImmutableSet;
import com.syvolia.hgs.model.EndpointExt;
import com.syvolia.hgs.model.LinkExt;
import com.syvolia.hgs.model.ModelFixture;
import com.syvolia.hgs.model.NodeExt;
import com.syvolia.hgs.testing.TestGroups;

import org.testng.annotations.Test;

public class TopologyWalkingHelperTest {

	private final ModelFixture model = new ModelFixture("topology");

	@Test(groups = TestGroups.UNIT)
	public void walksFromNodesAndEndpointsOfTheCurrentModel() {
		NodeExt a = model.node(), b = model.node(), c = model.node();
		EndpointExt ab = model.endpoint(a), ba = model.endpoint(b), ac = model.endpoint(a), ca = model.endpoint(c);
		model.link(ab, ba);
		// Here ac is the b-end, so the walk must work from either end of a link.
		model.link(ca, ac);

		TopologyWalkingHelper walker = new TopologyWalkingHelper();
		// a has two endpoints, one per link, which gives both neighbours b and c.
		assertEquals(walker.getLinkedNodes(a), ImmutableSet.of(b, c));
		assertEquals(walker.getLinkedNodes(b), ImmutableSet.of(a));
		assertEquals(walker.getNodeAtOtherEnd(ac), c);
		assertEquals(walker.getNodeAtOtherEnd(ba), a);
	}

	@Test(groups = TestGroups.UNIT)
	public void skipsLinksOutsideTheModel() {
		NodeExt a = model.node(), b = model.node();
		EndpointExt ab = model.endpoint(a);
		// This link is built on a fixture endpoint but never added, so the model cannot resolve
		// it; id -1 cannot clash with fixture ids, which count up from 1.
		new LinkExt(-1L, ab, model.endpoint(b), "topology", "not added");

		TopologyWalkingHelper walker = new TopologyWalkingHelper(new ModelLookupImpl().takeSnapshot());
		assertEquals(walker.getLinkedNodes(a), ImmutableSet.of());
		// With the link unresolved there is no other end, so the walk yields null rather than
		// throwing.
		assertNull(walker.getNodeAtOtherEnd(ab));
	}
}
