/*
 * Checks that a BatchGroup carries a plugin's performance metadata and its entities from
 * getBatchGroups to collect. A recording executor builds one batch from the descriptor's metadata
 * and the lookup's nodes, and collect appends the metadata and then each node. The descriptor and
 * the inherited model adapter are jMock mocks, and the test checks the recorded list.
 */
package com.syvolia.hgs.collection;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertSame;

import com.syvolia.hgs.collection.dao.PerformanceMetaData;
import com.syvolia.hgs.model.Node;
import com.syvolia.hgs.model.NodeExt;
import com.syvolia.hgs.model.lookup.ModelLookup;
import com.syvolia.hgs.model.update.PerformanceModelUpdate;
import com.syvolia.hgs.testing.AbstractMockTest;
import com.syvolia.hgs.testing.TestGroups;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jmock.Expectations;
import org.testng.annotations.Test;

public class BatchGroupTest extends AbstractMockTest {

	/**
	 * A plugin's executor: one batch of the model's nodes with the descriptor's metadata.
	 */
	private static class RecordingExecutor implements PerformanceExecutor {
		/**
		 * Holds the metadata first and then the nodes, in the order collect sees them; the test
		 * reads this list directly.
		 */
		private final List<Object> collected = new ArrayList<Object>();

		public Collection<BatchGroup> getBatchGroups(CollectorPluginDescriptor cpd, ModelLookup modelLookup) {
			// Always returns exactly one group, so the loop in the test calls collect once.
			return Collections.singletonList(new BatchGroup(cpd.getPerformanceMetaData(), modelLookup.getNodes()));
		}

		public void collect(Long requestStartTimeInSecs, BatchGroup metaAndEntities, ModelLookup modelLookup) {
			PerformanceMetaData metaData = metaAndEntities.getMetaData();
			Collection<Node> nodes = metaAndEntities.getEntities();
			collected.add(metaData);
			collected.addAll(nodes);
		}

		public void attach(PerformanceModelUpdate preUpdate) {
		}
	}

	@Test(groups = TestGroups.UNIT)
	public void carriesMetadataAndEntitiesToCollect() {
		final CollectorPluginDescriptor descriptor = mockery.mock(CollectorPluginDescriptor.class);
		final PerformanceMetaData metaData = new PerformanceMetaData();
		final NodeExt node = new NodeExt(1L, "snmp", "n1");
		// Uses allowing rather than an exact count, so the test does not fail on how often these
		// getters are called.
		mockery.checking(new Expectations() {{
			allowing(descriptor).getPerformanceMetaData(); will(returnValue(metaData));
			allowing(mockedModelAdapter).getNodes(); will(returnValue(Collections.<Node>singletonList(node)));
		}});

		RecordingExecutor executor = new RecordingExecutor();
		for (BatchGroup group : executor.getBatchGroups(descriptor, mockedModelAdapter)) {
			executor.collect(0L, group, mockedModelAdapter);
		}
		// One group with one node gives two entries, the metadata at index 0 and the node at index
		// 1. assertSame checks identity, so the group must pass the same objects on, not copies.
		assertEquals(executor.collected.size(), 2);
		assertSame(executor.collected.get(0), metaData);
		assertSame(executor.collected.get(1), node);
	}
}
