/*
 * Five Object-typed map operations, implemented by MapSchema, so callers need no concrete map
 * type.
 */
package app.model.codec;

import app.model.codec.n6;

import java.util.Map;

public interface MapSchemaOps {
	Object c(Object target, Object addition);

	Object e(Object map);

	Map<?, ?> f(Object map);

	n6<?, ?> g(Object entryInfo);

	int h(int fieldNumber, Object map, Object entryInfo);
}
