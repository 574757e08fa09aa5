package star.common;

/** Stand-in for the host's client API: the server's state, which the host sets. */
public class ServerProxy {
	public boolean busy;
	public boolean macroPlaying;

	public boolean isBusy() {
		return busy;
	}

	public boolean isMacroPlaying() {
		return macroPlaying;
	}
}
