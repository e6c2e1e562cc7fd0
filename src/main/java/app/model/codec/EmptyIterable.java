/*
 * Iterable whose iterator() hands out the static n7.a instead of building a new iterator.
 */
package app.model.codec;

import app.model.codec.n7;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
	@Override
	public final Iterator<Object> iterator() {
		return n7.a;
	}
}
