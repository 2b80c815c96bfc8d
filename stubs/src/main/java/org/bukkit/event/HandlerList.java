package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Stand-in for Bukkit's HandlerList: the handlers of one event class, in the order they were registered. */
public class HandlerList {
	private final List<Consumer<Event>> handlers = new ArrayList<>();

	public void register(Consumer<Event> handler) {
		handlers.add(handler);
	}

	public void call(Event event) {
		for (Consumer<Event> handler : handlers)
			handler.accept(event);
	}
}
