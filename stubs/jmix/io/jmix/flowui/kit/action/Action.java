/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.kit.action;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.shared.Registration;

import java.util.function.Consumer;

/** Something a user can trigger from a button or a component: a text, an enabled state and a handler. */
public interface Action {

    String getId();

    String getText();

    boolean isEnabled();

    void actionPerform(Component component);

    Registration addActionPerformedListener(Consumer<ActionPerformedEvent> listener);

    /** Notified when the text or enabled state changes, so buttons can follow. */
    Registration addStateChangeListener(Runnable listener);
}
