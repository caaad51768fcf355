/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.kit.action;

import com.vaadin.flow.component.Component;

import java.util.EventObject;

/** An action was triggered from a component (a button, or a grid). */
public class ActionPerformedEvent extends EventObject {

    private final transient Component component;

    public ActionPerformedEvent(Action source, Component component) {
        super(source);
        this.component = component;
    }

    @Override
    public Action getSource() {
        return (Action) super.getSource();
    }

    public Component getComponent() {
        return component;
    }
}
