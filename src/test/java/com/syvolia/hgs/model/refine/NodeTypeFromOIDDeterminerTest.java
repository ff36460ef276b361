/*
 * Checks that the determiner fills type, model and enterprise from the sysObjectId table for nodes
 * whose type is missing or Other, and reports each node it changes through
 * ModelRefinement.updateNode.
 */
package com.syvolia.hgs.model.refine;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

import com.syvolia.hgs.model.ModelFixture;
import com.syvolia.hgs.model.Node;
import com.syvolia.hgs.model.NodeExt;
import com.syvolia.hgs.model.lookup.ModelLookupImpl;
import com.syvolia.hgs.model.refine.typematching.DeviceTypeMatcher;
import com.syvolia.hgs.testing.TestGroups;

import java.util.HashSet;
import java.util.Set;

import org.jmock.Expectations;
import org.jmock.Mockery;
import org.jmock.api.Invocation;
import org.jmock.lib.action.CustomAction;
import org.testng.annotations.Test;

public class NodeTypeFromOIDDeterminerTest {

	private final ModelFixture model = new ModelFixture("oid");

	@Test(groups = TestGroups.UNIT)
	public void typesUntypedAndOtherNodesFromTheOidTable() {
		NodeExt listed = node("1.3.6.1.4.1.9.1.516", null);
		NodeExt enterpriseOnly = node("1.3.6.1.4.1.2636.1.1.1.2.21", null);
		// This node is typed Other and absent from the table, so it keeps Other with no model or
		// enterprise, yet it is still passed to updateNode.
		NodeExt unlisted = node("1.3.6.1.4.1.99999.1", "Other");
		// Same OID as listed, but already typed Server, so the determiner leaves it alone.
		NodeExt typed = node("1.3.6.1.4.1.9.1.516", "Server");
		final Set<Node> updated = new HashSet<Node>();
		Mockery mockery = new Mockery();
		final ModelRefinement refinement = mockery.mock(ModelRefinement.class);
		mockery.checking(new Expectations() {{
			// allowing accepts any number of calls, and each call is recorded in updated; the set
			// is final so the anonymous action can capture it.
			allowing(refinement).updateNode(with(any(Node.class)));
			will(new CustomAction("record the node") {
				public Object invoke(Invocation invocation) {
					updated.add((Node) invocation.getParameter(0));
					return null;
				}
			});
		}});

		// The lookup reads the shared current model, which can hold nodes from other tests, so the
		// checks below use contains instead of comparing the whole set.
		new NodeTypeFromOIDDeterminer().execute(null, refinement, new ModelLookupImpl());

		assertAttributes(listed, "Switch", "Catalyst 37xx Stack", "Cisco");
		// Only the enterprise part of this OID is in the table, so type and enterprise are set
		// while model stays null.
		assertAttributes(enterpriseOnly, "Router", null, "Juniper Networks");
		assertAttributes(unlisted, "Other", null, null);
		assertAttributes(typed, "Server", null, null);
		assertTrue(updated.contains(listed) && updated.contains(enterpriseOnly) && updated.contains(unlisted));
		assertFalse(updated.contains(typed));
	}

	private NodeExt node(String sysObjectId, String type) {
		NodeExt node = model.node();
		node.putAttribute(DeviceTypeMatcher.ATTRIBUTE_SYS_OBJECT_ID, sysObjectId);
		// A null type leaves the attribute absent, which is how an untyped node is built.
		if (type != null) {
			node.putAttribute(NodeTypeFromOIDDeterminer.ATTRIBUTE_TYPE, type);
		}
		return node;
	}

	private static void assertAttributes(NodeExt node, String type, String model, String enterprise) {
		assertEquals(node.getAttribute(NodeTypeFromOIDDeterminer.ATTRIBUTE_TYPE), type);
		assertEquals(node.getAttribute(NodeTypeFromOIDDeterminer.ATTRIBUTE_MODEL), model);
		assertEquals(node.getAttribute(NodeTypeFromOIDDeterminer.ATTRIBUTE_ENTERPRISE), enterprise);
	}
}
