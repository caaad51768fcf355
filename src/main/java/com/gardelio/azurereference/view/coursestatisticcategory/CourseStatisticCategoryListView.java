/*
 * Lists course statistic categories in a grid and edits either the selected row or a new one in a
 * form on the same view. When the grid selection changes, courseStatisticCategoryDl loads the
 * selected row into the form's container. Create and edit unlock the form, and save or cancel lock
 * it again. updateControls keeps the form and the list in opposite states. On init the view logs
 * an application event, and timerForLogging keeps updating that event's stop time.
 */
package com.gardelio.azurereference.view.coursestatisticcategory;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.CourseStatisticCategory;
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

@Route(value = "courseStatisticCategories", layout = MainView.class)
@ViewController(id = "BIFREF_CourseStatisticCategory.list")
@ViewDescriptor(path = "course-statistic-category-list-view.xml")
@LookupComponent("courseStatisticCategoriesDataGrid")
@DialogMode(width = "64em")
public class CourseStatisticCategoryListView extends StandardListView<CourseStatisticCategory> {
    /**
     * Tracks the entity shown in the form. It is cleared before each selection change, create and
     * cancel, so only one entity's edits are pending when save runs.
     */
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<CourseStatisticCategory> courseStatisticCategoriesDc;
    /**
     * Holds the single entity bound to the form. It is set by the create handler and emptied on
     * cancel or deselection.
     */
    @ViewComponent
    private InstanceContainer<CourseStatisticCategory> courseStatisticCategoryDc;
    @ViewComponent
    private InstanceLoader<CourseStatisticCategory> courseStatisticCategoryDl;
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
     * Stays null until onInit stores the logged event; while it is null the timer handler does
     * nothing.
     */
    private ApplicationEvent applicationEvent = null;
    @ViewComponent
    private Timer timerForLogging;
    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        // Each time the timer fires, the stop time moves to now and is written back. The stored
        // event then spans from the view's opening to the latest tick.
        if(applicationEvent!=null){
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(final View.InitEvent initEvent) {
        // The view starts in browse mode: fields are read-only, the save/cancel bar is hidden and
        // the grid is usable.
        updateControls(false);
        // Start and stop are both set to now; the returned event is kept so the timer can extend
        // it.
        applicationEvent = applicationEventLoggingService.logApplicationEvent(
                UUID.randomUUID(),
                "info",
                this.getClass().getName(),
                "screen",
                currentAuthentication.getUser().getUsername(),
                LocalDateTime.now(),
                LocalDateTime.now());
    }

    @Subscribe("courseStatisticCategoriesDataGrid.create")
    public void onCourseStatisticCategoriesDataGridCreate(final ActionPerformedEvent event) {
        // Dropping earlier tracked instances first keeps leftover edits of the previously selected
        // row out of the next save.
        dataContext.clear();
        // Creating through the data context registers the instance, so dataContext.save() will
        // insert it.
        CourseStatisticCategory entity = dataContext.create(CourseStatisticCategory.class);
        courseStatisticCategoryDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("courseStatisticCategoriesDataGrid.edit")
    public void onCourseStatisticCategoriesDataGridEdit(final ActionPerformedEvent event) {
        // No load is needed here, because the selection change already loaded this row into
        // courseStatisticCategoryDc.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // Only components inside form are checked. On any error nothing is saved and the view
        // stays in editing mode.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        // Puts the saved entity into the grid's container so the list reflects it, then returns to
        // browse mode.
        courseStatisticCategoriesDc.replaceItem(courseStatisticCategoryDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        dataContext.clear();
        courseStatisticCategoryDc.setItem(null);
        // Reloads by the loader's current entity id, restoring the stored state of the last
        // selected row. After a create, that id still belongs to the row selected before.
        courseStatisticCategoryDl.load();
        updateControls(false);
    }

    @Subscribe(id = "courseStatisticCategoriesDc", target = Target.DATA_CONTAINER)
    public void onCourseStatisticCategoriesDcItemChange(final InstanceContainer.ItemChangeEvent<CourseStatisticCategory> event) {
        CourseStatisticCategory entity = event.getItem();
        // Clearing first discards unsaved edits of the previous row. The selected row is then
        // reloaded by its getCourseStatisticCategoryID value, so the form edits its own loaded
        // instance.
        dataContext.clear();
        if (entity != null) {
            courseStatisticCategoryDl.setEntityId(entity.getCourseStatisticCategoryID());
            courseStatisticCategoryDl.load();
        } else {
            courseStatisticCategoryDl.setEntityId(null);
            courseStatisticCategoryDc.setItem(null);
        }
    }

    private void updateControls(boolean editing) {
        // For example, editing=true makes each direct child of form that holds a value writable,
        // shows detailActions and disables listLayout, so the selection cannot change mid-edit.
        // Fields nested deeper inside form are not reached.
        form.getChildren().forEach(component -> {
            if (component instanceof HasValueAndElement<?, ?>) {
                ((HasValueAndElement<?, ?>) component).setReadOnly(!editing);
            }
        });
        detailActions.setVisible(editing);
        listLayout.setEnabled(!editing);
    }
}
