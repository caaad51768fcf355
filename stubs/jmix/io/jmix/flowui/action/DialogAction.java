/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.action;

import io.jmix.flowui.kit.action.ActionPerformedEvent;
import io.jmix.flowui.kit.action.BaseAction;

import java.util.function.Consumer;

/** A standard dialog button's action (OK, Cancel, Yes, No); its handler runs when the button is clicked. */
public class DialogAction extends BaseAction {

    public enum Type {
        OK("ok", "OK", true), CANCEL("cancel", "Cancel", false), YES("yes", "Yes", true), NO("no", "No", false);

        private final String id;
        private final String text;
        private final boolean primary;

        Type(String id, String text, boolean primary) {
            this.id = id;
            this.text = text;
            this.primary = primary;
        }
    }

    private final Type type;

    public DialogAction(Type type) {
        super(type.id);
        this.type = type;
        setText(type.text);
    }

    /** Whether its button is the dialog's primary one. */
    public boolean isPrimary() {
        return type.primary;
    }

    public DialogAction withHandler(Consumer<ActionPerformedEvent> handler) {
        addActionPerformedListener(handler);
        return this;
    }
}
