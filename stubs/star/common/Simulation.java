package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.base.neo.NeoProperty;

/** Stand-in for the host's client API: the root of a simulation's tree, holding its server. */
public class Simulation extends ClientServerObject {
	private final Server server = new Server(this);

	public Simulation(String name) {
		super(new ClientServerObjectKey(null, name));
	}

	public Server getServer() {
		return server;
	}

	@Override
	public NeoProperty execute(String command, NeoProperty args) {
		return server.execute(command, args);
	}
}
