/*
 * Provides the same master-detail pattern for weekly do-not-fill count records. A grid selection
 * loads the chosen record into a form, and buttons switch between browse and edit mode. Save
 * writes the form back to the grid, and cancel reverts it. A screen-open application event is
 * logged on init, and a timer extends that event's stop time.
 */
package com.gardelio.azurereference.view.weeklydonotfillcount;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.WeeklyDoNotFillCount;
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

@Route(value = "weeklyDoNotFillCounts", layout = MainView.class)
@ViewController("BIFREF_WeeklyDoNotFillCount.list")
@ViewDescriptor("weekly-do-not-fill-count-list-view.xml")
@LookupComponent("weeklyDoNotFillCountsDataGrid")
@DialogMode(width = "64em")
public class WeeklyDoNotFillCountListView extends StandardListView<WeeklyDoNotFillCount> {
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<WeeklyDoNotFillCount> weeklyDoNotFillCountsDc;
    /**
     * Detail container for the form; the grid's collection container keeps its own instances, so
     * this one can be edited without changing the list.
     */
    @ViewComponent
    private InstanceContainer<WeeklyDoNotFillCount> weeklyDoNotFillCountDc;
    @ViewComponent
    private InstanceLoader<WeeklyDoNotFillCount> weeklyDoNotFillCountDl;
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
     * Stays null until onInit stores the logged event, which the timer handler checks before
     * updating.
     */
    private ApplicationEvent applicationEvent = null;

    @ViewComponent
    private Timer timerForLogging;
    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        if (applicationEvent != null) {
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(final InitEvent initEvent) {
        // Starts in browse mode, with read-only fields, a hidden save/cancel bar and an enabled
        // grid.
        updateControls(false);
        // The stop passed here is ten seconds after the start; each timer action then resets it to
        // the current time.
        applicationEvent = applicationEventLoggingService.logApplicationEvent(UUID.randomUUID(), "info", this.getClass().getName(),"screen",currentAuthentication.getUser().getUsername(),LocalDateTime.now(), LocalDateTime.now().plusSeconds(10));

    }

    @Subscribe("weeklyDoNotFillCountsDataGrid.create")
    public void onWeeklyDoNotFillCountsDataGridCreate(final ActionPerformedEvent event) {
        dataContext.clear();
        WeeklyDoNotFillCount entity = dataContext.create(WeeklyDoNotFillCount.class);
        weeklyDoNotFillCountDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("weeklyDoNotFillCountsDataGrid.edit")
    public void onWeeklyDoNotFillCountsDataGridEdit(final ActionPerformedEvent event) {
        // Edit needs no loading, because the item-change handler has already put the selected row
        // into the detail container.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        // Putting the saved instance into the grid's container lets the list show the new values
        // without reloading the whole collection.
        weeklyDoNotFillCountsDc.replaceItem(weeklyDoNotFillCountDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        dataContext.clear();
        weeklyDoNotFillCountDc.setItem(null);
        // Reloads by the id left over from the last selection, restoring the stored values in the
        // form after the changes are discarded.
        weeklyDoNotFillCountDl.load();
        updateControls(false);
    }

    @Subscribe(id = "weeklyDoNotFillCountsDc", target = Target.DATA_CONTAINER)
    public void onWeeklyDoNotFillCountsDcItemChange(final InstanceContainer.ItemChangeEvent<WeeklyDoNotFillCount> event) {
        WeeklyDoNotFillCount entity = event.getItem();
        // Each selection change starts from an empty context, so only the freshly loaded record is
        // tracked for a later save.
        dataContext.clear();
        if (entity != null) {
            weeklyDoNotFillCountDl.setEntityId(entity.getWeeklyDoNotFillID());
            weeklyDoNotFillCountDl.load();
        } else {
            // With no selection the form's item is set to null as well, leaving the detail form
            // empty.
            weeklyDoNotFillCountDl.setEntityId(null);
            weeklyDoNotFillCountDc.setItem(null);
        }
    }

    /**
     * Editing makes the value fields writable and shows the save/cancel bar. It also disables the
     * grid so the selection cannot change mid-edit.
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
