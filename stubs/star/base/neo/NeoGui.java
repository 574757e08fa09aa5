package star.base.neo;

import java.io.IOException;

/** Stand-in for the host's client API: asks the user on the console instead of a dialog. */
public class NeoGui {

	/** True only when the answer is yes; no answer is no. */
	public static boolean showYesNoDialog(String title, String message, Object parent) {
		System.out.println(title + message + " [y/N]");
		StringBuilder answer = new StringBuilder();
		try {
			for (int c; (c = System.in.read()) >= 0 && c != '\n';) {
				answer.append((char) c);
			}
		} catch (IOException e) {
			return false;
		}
		return answer.toString().trim().matches("(?i)y(es)?");
	}
}
