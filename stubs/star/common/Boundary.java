package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/** Stand-in for the host's client API: a boundary with its type and its parent interface, if any. */
public class Boundary extends ClientServerObject {
	final String type;
	final ClientServerObject parentInterface;

	public Boundary(ClientServerObjectKey key, String type, ClientServerObject parentInterface) {
		super(key);
		this.type = type;
		this.parentInterface = parentInterface;
	}
}
