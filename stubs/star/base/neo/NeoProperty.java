package star.base.neo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the host's client API: the arguments of a server command or its answer.
 * An object travels as its key and is found again in the registry of the side that reads it.
 */
public class NeoProperty extends HashMap<String, Object> {

	@Override
	public Object put(String name, Object value) {
		return super.put(name, value instanceof ClientServerObject o ? o.key : value);
	}

	public boolean getBoolean(String name) {
		return (Boolean) get(name);
	}

	public String getString(String name) {
		return (String) get(name);
	}

	public Object getObject(String name, Map<ClientServerObjectKey, ClientServerObject> registry) {
		return registry.get(get(name));
	}
}
