package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/** Stand-in for the host's client API: a mesh continuum with its model manager. */
public class MeshContinuum extends ClientServerObject {
	private final ModelManager models = new ModelManager(new ClientServerObjectKey(this, "Models"));

	public MeshContinuum(ClientServerObjectKey key) {
		super(key);
	}

	public ModelManager getModelManager() {
		return models;
	}
}
