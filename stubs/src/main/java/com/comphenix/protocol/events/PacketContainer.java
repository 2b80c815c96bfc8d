/*
 * Fields exist only once written, unlike ProtocolLib's, which mirror the packet class.
 */
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for ProtocolLib's PacketContainer: a packet of one type, its fields kept per field type. */
public class PacketContainer {
	private final PacketType type;
	private final Map<Class<?>, StructureModifier<?>> fields = new HashMap<>();

	public PacketContainer(PacketType type) {
		this.type = type;
	}

	public PacketType getType() {
		return type;
	}

	@SuppressWarnings("unchecked")
	public <T> StructureModifier<T> getSpecificModifier(Class<T> fieldType) {
		return (StructureModifier<T>) fields.computeIfAbsent(fieldType, key -> new StructureModifier<T>());
	}

	public StructureModifier<String[]> getStringArrays() {
		return getSpecificModifier(String[].class);
	}
}
