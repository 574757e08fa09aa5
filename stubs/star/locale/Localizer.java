package star.locale;

import star.locale.annotation.StarField;

/** Stand-in for the host's client API: the texts of the calling class's @StarField fields. */
public class Localizer {

	public static String getField(String name) {
		try {
			return StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass()
					.getDeclaredField(name).getAnnotation(StarField.class).value();
		} catch (NoSuchFieldException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
