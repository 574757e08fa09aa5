package star.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the host's client API: the bounds of a property. */
@Retention(RetentionPolicy.RUNTIME)
public @interface StarBeanBounded {
	double min();
	boolean includeMin() default true;
}
