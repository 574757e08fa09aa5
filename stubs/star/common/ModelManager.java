package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.ClientServerObjectKey;

/** Stand-in for the host's client API: the models selected in a continuum, its children. */
public class ModelManager extends ClientServerObject {

	public ModelManager(ClientServerObjectKey key) {
		super(key);
	}

	public Model getModel(Class<? extends Model> type) {
		return getObjectRegistry().values().stream().filter(o -> o.getParent() == this && type.isInstance(o))
				.map(Model.class::cast).findFirst().orElse(null);
	}
}
