/*
 * Implements MapSchemaOps over m6 maps and k6 entry info by casting each Object argument. c merges
 * one map into another, e sets the m6 flag a to false, and f returns the map itself as a Map.
 */
package app.model.codec;

import app.model.codec.k6;
import app.model.codec.m6;
import app.model.codec.n6;
import app.model.codec.y4;

import java.util.Iterator;
import java.util.Map;

public final class MapSchema implements MapSchemaOps {
	@Override
	public final Object c(Object target, Object addition) {
		m6 receiver = (m6) target;
		m6 received = (m6) addition;
		// An empty addition returns the target unchanged. When the target's a is false, the merge
		// writes into a new m6, built from the target if the target is non-empty, and that new
		// object is returned.
		if (!received.isEmpty()) {
			if (!receiver.a) {
				if (receiver.isEmpty()) {
					receiver = new m6();
				} else {
					receiver = new m6(receiver);
				}
			}

			receiver.c();
			if (!received.isEmpty()) {
				receiver.putAll(received);
			}
		}

		return receiver;
	}

	@Override
	public final Object e(Object map) {
		((m6) map).a = false;
		return map;
	}

	@Override
	public final n6<?, ?> g(Object entryInfo) {
		k6 receiver = (k6) entryInfo;
		if (receiver == null) {
			throw null;
		}
		return null;
	}

	@Override
	public final int h(int fieldNumber, Object map, Object entryInfo) {
		m6 receiver = (m6) map;
		k6 received = (k6) entryInfo;
		if (receiver.isEmpty()) {
			return 0;
		} else {
			Iterator iterator = receiver.entrySet().iterator();
			if (iterator.hasNext()) {
				Map.Entry e = (Map.Entry) iterator.next();
				e.getKey();
				e.getValue();
				if (received != null) {
					y4.y(fieldNumber);
					throw null;
				}
				throw null;
			}
			return 0;
		}
	}

	@Override
	public final Map<?, ?> f(Object map) {
		return (m6) map;
	}
}
