package star.common;

import star.base.neo.ClientServerObject;
import star.base.neo.NeoProperty;
import star.meshing.MeshConditionManager;

/**
 * Stand-in for the host program's server: answers the Offset Mesher's commands from the
 * simulation's objects.
 */
public class Server {
	private final Simulation simulation;
	private final ServerProxy proxy = new ServerProxy();

	Server(Simulation simulation) {
		this.simulation = simulation;
	}

	public ServerProxy getServerProxy() {
		return proxy;
	}

	NeoProperty execute(String command, NeoProperty args) {
		var registry = simulation.getObjectRegistry();
		NeoProperty answer = new NeoProperty();
		if (command.equals("CheckShellUnique")) {
			Region shell = offsetRegion(args.getObject("RegionOption", registry));
			answer.put("ShellUnique", shell == null);
			answer.put("Shell", shell);
		} else if (command.equals("BoundaryOptionIsAllowed")) {
			Boundary b = (Boundary) args.getObject("Boundary", registry);
			String why = args.getObject("Region", registry) == offsetRegion(null) ? "Recursion"
					: b.parentInterface != null ? "Interface" : "Symmetry Plane".equals(b.type) ? "Symmetry" : null;
			answer.put("Allowed", why == null);
			answer.put("Why", why);
		}
		return answer;
	}

	/** The region whose mesh conditions hold an enabled offset option other than the one given. */
	private Region offsetRegion(Object except) {
		for (ClientServerObject o : simulation.getObjectRegistry().values()) {
			if (o != except && o.getBoolean("Enabled") && o.getParent() instanceof MeshConditionManager m
					&& m.getParent() instanceof Region r) {
				return r;
			}
		}
		return null;
	}
}
