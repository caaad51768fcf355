/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.action.list;

import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.kit.action.BaseAction;

/** An action of a data grid; when it needs a selection, it is enabled only while a row is selected. */
public abstract class ListDataComponentAction<E> extends BaseAction {

    protected DataGrid<E> target;

    protected ListDataComponentAction(String id, String text) {
        super(id);
        setText(text);
    }

    protected boolean requiresSelection() {
        return false;
    }

    public void setTarget(DataGrid<E> target) {
        this.target = target;
        if (requiresSelection()) {
            setEnabled(false);
            target.addSelectionListener(e -> setEnabled(!e.getAllSelectedItems().isEmpty()));
        }
    }
}
