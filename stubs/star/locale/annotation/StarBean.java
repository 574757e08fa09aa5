package star.locale.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the host's client API: how an object is shown in the host's tree. */
@Retention(RetentionPolicy.RUNTIME)
public @interface StarBean {
	String display();
	String hint();
	String visualId() default "";
}
