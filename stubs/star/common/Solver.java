package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/** Stand-in for the host's client API: a solver of the simulation. */
public class Solver extends ClientServerObject {

	public Solver(ClientServerObjectKey key) {
		super(key);
	}
}
