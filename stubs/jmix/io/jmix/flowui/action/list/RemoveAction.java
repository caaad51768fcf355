/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.action.list;

import com.vaadin.flow.component.confirmdialog.ConfirmDialog;
import io.jmix.core.DataManager;
import org.springframework.beans.factory.annotation.Autowired;

/** {@code list_remove}: after confirmation, deletes the selected entity and drops it from the grid's container. */
public class RemoveAction<E> extends ListDataComponentAction<E> {

    @Autowired
    private DataManager dataManager;

    public RemoveAction(String id) {
        super(id, "Remove");
    }

    @Override
    protected boolean requiresSelection() {
        return true;
    }

    @Override
    public void execute() {
        E selected = target.getSingleSelectedItem();
        if (selected == null) return;
        ConfirmDialog dialog = new ConfirmDialog("Confirmation", "Do you really want to delete the selected row?", "Delete", e -> {
            dataManager.remove(selected);
            target.getContainer().getMutableItems().remove(selected);
        });
        dialog.setCancelable(true);
        dialog.open();
    }
}
