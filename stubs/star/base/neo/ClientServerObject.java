package star.base.neo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the host's client API: an object of a simulation's tree, with its stored
 * values. Each object is registered in the registry of its simulation, the root of its tree.
 */
public class ClientServerObject {
	final ClientServerObjectKey key;
	private final Map<ClientServerObjectKey, ClientServerObject> registry;
	private final Map<String, Object> values = new HashMap<>();

	public ClientServerObject(ClientServerObjectKey key) {
		this.key = key;
		registry = key.parent() == null ? new LinkedHashMap<>() : key.parent().registry;
		registry.put(key, this);
	}

	public ClientServerObject getParent() {
		return key.parent();
	}

	public String getPresentationName() {
		return key.name();
	}

	public void set(String name, Object value) {
		values.put(name, value);
	}

	public boolean getBoolean(String name) {
		return values.get(name) instanceof Boolean b && b;
	}

	public double getDouble(String name) {
		return values.get(name) instanceof Double d ? d : 0;
	}

	public ClientServerObject getClientServerObject(String name) {
		return (ClientServerObject) values.get(name);
	}

	/** Refreshes the host's property sheet, which is not here. */
	public void firePropertyChange(String name) {
	}

	/** Sends the command up the tree to the simulation, whose server answers it. */
	public NeoProperty execute(String command, NeoProperty args) {
		return getParent().execute(command, args);
	}

	public Map<ClientServerObjectKey, ClientServerObject> getObjectRegistry() {
		return registry;
	}

	public String asJournalSymbol() {
		return key.name().replaceAll("\\W", "_");
	}

	/** The call that reaches the child from this object, without this object's symbol. */
	public String journalChild(ClientServerObject child) {
		return "getClientServerObject(\"" + child.key.name() + "\")";
	}

	@Override
	public String toString() {
		return getPresentationName();
	}
}
