/* Stand-in for AndroidEventBus (org.simple.eventbus), written for this app: marks a method with exactly one parameter as receiving the
 * events whose type fits the parameter and whose tag is this tag, on the main thread. */
package org.simple.eventbus;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lacks the library's mode(), so delivery here is always on the main thread.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscriber {
    String tag() default EventBus.DEFAULT_TAG;
}
