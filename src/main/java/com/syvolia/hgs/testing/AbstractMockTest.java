/*
 * Base class for TestNG tests that builds a fresh jMock Mockery and mocked ModelLookupExt before
 * each test method, and drops the Mockery afterwards.
 */
package com.syvolia.hgs.testing;

import com.syvolia.hgs.model.lookup.ModelLookupExt;

import org.jmock.Mockery;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.BeforeMethod;

public abstract class AbstractMockTest {
	protected Mockery mockery;
	protected ModelLookupExt mockedModelAdapter;

	@BeforeMethod(alwaysRun = true)
	protected void setUp() {
		mockery = new Mockery();
		mockedModelAdapter = mockery.mock(ModelLookupExt.class);
	}

	@AfterMethod(alwaysRun = true)
	protected void clearMockery() {
		// Only the Mockery is cleared here; mockedModelAdapter is replaced by the next setUp.
		mockery = null;
	}

}
