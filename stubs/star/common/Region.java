package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/** Stand-in for the host's client API: a region using a mesh continuum, with its boundaries. */
public class Region extends ClientServerObject {
	private final MeshContinuum continuum;
	private final BoundaryManager boundaries = new BoundaryManager(new ClientServerObjectKey(this, "Boundaries"));

	public Region(ClientServerObjectKey key, MeshContinuum continuum) {
		super(key);
		this.continuum = continuum;
	}

	public MeshContinuum getMeshContinuum() {
		return continuum;
	}

	public BoundaryManager getBoundaryManager() {
		return boundaries;
	}
}
