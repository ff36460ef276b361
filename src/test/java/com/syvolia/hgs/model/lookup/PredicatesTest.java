/*
 * Checks Guava predicates that select entities by attribute value, datasource or foreign source,
 * including how each one treats null.
 */
package com.syvolia.hgs.model.lookup;

import static org.testng.Assert.assertEquals;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.syvolia.hgs.model.NodeExt;
import com.syvolia.hgs.testing.TestGroups;

import java.util.ArrayList;
import java.util.List;

import org.testng.annotations.Test;

public class PredicatesTest {

	/**
	 * router and host share foreign source id r1 and differ only by datasource, while orphan has
	 * neither.
	 */
	private final NodeExt router = new NodeExt(1L, "snmp", "r1");
	private final NodeExt host = new NodeExt(2L, "wmi", "r1");
	private final NodeExt orphan = new NodeExt(3L, null, null);
	private final List<NodeExt> nodes = ImmutableList.of(router, host, orphan);

	@Test(groups = TestGroups.UNIT)
	public void filterEntitiesByAttributeDatasourceAndForeignSource() {
		router.putAttribute("Type", "Router");
		assertEquals(filter(new AttributeValuePredicate<NodeExt>("Type", "Router")), ImmutableList.of(router));
		// A null expected value matches nodes that lack the attribute, here host and orphan.
		assertEquals(filter(new AttributeValuePredicate<NodeExt>("Type", null)), ImmutableList.of(host, orphan));
		assertEquals(filter(new DatasourceValuePredicate<NodeExt>("wmi")), ImmutableList.of(host));
		// A null datasource matches no node, not even orphan whose datasource is null;
		// ForeignSourcePredicate with nulls behaves the same way below.
		assertEquals(filter(new DatasourceValuePredicate<NodeExt>(null)), ImmutableList.of());
		assertEquals(filter(new ForeignSourcePredicate<NodeExt>("r1", "snmp")), ImmutableList.of(router));
		assertEquals(filter(new ForeignSourcePredicate<NodeExt>(null, null)), ImmutableList.of());
	}

	private List<NodeExt> filter(com.google.common.base.Predicate<NodeExt> predicate) {
		// Collections2.filter returns a live view that has no list equality, so it is copied into
		// a list that keeps the order of nodes.
		return new ArrayList<NodeExt>(Collections2.filter(nodes, predicate));
	}
}
