/*
 * Manages departments on one screen: a grid of all departments next to a form that edits the
 * selected department or a newly created one. The grid container's item-change handler loads the
 * chosen department by id into departmentDc. Create and edit unlock the form, and save or cancel
 * lock it again through updateControls. An application event is logged at init, and
 * timerForLogging refreshes its stop time.
 */
package com.gardelio.azurereference.view.department;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.Department;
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

@Route(value = "departments", layout = MainView.class)
@ViewController(id = "BIFREF_Department.list")
@ViewDescriptor(path = "department-list-view.xml")
@LookupComponent("departmentsDataGrid")
@DialogMode(width = "64em")
public class DepartmentListView extends StandardListView<Department> {
    /**
     * Holds pending changes for the department in the form; every handler that switches the form's
     * entity clears it first.
     */
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<Department> departmentsDc;
    @ViewComponent
    private InstanceContainer<Department> departmentDc;
    @ViewComponent
    private InstanceLoader<Department> departmentDl;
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
     * Null until onInit; the timer only updates it once it is set.
     */
    private ApplicationEvent applicationEvent = null;
    @ViewComponent
    private Timer timerForLogging;
    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        // Without a logged event there is nothing to extend, so the tick is ignored.
        if(applicationEvent!=null){
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(final View.InitEvent initEvent) {
        updateControls(false);
        // The event is recorded with identical start and stop times. Later timer ticks push the
        // stop time forward.
        applicationEvent = applicationEventLoggingService.logApplicationEvent(
                UUID.randomUUID(),
                "info",
                this.getClass().getName(),
                "screen",
                currentAuthentication.getUser().getUsername(),
                LocalDateTime.now(),
                LocalDateTime.now());
    }

    @Subscribe("departmentsDataGrid.create")
    public void onDepartmentsDataGridCreate(final ActionPerformedEvent event) {
        // Discards any tracked department, so the following save persists only the new one.
        dataContext.clear();
        Department entity = dataContext.create(Department.class);
        // The new, context-registered department becomes the form's item before the form is
        // unlocked.
        departmentDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("departmentsDataGrid.edit")
    public void onDepartmentsDataGridEdit(final ActionPerformedEvent event) {
        // The selected department is already in departmentDc from the selection handler, so this
        // handler only unlocks the form.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // If any field in form fails validation, the errors are shown, focus moves to a failing
        // field and the save is skipped.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        // After the commit, the edited department replaces its grid entry so the list shows the
        // saved values.
        departmentsDc.replaceItem(departmentDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        // Unsaved edits are dropped and the form emptied. Reloading through departmentDl with its
        // last entity id then brings back the stored copy of the selected department.
        dataContext.clear();
        departmentDc.setItem(null);
        departmentDl.load();
        updateControls(false);
    }

    /**
     * Here the selected department is reloaded by getId(). On deselection the loader id and the
     * form are both emptied, so a later cancel reloads nothing selected.
     */
    @Subscribe(id = "departmentsDc", target = Target.DATA_CONTAINER)
    public void onDepartmentsDcItemChange(final InstanceContainer.ItemChangeEvent<Department> event) {
        Department entity = event.getItem();
        dataContext.clear();
        if (entity != null) {
            departmentDl.setEntityId(entity.getId());
            departmentDl.load();
        } else {
            departmentDl.setEntityId(null);
            departmentDc.setItem(null);
        }
    }

    private void updateControls(boolean editing) {
        // Only direct children of form that implement HasValueAndElement change read-only state.
        // The action bar is shown and the list disabled exactly while editing.
        form.getChildren().forEach(component -> {
            if (component instanceof HasValueAndElement<?, ?>) {
                ((HasValueAndElement<?, ?>) component).setReadOnly(!editing);
            }
        });
        detailActions.setVisible(editing);
        listLayout.setEnabled(!editing);
    }
}
