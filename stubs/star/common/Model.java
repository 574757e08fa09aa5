package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/** Stand-in for the host's client API: a model selected in a continuum. */
public class Model extends ClientServerObject {

	public Model(ClientServerObjectKey key) {
		super(key);
	}
}
