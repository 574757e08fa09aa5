package star.locale.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the host's client API: the text of a field, for the Localizer. */
@Retention(RetentionPolicy.RUNTIME)
public @interface StarField {
	String value();
}
