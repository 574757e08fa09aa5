package star.locale.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the host's client API: how a property is shown in the property sheet. */
@Retention(RetentionPolicy.RUNTIME)
public @interface StarBeanProperty {
	String display();
	String hint();
	Class<?> editor() default Object.class;
}
