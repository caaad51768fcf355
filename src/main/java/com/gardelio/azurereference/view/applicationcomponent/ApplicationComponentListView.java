/*
 * Shows application components in a grid with a detail form, and edits one component at a time
 * inside the view's data context. Selecting a row loads that component by ID into the detail
 * container. The create and edit actions switch to editing, and save or cancel switch back;
 * updateControls keeps the form, its buttons and the list in opposite states. On init the view
 * also logs a screen event through the logging service, and a timer keeps pushing that event's
 * stop time forward.
 */
package com.gardelio.azurereference.view.applicationcomponent;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationComponent;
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

@Route(value = "applicationComponents", layout = MainView.class)
@ViewController("BIFREF_ApplicationComponent.list")
@ViewDescriptor("application-component-list-view.xml")
@LookupComponent("applicationComponentsDataGrid")
@DialogMode(width = "64em")
public class ApplicationComponentListView extends StandardListView<ApplicationComponent> {

    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<ApplicationComponent> applicationComponentsDc;
    @ViewComponent
    private InstanceContainer<ApplicationComponent> applicationComponentDc;
    @ViewComponent
    private InstanceLoader<ApplicationComponent> applicationComponentDl;
    @ViewComponent
    private VerticalLayout listLayout;
    @ViewComponent
    private FormLayout form;
    @ViewComponent
    private HorizontalLayout detailActions;

    @Autowired
    private CurrentAuthentication currentAuthentication;
    @Autowired
    private Notifications notifications;

    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;
    /**
     * Holds the event returned in onInit. The timer handler skips its update while this is still
     * null.
     */
    private ApplicationEvent applicationEvent = null;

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

        // The view starts in browse mode: the form is read-only, save and cancel are hidden, and
        // the list can be used.
        updateControls(false);

        // Start is now and stop is set provisionally ten seconds later, so a view opened at
        // 10:00:00 logs 10:00:00 to 10:00:10. Each timer tick then replaces the stop with the
        // current time.
        applicationEvent = applicationEventLoggingService.logApplicationEvent(
                UUID.randomUUID(),
                "info",
                this.getClass().getName(),
                "screen",
                currentAuthentication.getUser().getUsername(),
                LocalDateTime.now(),
                LocalDateTime.now().plusSeconds(10));
    }

    @Subscribe("applicationComponentsDataGrid.create")
    public void onApplicationComponentsDataGridCreate(final ActionPerformedEvent event) {

        // Drops instances tracked from an earlier selection, so the next save commits only the new
        // component.
        dataContext.clear();

        ApplicationComponent entity = dataContext.create(ApplicationComponent.class);

        // Binding the new instance fills the form with its empty fields. It does not appear in the
        // grid until it is saved.
        applicationComponentDc.setItem(entity);

        updateControls(true);
    }

    @Subscribe("applicationComponentsDataGrid.edit")
    public void onApplicationComponentsDataGridEdit(final ActionPerformedEvent event) {

        // Only unlocks the form, because the selection handler has already loaded the item to edit
        // into the detail container.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {

        // Only components inside the form are validated. On any error nothing is saved and the
        // view stays in editing mode.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();

        // Puts the saved instance into the grid's container, replacing the row with the same ID or
        // adding a row for a new component.
        applicationComponentsDc.replaceItem(applicationComponentDc.getItem());

        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {

        dataContext.clear();

        // Reloads the selected item from the store, undoing edits shown in the form; with no
        // selection the form is emptied.
        if (applicationComponentDl.getEntityId() != null) {
            applicationComponentDl.load();
        }
        else {
            applicationComponentDc.setItem(null);
        }

        updateControls(false);
    }
    
    @Subscribe(id = "applicationComponentsDc", target = Target.DATA_CONTAINER)
    public void onApplicationComponentsDcItemChange(final InstanceContainer.ItemChangeEvent<ApplicationComponent> event) {

        ApplicationComponent entity = event.getItem();

        // Clearing before loading keeps unsaved edits to the previously selected row out of the
        // next save.
        dataContext.clear();

        if (entity != null) {

            // The loader fetches a fresh copy by ID into the detail container, so edits in the
            // form do not reach the grid row before save.
            applicationComponentDl.setEntityId(entity.getApplicationComponentID());
            applicationComponentDl.load();
        }
        else {

            applicationComponentDl.setEntityId(null);
            applicationComponentDc.setItem(null);
        }
    }
    
    private void updateControls(boolean editing) {

        // Only direct children of the form that hold a value are toggled. Disabling the list while
        // editing keeps the selection from changing under unsaved edits.
        form.getChildren()
                .filter(component -> component instanceof HasValueAndElement<?, ?>)
                .forEach(component -> ((HasValueAndElement<?, ?>) component).setReadOnly(!editing));

        detailActions.setVisible(editing);

        listLayout.setEnabled(!editing);
    }
}
