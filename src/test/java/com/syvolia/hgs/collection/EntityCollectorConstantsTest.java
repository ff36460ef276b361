/*
 * Checks that sourcedFromTypeOf reads a node's SOURCED_FROM_TYPE attribute, giving null before it
 * is set and the stored value after.
 */
package com.syvolia.hgs.collection;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;

import com.syvolia.hgs.model.NodeExt;
import com.syvolia.hgs.testing.TestGroups;

import org.testng.annotations.Test;

public class EntityCollectorConstantsTest {

	@Test(groups = TestGroups.UNIT)
	public void sourcedFromTypeIsReadFromTheAttribute() {
		NodeExt node = new NodeExt(1L, "snmp", "n1");
		// A new node starts with an empty attribute map, so the attribute is absent here.
		assertNull(EntityCollectorConstants.sourcedFromTypeOf(node));
		node.putAttribute(EntityCollectorConstants.SOURCED_FROM_TYPE, "host");
		assertEquals(EntityCollectorConstants.sourcedFromTypeOf(node), "host");
	}
}
