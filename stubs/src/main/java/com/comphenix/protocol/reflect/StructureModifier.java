package com.comphenix.protocol.reflect;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for ProtocolLib's StructureModifier: a packet's fields of one type, by index. */
public class StructureModifier<T> {
	private final Map<Integer, T> values = new HashMap<>();

	/** Throws when the packet has no such field, as the real one does. */
	public T read(int fieldIndex) {
		if (!values.containsKey(fieldIndex))
			throw new IllegalArgumentException("No field " + fieldIndex + " of this type in the packet.");
		return values.get(fieldIndex);
	}

	public StructureModifier<T> write(int fieldIndex, T value) {
		values.put(fieldIndex, value);
		return this;
	}
}
