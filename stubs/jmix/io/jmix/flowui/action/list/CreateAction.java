/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.action.list;

import io.jmix.core.DataManager;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.function.Supplier;

/** {@code list_create}: opens the detail view for a new entity, made by the newEntitySupplier where one is set. */
public class CreateAction<E> extends DetailOpeningAction<E> {

    @Autowired
    private DataManager dataManager;
    private Supplier<E> newEntitySupplier;

    public CreateAction(String id) {
        super(id, "Create");
    }

    public void setNewEntitySupplier(Supplier<E> newEntitySupplier) {
        this.newEntitySupplier = newEntitySupplier;
    }

    @Override
    public void execute() {
        // A supplier that gives no entity stops the action.
        E entity = newEntitySupplier != null ? newEntitySupplier.get() : dataManager.create(target.getContainer().getEntityClass());
        if (entity != null) openDetail(entity, "new");
    }
}
