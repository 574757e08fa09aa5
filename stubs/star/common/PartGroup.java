package star.common;

import java.util.ArrayList;
import java.util.List;
import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/** Stand-in for the host's client API: a group of chosen objects. */
public class PartGroup extends ClientServerObject {
	private List<ClientServerObject> objects = new ArrayList<>();

	public PartGroup(ClientServerObjectKey key) {
		super(key);
	}

	public List<ClientServerObject> getObjects() {
		return objects;
	}

	public void setObjects(List<ClientServerObject> objects) {
		this.objects = new ArrayList<>(objects);
	}
}
