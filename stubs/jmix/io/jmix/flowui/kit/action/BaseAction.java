/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.kit.action;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.shared.Registration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * An action whose ActionPerformedEvent listeners, when there are any, run instead of its own {@link #execute()}.
 */
public class BaseAction implements Action {

    private final String id;
    private String text;
    private boolean enabled = true;
    private final List<Consumer<ActionPerformedEvent>> performedListeners = new ArrayList<>();
    private final List<Runnable> stateListeners = new ArrayList<>();

    public BaseAction(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        stateListeners.forEach(Runnable::run);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        stateListeners.forEach(Runnable::run);
    }

    @Override
    public void actionPerform(Component component) {
        // Only the enabled state is checked in this stub, and execute() runs when there are no
        // listeners; a Jmix BaseAction also requires the action to be visible, and it simply fires
        // the event.
        if (!isEnabled()) return;
        if (performedListeners.isEmpty()) {
            execute();
        } else {
            ActionPerformedEvent event = new ActionPerformedEvent(this, component);
            List.copyOf(performedListeners).forEach(l -> l.accept(event));
        }
    }

    /** The default behaviour; does nothing here. */
    public void execute() {
    }

    @Override
    public Registration addActionPerformedListener(Consumer<ActionPerformedEvent> listener) {
        performedListeners.add(listener);
        return () -> performedListeners.remove(listener);
    }

    @Override
    public Registration addStateChangeListener(Runnable listener) {
        stateListeners.add(listener);
        return () -> stateListeners.remove(listener);
    }
}
