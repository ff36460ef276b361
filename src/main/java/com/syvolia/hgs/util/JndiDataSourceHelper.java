/*
 * Resolves DataSources by JNDI name through an InitialContext, either injected or default-built,
 * and wraps each NamingException in an unchecked RuntimeException, so callers need no checked
 * handling.
 */
package com.syvolia.hgs.util;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class JndiDataSourceHelper {

	private InitialContext ctx;

	public JndiDataSourceHelper(InitialContext ctx) {
		this.ctx = ctx;
	}

	public JndiDataSourceHelper() {
		try {
			this.ctx = new InitialContext();
		} catch (NamingException ne) {
			throw new RuntimeException(
					"NamingException occured getting constructing a default-constructed InitialContext.",
					ne);
		}
	}

	public DataSource lookup(String jndiName) {
		// Uses the prefixed form, so "comp/env/jdbc/db" is looked up as "java:comp/env/jdbc/db".
		return lookup(jndiName, true);
	}

	public DataSource lookup(String jndiName, boolean inJavaContext) {

		DataSource retval = null;

		try {
			if (inJavaContext) {
				retval = (DataSource) ctx.lookup("java:" + jndiName);
			} else {
				retval = (DataSource) ctx.lookup(jndiName);
			}
		} catch (NamingException ne) {
			// The message shows the name as given, without the "java:" prefix, even when the
			// prefixed lookup failed.
			throw new RuntimeException("NamingException occurred getting the '"
					+ jndiName + "' DataSource", ne);
		}
		return retval;
	}

}
