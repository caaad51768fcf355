/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.action.list;

import com.vaadin.flow.component.UI;
import com.vaadin.flow.router.RouteParameters;
import io.jmix.flowui.DialogWindows;
import io.jmix.flowui.view.DialogWindow;
import io.jmix.flowui.view.OpenMode;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.StandardOutcome;
import io.jmix.flowui.view.View;
import io.jmix.flowui.view.ViewRegistry;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Opens the detail view of the grid's entity (view id {@code <entity name>.detail}): by navigation to its route
 * with the entity's id, or in a dialog that puts the saved entity back into the grid's container.
 */
public abstract class DetailOpeningAction<E> extends ListDataComponentAction<E> {

    @Autowired
    protected ViewRegistry viewRegistry;
    @Autowired
    protected DialogWindows dialogWindows;
    private OpenMode openMode = OpenMode.NAVIGATION;

    protected DetailOpeningAction(String id, String text) {
        super(id, text);
    }

    public void setOpenMode(OpenMode openMode) {
        this.openMode = openMode;
    }

    @SuppressWarnings("unchecked")
    protected void openDetail(E entity, String routeId) {
        Class<? extends View<?>> viewClass = viewRegistry.getDetailViewClass(target.getContainer().getEntityClass());
        if (openMode == OpenMode.NAVIGATION) {
            UI.getCurrent().navigate(viewClass, new RouteParameters("id", routeId));
            return;
        }
        DialogWindow<StandardDetailView<E>> dialog = dialogWindows.view(null, (Class<StandardDetailView<E>>) viewClass).build();
        dialog.getView().setEntityToEdit(entity);
        dialog.addAfterCloseListener(e -> {
            if (e.closedWith(StandardOutcome.SAVE)) target.getContainer().replaceItem(e.getView().getEditedEntity());
        });
        dialog.open();
    }
}
