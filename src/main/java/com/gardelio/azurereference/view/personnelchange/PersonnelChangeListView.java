/*
 * Lists personnel changes in a grid with an inline detail form for creating and editing records
 * and for saving or discarding them in place. Row selection drives a loader that fills a separate
 * detail container. One DataContext, cleared on each create, selection and cancel, tracks the
 * record being edited. Saving runs two validation passes before committing: field checks on the
 * form, then cross-field bean constraints on the entity. Opening the view logs an application
 * event whose stop time a timer handler keeps advancing.
 */
package com.gardelio.azurereference.view.personnelchange;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.PersonnelChange;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.HasValueAndElement;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.router.Route;

import io.jmix.core.security.CurrentAuthentication;
import io.jmix.core.validation.group.UiCrossFieldChecks;
import io.jmix.flowui.Notifications;
import io.jmix.flowui.component.validation.ValidationErrors;
import io.jmix.flowui.facet.Timer;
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

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "personnelChanges", layout = MainView.class)
@ViewController(id = "BIFREF_PersonnelChange.list")
@ViewDescriptor(path = "personnel-change-list-view.xml")
@LookupComponent("personnelChangesDataGrid")
@DialogMode(width = "64em")
public class PersonnelChangeListView extends StandardListView<PersonnelChange> {
    @ViewComponent
    private DataContext dataContext;
    @ViewComponent
    private CollectionContainer<PersonnelChange> personnelChangesDc;
    @ViewComponent
    private InstanceContainer<PersonnelChange> personnelChangeDc;
    @ViewComponent
    private InstanceLoader<PersonnelChange> personnelChangeDl;
    @ViewComponent
    private VerticalLayout listLayout;
    @ViewComponent
    private FormLayout form;
    @ViewComponent
    private HorizontalLayout detailActions;

    /**
     * Security
     */
    @Autowired
    private CurrentAuthentication currentAuthentication;

    @Autowired
    private Notifications notifications;

    /*
     * Logging
     */
    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;

    /**
     * Null until onInit logs the event; the timer handler updates it only once it is set.
     */
    private ApplicationEvent applicationEvent = null;

    @ViewComponent
    private Timer timerForLogging;

    DateTimeFormatter dateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Overwrites the stop time with the current time and persists the event on every timer action.
     */
    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        if (applicationEvent != null) {
            applicationEvent.setEventStop(LocalDateTime.now());

            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(final View.InitEvent initEvent) {
        updateControls(false);

        // The first stored stop time is ten seconds after the start; the timer handler replaces it
        // later.
        applicationEvent = applicationEventLoggingService.logApplicationEvent(
                UUID.randomUUID(),
                "info",
                this.getClass().getName(),
                "screen",
                currentAuthentication.getUser().getUsername(),
                LocalDateTime.now(),
                LocalDateTime.now().plusSeconds(10));
    }

    @Subscribe("personnelChangesDataGrid.create")
    public void onPersonnelChangesDataGridCreate(final ActionPerformedEvent event) {
        // Clearing first means a later save commits only this new instance, not leftovers from a
        // previously selected row.
        dataContext.clear();

        PersonnelChange entity = dataContext.create(PersonnelChange.class);
        personnelChangeDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("personnelChangesDataGrid.edit")
    public void onPersonnelChangesDataGridEdit(final ActionPerformedEvent event) {
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // The detail item is read before validation, so the same instance is validated, saved and
        // put back into the list.
        PersonnelChange item = personnelChangeDc.getItem();

        ValidationErrors validationErrors = validateView(item);
        // An error from either validation pass leaves the form in edit mode, with the problems
        // shown and focus moved.
        if (!validationErrors.isEmpty()) {
            ViewValidation viewValidation;
            viewValidation = getViewValidation();
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }

        dataContext.save();
        // replaceItem swaps the saved instance into the grid's collection so the list shows the
        // new or edited row.
        personnelChangesDc.replaceItem(item);
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        // Once the edits are discarded, reloading by the loader's existing entity id brings back
        // the selected row's stored values.
        dataContext.clear();
        personnelChangeDc.setItem(null);
        personnelChangeDl.load();
        updateControls(false);
    }

    @Subscribe(id = "personnelChangesDc", target = Target.DATA_CONTAINER)
    public void onPersonnelChangesDcItemChange(final InstanceContainer.ItemChangeEvent<PersonnelChange> event) {
        PersonnelChange entity = event.getItem();
        // Cleared before loading so unsaved changes to one row are never saved with another.
        dataContext.clear();
        if (entity != null) {
            personnelChangeDl.setEntityId(entity.getPersonnelChangeID());
            personnelChangeDl.load();
        } else {
            personnelChangeDl.setEntityId(null);
            personnelChangeDc.setItem(null);
        }
    }

    protected ValidationErrors validateView(PersonnelChange entity) {
        ViewValidation viewValidation;
        viewValidation = getViewValidation();
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        // Field errors return early, so cross-field checks run only once every form field is valid
        // on its own.
        if (!validationErrors.isEmpty()) {
            return validationErrors;
        }

        // Checks the entity against constraints in the UiCrossFieldChecks group, which relate
        // several attributes, and appends any violations.
        validationErrors.addAll(viewValidation.validateBeanGroup(UiCrossFieldChecks.class, entity));
        return validationErrors;
    }

    private void updateControls(boolean editing) {
        // Only the form's direct children that hold values are toggled; fields nested in inner
        // layouts are left as they are.
        form.getChildren().forEach(component -> {
            if (component instanceof HasValueAndElement<?, ?>) {
                ((HasValueAndElement<?, ?>) component).setReadOnly(!editing);
            }
        });

        detailActions.setVisible(editing);
        // Locks the list while editing so a change of selection cannot replace the detail item
        // mid-edit.
        listLayout.setEnabled(!editing);
    }

    private ViewValidation getViewValidation() {
        // Fetches the ViewValidation bean from the Spring application context on each call instead
        // of holding it in a field.
        ViewValidation viewValidation = getApplicationContext().getBean(ViewValidation.class);
        return viewValidation;
    }
}
