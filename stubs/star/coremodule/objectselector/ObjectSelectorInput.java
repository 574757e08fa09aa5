package star.coremodule.objectselector;

import java.util.ArrayList;
import java.util.List;
import star.base.neo.ClientServerObject;
import star.common.PartGroup;

/** Stand-in for the host's client API: the objects a user picks, starting as a group's objects. */
public class ObjectSelectorInput {
	private final List<ClientServerObject> selected;

	public ObjectSelectorInput(PartGroup group) {
		selected = new ArrayList<>(group.getObjects());
	}

	public List<ClientServerObject> getSelectedInstances() {
		return selected;
	}
}
