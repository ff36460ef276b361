/*
 * Checks that data source lookups through the given naming context add the java: prefix unless
 * told not to, and that naming failures surface as runtime exceptions that name the requested
 * name.
 */
package com.syvolia.hgs.util;

import static org.testng.Assert.assertSame;
import static org.testng.Assert.assertTrue;
import static org.testng.Assert.fail;

import com.syvolia.hgs.testing.TestGroups;

import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.jmock.Mockery;
import org.testng.annotations.Test;

public class JndiDataSourceHelperTest {

	/**
	 * A mock with no expectations, since the tests only check identity.
	 */
	private final DataSource dataSource = new Mockery().mock(DataSource.class);

	/**
	 * Stands in for the container's naming service, binding the one name given.
	 */
	private class BoundContext extends InitialContext {
		private final String boundName;

		BoundContext(String boundName) throws NamingException {
			// The lazy InitialContext constructor skips setting up an environment, so no naming
			// provider is needed.
			super(true);
			this.boundName = boundName;
		}

		@Override
		public Object lookup(String name) throws NamingException {
			if (name.equals(boundName)) {
				return dataSource;
			}
			throw new NameNotFoundException(name);
		}
	}

	@Test(groups = TestGroups.UNIT)
	public void looksUpWithAndWithoutTheJavaPrefix() throws NamingException {
		// Binding java:comp/env/jdbc/hgs and asking for comp/env/jdbc/hgs shows that the
		// one-argument lookup prepends java:.
		assertSame(new JndiDataSourceHelper(new BoundContext("java:comp/env/jdbc/hgs")).lookup("comp/env/jdbc/hgs"), dataSource);
		assertSame(new JndiDataSourceHelper(new BoundContext("jdbc/hgs")).lookup("jdbc/hgs", false), dataSource);
	}

	@Test(groups = TestGroups.UNIT)
	public void namingExceptionBecomesRuntimeExceptionNamingTheName() throws NamingException {
		try {
			// This asks for java:jdbc/hgs, which is not bound.
			new JndiDataSourceHelper(new BoundContext("jdbc/hgs")).lookup("jdbc/hgs");
			// fail throws an AssertionError, not a RuntimeException, so the catch below does not
			// hide it.
			fail("looked up java:jdbc/hgs");
		} catch (RuntimeException e) {
			// The message quotes the name as passed, without the prefix.
			assertTrue(e.getMessage().contains("'jdbc/hgs'"));
			assertTrue(e.getCause() instanceof NamingException);
		}
	}
}
