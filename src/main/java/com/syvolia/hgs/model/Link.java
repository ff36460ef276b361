/*
 * Attributed entity joining an A end and a B end, each held as a model key.
 */
package com.syvolia.hgs.model;

public interface Link extends AttributedEntity {
	public ModelKey getAEndKey();

	public ModelKey getBEndKey();
}
