/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Subscribes the method to a view event (no id, by parameter type), to an event of the component, facet, action ("grid.action") or data container with the id. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    String value() default "";

    String id() default "";

    io.jmix.flowui.view.Target target() default io.jmix.flowui.view.Target.COMPONENT;

    /** Name of the add-listener method, e.g. "clickListener"; taken from the event type when empty. */
    String subject() default "";
}
