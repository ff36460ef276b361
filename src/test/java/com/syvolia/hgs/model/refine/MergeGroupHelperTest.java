/*
 * Checks that merge groups follow chains of merge-hint links across nodes, and that a node's other
 * links are reported without the hint links.
 */
package com.syvolia.hgs.model.refine;

import static org.testng.Assert.assertEquals;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.syvolia.hgs.model.LinkExt;
import com.syvolia.hgs.model.ModelFixture;
import com.syvolia.hgs.model.NodeExt;
import com.syvolia.hgs.model.enumeration.DataSources;
import com.syvolia.hgs.testing.TestGroups;

import java.util.HashSet;

import org.testng.annotations.Test;

public class MergeGroupHelperTest {

	private final ModelFixture model = new ModelFixture("merge");

	@Test(groups = TestGroups.UNIT)
	public void followsMergeHintChainsAndLeavesHintLinksOut() {
		NodeExt a = model.node(), b = model.node(), c = model.node(), d = model.node();
		// The hints form a cycle a, b, c, a, so the walk must stop at nodes it has already seen.
		hint(a, b);
		hint(b, c);
		hint(c, a);
		LinkExt own = model.link(model.endpoint(a), model.endpoint(d));

		MergeGroupHelper helper = new MergeGroupHelper();
		// The results are copied into sets so order does not matter; a itself is left out of its
		// own group.
		assertEquals(new HashSet<Object>(helper.getMergeGroupNodes(a)), ImmutableSet.of(b, c));
		assertEquals(new HashSet<Object>(helper.getMergeGroupNodes(d)), ImmutableSet.of());
		// a carries two hint links plus own, and only own is listed.
		assertEquals(helper.getNonMergeLinksOnNode(a), ImmutableList.of(own));
	}

	private void hint(NodeExt from, NodeExt to) {
		model.link(model.endpoint(from, DataSources.MERGE_HINT), model.endpoint(to, DataSources.MERGE_HINT));
	}
}
