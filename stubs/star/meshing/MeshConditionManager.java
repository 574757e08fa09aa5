package star.meshing;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;
import star.common.Simulation;

/** Stand-in for the host's client API: holds a region's or a boundary's mesh options. */
public class MeshConditionManager extends ClientServerObject {

	public MeshConditionManager(ClientServerObjectKey key) {
		super(key);
	}

	public Simulation getSimulation() {
		ClientServerObject root = this;
		while (root.getParent() != null) {
			root = root.getParent();
		}
		return (Simulation) root;
	}
}
