/*
 * Lists logged application events in a grid with a detail form for editing one event at a time
 * inside the view's data context. A grid selection loads the event by ID into the detail
 * container. Create and edit switch to editing mode, and save or cancel return to browse mode
 * through updateControls. Opening the view itself logs a screen event, whose stop time a timer
 * keeps advancing for as long as the view is open.
 */
package com.gardelio.azurereference.view.applicationevent;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.HasValueAndElement;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.router.Route;

import io.jmix.core.security.CurrentAuthentication;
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

@Route(value = "applicationEvents", layout = MainView.class)
@ViewController("BIFREF_ApplicationEvent.list")
@ViewDescriptor("application-event-list-view.xml")
@LookupComponent("applicationEventsDataGrid")
@DialogMode(width = "64em")
public class ApplicationEventListView extends StandardListView<ApplicationEvent> {

    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<ApplicationEvent> applicationEventsDc;
    @ViewComponent
    private InstanceContainer<ApplicationEvent> applicationEventDc;

    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;
    @Autowired
    private CurrentAuthentication currentAuthentication;
    @Autowired
    private Notifications notifications;
    /**
     * This is the event logged for opening this view, not a row being edited. It is null until
     * onInit runs, and the timer does nothing until then.
     */
    private ApplicationEvent applicationEvent = null;

    @ViewComponent
    private InstanceLoader<ApplicationEvent> applicationEventDl;
    @ViewComponent
    private VerticalLayout listLayout;
    @ViewComponent
    private FormLayout form;
    @ViewComponent
    private HorizontalLayout detailActions;

    @ViewComponent
    private Timer timerForLogging;
    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // Keeps the logged view event's stop time current while the view is open
    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {

        if(applicationEvent != null) {
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(final View.InitEvent initEvent) {

        // The form is read-only and the save and cancel actions are hidden until create or edit is
        // used.
        updateControls(false);

        // The stop time starts ten seconds after the start, so opening at 09:30:00 logs 09:30:00
        // to 09:30:10 until the first timer tick replaces it with the current time.
        applicationEvent = applicationEventLoggingService.logApplicationEvent(
                UUID.randomUUID(),
                "info",
                this.getClass().getName(),
                "screen",
                currentAuthentication.getUser().getUsername(),
                LocalDateTime.now(),
                LocalDateTime.now().plusSeconds(10));
    }

    @Subscribe("applicationEventsDataGrid.create")
    public void onApplicationEventsDataGridCreate(final ActionPerformedEvent event) {

        // Clearing first means the save commits only the new event and not changes left on a
        // previously selected one.
        dataContext.clear();

        ApplicationEvent entity = dataContext.create(ApplicationEvent.class);

        applicationEventDc.setItem(entity);

        updateControls(true);
    }

    @Subscribe("applicationEventsDataGrid.edit")
    public void onApplicationEventsDataGridEdit(final ActionPerformedEvent event) {

        // Relies on the selection handler having already loaded the chosen event into the detail
        // container.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {

        // Only the form's components are validated. Any error leaves the data unsaved and the form
        // still editable.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        // The data context saves every instance it tracks, which after the clear in create or
        // selection is just the event in the form.
        dataContext.save();

        // Swaps the saved instance into the grid's list, replacing the row with the same ID or
        // adding the row for a newly created event.
        applicationEventsDc.replaceItem(applicationEventDc.getItem());

        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {

        dataContext.clear();

        // The form is emptied, then the loader reloads by the entity ID the last selection set, so
        // a selected event comes back with its stored values.
        applicationEventDc.setItem(null);
        applicationEventDl.load();

        updateControls(false);
    }

    @Subscribe(id = "applicationEventsDc", target = Target.DATA_CONTAINER)
    public void onApplicationEventsDcItemChange(final InstanceContainer.ItemChangeEvent<ApplicationEvent> event) {

        ApplicationEvent entity = event.getItem();

        // Discards edits to the previous selection so they are not saved along with the next one.
        dataContext.clear();

        if (entity != null) {

            // Loads a separate copy by ID, so form edits stay out of the grid row until save
            // replaces it.
            applicationEventDl.setEntityId(entity.getApplicationEventID());
            applicationEventDl.load();
        }
        else {

            applicationEventDl.setEntityId(null);
            applicationEventDc.setItem(null);
        }
    }

    private void updateControls(boolean editing) {

        // Only the form's direct children that hold a value are toggled. The list is disabled
        // while editing so the selection cannot change mid-edit.
        form.getChildren()
                .filter(component -> component instanceof HasValueAndElement<?, ?>)
                .forEach(component -> ((HasValueAndElement<?, ?>) component).setReadOnly(!editing));

        detailActions.setVisible(editing);

        listLayout.setEnabled(!editing);
    }
}
