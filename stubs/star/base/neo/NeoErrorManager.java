package star.base.neo;

/** Stand-in for the host's client API: shows warnings to the user, on stderr. */
public class NeoErrorManager {
	private static final NeoErrorManager SINGLETON = new NeoErrorManager();

	public static NeoErrorManager getSingleton() {
		return SINGLETON;
	}

	public void notify(Throwable e) {
		System.err.println(e.getMessage());
	}
}
