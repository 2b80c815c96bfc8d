package com.comphenix.protocol;

/** Stand-in for ProtocolLib's PacketType: the two tab-complete packets, told apart by identity. */
public class PacketType {

	public static class Play {

		public static class Client {
			public static final PacketType TAB_COMPLETE = new PacketType();
		}

		public static class Server {
			public static final PacketType TAB_COMPLETE = new PacketType();
		}
	}
}
