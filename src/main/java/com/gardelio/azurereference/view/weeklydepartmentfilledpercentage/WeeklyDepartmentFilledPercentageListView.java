/*
 * Runs a master-detail screen for weekly department filled percentage records: a grid backed by a
 * collection container, and a form bound to a single-instance container. Selecting a grid row
 * reloads that record by id into the form through a cleared data context. Create, edit, save and
 * cancel switch the screen between browse and edit mode through updateControls. On init the view
 * also writes an application event for the screen opening, and the logging timer later moves that
 * event's stop time forward.
 */
package com.gardelio.azurereference.view.weeklydepartmentfilledpercentage;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.WeeklyDepartmentFilledPercentage;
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
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;
import io.jmix.flowui.view.ViewValidation;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "weeklyDepartmentFilledPercentages", layout = MainView.class)
@ViewController("BIFREF_WeeklyDepartmentFilledPercentage.list")
@ViewDescriptor("weekly-department-filled-percentage-list-view.xml")
@LookupComponent("weeklyDepartmentFilledPercentagesDataGrid")
@DialogMode(width = "64em")
public class WeeklyDepartmentFilledPercentageListView extends StandardListView<WeeklyDepartmentFilledPercentage> {
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<WeeklyDepartmentFilledPercentage> weeklyDepartmentFilledPercentagesDc;
    @ViewComponent
    private InstanceContainer<WeeklyDepartmentFilledPercentage> weeklyDepartmentFilledPercentageDc;
    @ViewComponent
    private InstanceLoader<WeeklyDepartmentFilledPercentage> weeklyDepartmentFilledPercentageDl;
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
    private ApplicationEvent applicationEvent = null;

    @ViewComponent
    private Timer timerForLogging;

    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * On each timer action the event's stop is set to the current time and persisted, so the
     * logged stop follows how long the view stays open; nothing happens if onInit has not yet
     * stored an event.
     */
    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        if (applicationEvent != null) {
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(final InitEvent initEvent) {
        updateControls(false);
        // Records the class name and current username, with a provisional stop ten seconds after
        // the start (a start of 09:00:00 gives 09:00:10) until the timer overwrites it.
        applicationEvent = applicationEventLoggingService.logApplicationEvent(UUID.randomUUID(), "info", this.getClass().getName(),"screen",currentAuthentication.getUser().getUsername(),LocalDateTime.now(), LocalDateTime.now().plusSeconds(10));

    }

    @Subscribe("weeklyDepartmentFilledPercentagesDataGrid.create")
    public void onWeeklyDepartmentFilledPercentagesDataGridCreate(final ActionPerformedEvent event) {
        // Clearing first drops the instance loaded for the selected row, so the later save carries
        // only the new entity, which create registers with the context so that it is inserted.
        dataContext.clear();
        WeeklyDepartmentFilledPercentage entity = dataContext.create(WeeklyDepartmentFilledPercentage.class);
        weeklyDepartmentFilledPercentageDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("weeklyDepartmentFilledPercentagesDataGrid.edit")
    public void onWeeklyDepartmentFilledPercentagesDataGridEdit(final ActionPerformedEvent event) {
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // Only the form's components are validated; on any error nothing is saved, focus moves to
        // the first problem field and the view stays in edit mode.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        weeklyDepartmentFilledPercentagesDc.replaceItem(weeklyDepartmentFilledPercentageDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        // After discarding changes, the reload uses the entity id the loader last got from the
        // item-change handler, so the form shows the stored state of the selected row again.
        dataContext.clear();
        weeklyDepartmentFilledPercentageDc.setItem(null);
        weeklyDepartmentFilledPercentageDl.load();
        updateControls(false);
    }

    @Subscribe(id = "weeklyDepartmentFilledPercentagesDc", target = Target.DATA_CONTAINER)
    public void onWeeklyDepartmentFilledPercentagesDcItemChange(final InstanceContainer.ItemChangeEvent<WeeklyDepartmentFilledPercentage> event) {
        WeeklyDepartmentFilledPercentage entity = event.getItem();
        // Clearing before loading means a row change abandons unsaved edits on the previous row,
        // which is why the grid is disabled while editing.
        dataContext.clear();
        if (entity != null) {
            weeklyDepartmentFilledPercentageDl.setEntityId(entity.getWeeklyDepartmentFilledPercentageID());
            weeklyDepartmentFilledPercentageDl.load();
        } else {
            weeklyDepartmentFilledPercentageDl.setEntityId(null);
            weeklyDepartmentFilledPercentageDc.setItem(null);
        }
    }

    /**
     * Only direct children of the form that hold a value become read-only or editable; other
     * components are left as they are. Disabling the list layout while editing stops a selection
     * change from firing the item-change handler, which would clear the context and lose the
     * edits.
     */
    private void updateControls(boolean editing) {
        form.getChildren().forEach(component -> {
            if (component instanceof HasValueAndElement) {
                ((HasValueAndElement<?, ?>) component).setReadOnly(!editing);
            }
        });
        detailActions.setVisible(editing);
        listLayout.setEnabled(!editing);
    }
}
