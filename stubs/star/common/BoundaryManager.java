package star.common;

import java.util.List;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/** Stand-in for the host's client API: a region's boundaries, its children. */
public class BoundaryManager extends ClientServerObject {

	public BoundaryManager(ClientServerObjectKey key) {
		super(key);
	}

	public List<Boundary> getBoundaries() {
		return getObjectRegistry().values().stream().filter(o -> o.getParent() == this).map(Boundary.class::cast).toList();
	}
}
