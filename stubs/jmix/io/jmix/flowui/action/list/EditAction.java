/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.action.list;

import io.jmix.core.entity.EntityValues;

/** {@code list_edit}: opens the detail view for the selected entity. */
public class EditAction<E> extends DetailOpeningAction<E> {

    public EditAction(String id) {
        super(id, "Edit");
    }

    @Override
    protected boolean requiresSelection() {
        return true;
    }

    @Override
    public void execute() {
        E selected = target.getSingleSelectedItem();
        if (selected != null) openDetail(selected, String.valueOf(EntityValues.getId(selected)));
    }
}
