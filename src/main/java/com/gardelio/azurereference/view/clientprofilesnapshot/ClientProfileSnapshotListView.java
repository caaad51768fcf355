/*
 * Shows ClientProfileSnapshot records as a grid with an inline form rather than a separate detail
 * view. Selecting a grid row loads that entity again by ID into the single-instance container
 * behind the form. The create and edit actions unlock the form, and save or cancel lock it again.
 * The shared DataContext is cleared at each switch so it tracks only the entity under edit.
 * updateControls keeps the grid disabled while the form is editable, so the selection cannot
 * change mid-edit.
 */
package com.gardelio.azurereference.view.clientprofilesnapshot;

import com.gardelio.azurereference.entity.ClientProfileSnapshot;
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

@Route(value = "clientProfileSnapshots", layout = MainView.class)
@ViewController(id = "BIFREF_ClientProfileSnapshot.list")
@ViewDescriptor(path = "client-profile-snapshot-list-view.xml")
@LookupComponent("clientProfileSnapshotsDataGrid")
@DialogMode(width = "64em")
public class ClientProfileSnapshotListView extends StandardListView<ClientProfileSnapshot> {
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<ClientProfileSnapshot> clientProfileSnapshotsDc;
    @ViewComponent
    private InstanceContainer<ClientProfileSnapshot> clientProfileSnapshotDc;
    @ViewComponent
    private InstanceLoader<ClientProfileSnapshot> clientProfileSnapshotDl;
    @ViewComponent
    private VerticalLayout listLayout;
    @ViewComponent
    private FormLayout form;
    @ViewComponent
    private HorizontalLayout detailActions;

    /**
     * Starts in browse mode: form fields are read-only, detail actions are hidden and the grid is
     * enabled.
     */
    @Subscribe
    public void onInit(final View.InitEvent event) {
        updateControls(false);
    }

    @Subscribe("clientProfileSnapshotsDataGrid.create")
    public void onClientProfileSnapshotsDataGridCreate(final ActionPerformedEvent event) {
        // Drops whatever the context was tracking, so the later save commits only the new entity.
        dataContext.clear();
        ClientProfileSnapshot entity = dataContext.create(ClientProfileSnapshot.class);
        clientProfileSnapshotDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("clientProfileSnapshotsDataGrid.edit")
    public void onClientProfileSnapshotsDataGridEdit(final ActionPerformedEvent event) {
        // The item-change listener has already loaded the selected row, so editing only needs to
        // unlock the form.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // Runs only the form's field validators; on failure nothing is saved and the form stays
        // editable with the faulty field focused.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        // Puts the saved instance into the grid's list, replacing the row with the same ID or
        // adding it when the entity is new.
        clientProfileSnapshotsDc.replaceItem(clientProfileSnapshotDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        // Discards unsaved changes and empties the form, then reloads by the ID the loader still
        // holds, restoring the stored values of the selected row.
        dataContext.clear();
        clientProfileSnapshotDc.setItem(null);
        clientProfileSnapshotDl.load();
        updateControls(false);
    }

    /**
     * Fires whenever the grid selection changes; a null item means nothing is selected, so the
     * form is emptied instead of loaded.
     */
    @Subscribe(id = "clientProfileSnapshotsDc", target = Target.DATA_CONTAINER)
    public void onClientProfileSnapshotsDcItemChange(final InstanceContainer.ItemChangeEvent<ClientProfileSnapshot> event) {
        ClientProfileSnapshot entity = event.getItem();
        dataContext.clear();
        if (entity != null) {
            clientProfileSnapshotDl.setEntityId(entity.getClientProfileSnapshotID());
            clientProfileSnapshotDl.load();
        } else {
            clientProfileSnapshotDl.setEntityId(null);
            clientProfileSnapshotDc.setItem(null);
        }
    }

    /**
     * Only direct children of the form that implement HasValueAndElement are toggled; fields
     * nested inside other layouts keep their state.
     */
    private void updateControls(boolean editing) {
        form.getChildren().forEach(component -> {
            if (component instanceof HasValueAndElement<?, ?> field) {
                field.setReadOnly(!editing);
            }
        });

        detailActions.setVisible(editing);

        listLayout.setEnabled(!editing);
    }
}
