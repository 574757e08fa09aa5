package star.base.neo;

/** Stand-in for the host's client API: a warning for the user. */
public class UserException extends Exception {

	public UserException(String message) {
		super(message);
	}
}
