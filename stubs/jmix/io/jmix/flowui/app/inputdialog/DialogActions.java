/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.app.inputdialog;

import io.jmix.flowui.action.DialogAction;

import java.util.List;

/** The button sets of an input dialog. */
public enum DialogActions {
    OK_CANCEL(List.of(DialogAction.Type.OK, DialogAction.Type.CANCEL));

    private final List<DialogAction.Type> types;

    DialogActions(List<DialogAction.Type> types) {
        this.types = types;
    }

    public List<DialogAction.Type> getTypes() {
        return types;
    }
}
