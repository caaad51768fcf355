/*
 * Master-detail screen for Office records: a grid lists them and a form beside it edits one at a
 * time, switching between a read-only browse mode and an editing mode. Selecting a row reloads
 * that office through its own loader into a separate instance container, so the form works on its
 * own copy. Create and edit unlock the form, save validates and persists through the shared data
 * context and then pushes the result into the grid, and cancel discards changes and reloads.
 */
package com.gardelio.azurereference.view.office;

import com.gardelio.azurereference.entity.Office;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.HasValueAndElement;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.component.validation.ValidationErrors;
import io.jmix.flowui.kit.action.ActionPerformedEvent;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.CollectionContainer;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.model.InstanceLoader;
import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.Target;
import io.jmix.flowui.view.View;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;
import io.jmix.flowui.view.ViewValidation;
import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "offices", layout = MainView.class)
@ViewController("BIFREF_Office.list")
@ViewDescriptor("office-list-view.xml")
@LookupComponent("officesDataGrid")
@DialogMode(width = "64em")
public class OfficeListView extends StandardListView<Office> {
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<Office> officesDc;
    @ViewComponent
    private InstanceContainer<Office> officeDc;
    @ViewComponent
    private InstanceLoader<Office> officeDl;
    @ViewComponent
    private VerticalLayout listLayout;
    @ViewComponent
    private FormLayout form;
    @ViewComponent
    private HorizontalLayout detailActions;

    @Subscribe
    public void onInit(final View.InitEvent event) {
        // The view opens in browse mode: read-only form, hidden save and cancel buttons, usable
        // list.
        updateControls(false);
    }

    @Subscribe("officesDataGrid.create")
    public void onOfficesDataGridCreate(final ActionPerformedEvent event) {
        // Clearing first drops any unsaved instance so the next save persists only the new office;
        // creating through the data context registers it for that save.
        dataContext.clear();
        Office entity = dataContext.create(Office.class);
        officeDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("officesDataGrid.edit")
    public void onOfficesDataGridEdit(final ActionPerformedEvent event) {
        // No loading is needed here because the selection change has already put the selected
        // office into officeDc.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // Any validation error keeps the view in editing mode, shows the errors and focuses the
        // first problem field instead of saving.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        // replaceItem refreshes the grid's matching row, or adds the office when it was just
        // created.
        officesDc.replaceItem(officeDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        // Changes are dropped and the loader reloads the entity ID last set from the grid
        // selection, so the form shows the stored version again.
        dataContext.clear();
        officeDc.setItem(null);
        officeDl.load();
        updateControls(false);
    }

    @Subscribe(id = "officesDc", target = Target.DATA_CONTAINER)
    public void onOfficesDcItemChange(final InstanceContainer.ItemChangeEvent<Office> event) {
        Office entity = event.getItem();
        // Clearing on every selection change discards edits made to the previously selected
        // office; a null selection empties the form.
        dataContext.clear();
        if (entity != null) {
            officeDl.setEntityId(entity.getOfficeID());
            officeDl.load();
        } else {
            officeDl.setEntityId(null);
            officeDc.setItem(null);
        }
    }

    private void updateControls(boolean editing) {
        form.getChildren().forEach(component -> {
            // Only direct children of the form that carry a value are switched; fields inside
            // nested layouts are not reached.
            if (component instanceof HasValueAndElement<?,?>) {
                ((HasValueAndElement<?, ?>) component).setReadOnly(!editing);
            }
        });

        // Save and cancel show only while editing, and the list is disabled then so the selection
        // cannot change mid-edit.
        detailActions.setVisible(editing);
        listLayout.setEnabled(!editing);
    }
}
