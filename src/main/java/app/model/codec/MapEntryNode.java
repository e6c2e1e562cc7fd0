/*
 * Map entry with a Comparable key and an l7 owner, ordered by key. equals and hashCode follow the
 * java.util.Map.Entry rules, so it matches any other entry whose key and value are equal.
 */
package app.model.codec;

import app.model.codec.l7;

import java.util.Map;

public final class MapEntryNode implements Comparable, Map.Entry {
	public final l7 owner;
	public final Comparable key;
	public Object value;

	/**
	 * Casts the source entry's key to Comparable, so an entry with a non-Comparable key throws
	 * ClassCastException here.
	 */
	public MapEntryNode(l7 owner, Map.Entry entry) {
		Comparable comparable = (Comparable) entry.getKey();
		Object value = entry.getValue();
		this.owner = owner;
		this.key = comparable;
		this.value = value;
	}

	@Override
	public final int compareTo(Object other) {
		// Throws ClassCastException if other is not a MapEntryNode, and NullPointerException if
		// this key is null.
		return this.key.compareTo(((MapEntryNode) other).key);
	}

	@Override
	public final boolean equals(Object obj) {
		boolean valuesEqual = true;
		boolean result = false;
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Map.Entry)) {
			return false;
		}
		Map.Entry entry = (Map.Entry) obj;
		if (this.key == null ? entry.getKey() == null : this.key.equals(entry.getKey())) {
			if (this.value != null) {
				valuesEqual = this.value.equals(entry.getValue());
			} else if (entry.getValue() != null) {
				valuesEqual = false;
			}
			if (valuesEqual) {
				result = true;
			}
		}
		return result;
	}

	public MapEntryNode(l7 owner, Comparable key, Object value) {
		this.owner = owner;
		this.key = key;
		this.value = value;
	}

	@Override
	public final Object getKey() {
		return this.key;
	}

	@Override
	public final Object getValue() {
		return this.value;
	}

	@Override
	public final int hashCode() {
		int keyHash;
		int valueHash = 0;
		if (this.key == null) {
			keyHash = 0;
		} else {
			keyHash = this.key.hashCode();
		}
		if (this.value != null) {
			valueHash = this.value.hashCode();
		}
		// XOR of null-safe hashes, with null counting as 0. For example, a key hash of 5 and a
		// value hash of 3 give 6.
		return keyHash ^ valueHash;
	}

	@Override
	public final Object setValue(Object newValue) {
		// l7.d runs before the value changes, so if it throws, the entry keeps its old value.
		l7.d(this.owner);
		Object oldValue = this.value;
		this.value = newValue;
		return oldValue;
	}

	@Override
	public final String toString() {
		String keyText = String.valueOf(this.key);
		String valueText = String.valueOf(this.value);
		// The capacity is sized exactly: key "a" and value "1" give 1 + 1 + 1 = 3 for "a=1".
		return new StringBuilder((keyText.length() + 1) + valueText.length()).append(keyText).append("=").append(valueText).toString();
	}
}
