/*
 * Shows a test on AbstractMockTest that drives TopologyWalkingHelper over the inherited mocked
 * model adapter, with expectations that spell out the lookups the walk makes.
 */
package com.syvolia.hgs.testing;

import static org.testng.Assert.assertSame;

import com.syvolia.hgs.model.EndpointExt;
import com.syvolia.hgs.model.LinkExt;
import com.syvolia.hgs.model.NodeExt;
import com.syvolia.hgs.model.lookup.TopologyWalkingHelper;

import org.jmock.Expectations;
import org.testng.annotations.Test;

/**
 * A plugin's test written on AbstractMockTest, walking the topology over the mocked lookup.
 */
public class TopologyWalkingMockTest extends AbstractMockTest {

	@Test(groups = TestGroups.UNIT)
	public void walksOverTheMockedLookup() {
		NodeExt a = new NodeExt(1L, "mock", "a");
		// Only values used inside the Expectations initializer need to be final.
		final NodeExt b = new NodeExt(2L, "mock", "b");
		EndpointExt ab = new EndpointExt(3L, a, "mock", "ab");
		final EndpointExt ba = new EndpointExt(4L, b, "mock", "ba");
		final LinkExt link = new LinkExt(5L, ab, ba, "mock", "link");
		mockery.checking(new Expectations() {{
			// The walk resolves the link by key, then the far endpoint by id 4, then that
			// endpoint's node by id 2; oneOf makes each of these a single required call.
			oneOf(mockedModelAdapter).getLink(link.getKey()); will(returnValue(link));
			oneOf(mockedModelAdapter).getEndpoint(4L); will(returnValue(ba));
			oneOf(mockedModelAdapter).getNode(2L); will(returnValue(b));
		}});

		assertSame(new TopologyWalkingHelper(mockedModelAdapter).getNodeAtOtherEnd(ab), b);
		// This fails if any of the three lookups did not happen.
		mockery.assertIsSatisfied();
	}
}
