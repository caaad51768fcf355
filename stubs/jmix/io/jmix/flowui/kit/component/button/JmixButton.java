/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.kit.component.button;

import com.vaadin.flow.component.button.Button;
import io.jmix.flowui.kit.action.Action;

/** A Vaadin button that can run an action and take its text and enabled state. */
public class JmixButton extends Button {

    private Action action;

    public JmixButton() {
        addClickListener(e -> {
            if (action != null) action.actionPerform(this);
        });
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
        boolean ownText = getText() != null && !getText().isEmpty();
        Runnable sync = () -> {
            if (!ownText && action.getText() != null) setText(action.getText());
            setEnabled(action.isEnabled());
        };
        sync.run();
        action.addStateChangeListener(sync);
    }
}
