/*
 * Lists CourseCategory records with an inline edit form. Selecting a grid row reloads that entity
 * by ID into the form's container; create and edit unlock the form, and save or cancel lock it
 * again. When the view initializes it records an entry through ApplicationEventLoggingService, and
 * on each tick of the descriptor's timer it writes the current time into that entry's stop field.
 * Saving runs field checks and then cross-field bean checks before the context is saved.
 */
package com.gardelio.azurereference.view.coursecategory;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.CourseCategory;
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
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;
import io.jmix.flowui.view.ViewValidation;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "courseCategories", layout = MainView.class)
@ViewController(id = "BIFREF_CourseCategory.list")
@ViewDescriptor(path = "course-category-list-view.xml")
@LookupComponent("courseCategoriesDataGrid")
@DialogMode(width = "64em")
public class CourseCategoryListView extends StandardListView<CourseCategory> {
    @ViewComponent
    private DataContext dataContext;
    @ViewComponent
    private CollectionContainer<CourseCategory> courseCategoriesDc;
    @ViewComponent
    private InstanceContainer<CourseCategory> courseCategoryDc;
    @ViewComponent
    private InstanceLoader<CourseCategory> courseCategoryDl;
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
    private ViewValidation viewValidation;

    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;
    /**
     * Holds the logged entry between init and the timer ticks; if logging returned null it stays
     * null, and the timer handler then does nothing.
     */
    private ApplicationEvent applicationEvent = null;

    @ViewComponent
    private Timer timerForLogging;
    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
          // Each tick moves the stop time forward to now and stores the updated entry again.
          if (applicationEvent != null) {
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(InitEvent initEvent) {
        updateControls(false);
        // Logs the entry with a fresh random ID, the strings "info" and "screen", this class name,
        // the current user name and two timestamps: now and ten seconds later.
        applicationEvent = applicationEventLoggingService.logApplicationEvent(UUID.randomUUID(),
                "info",
                this.getClass().getName(),
                "screen",
                currentAuthentication.getUser().getUsername(),
                LocalDateTime.now(),
                LocalDateTime.now().plusSeconds(10));
    }

    @Subscribe("courseCategoriesDataGrid.create")
    public void onCourseCategoriesDataGridCreate(final ActionPerformedEvent event) {
        dataContext.clear();
        // Clears tracked instances first, so the save commits only the new category.
        CourseCategory entity = dataContext.create(CourseCategory.class);
        courseCategoryDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("courseCategoriesDataGrid.edit")
    public void onCourseCategoriesDataGridEdit(final ActionPerformedEvent event) {
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // A non-empty result aborts the save and leaves the form editable with the problem field
        // focused.
        ValidationErrors validationErrors = validateView(courseCategoryDc.getItem());
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        // Puts the saved instance into the grid list, replacing the row with the same ID or adding
        // it for a new category.
        courseCategoriesDc.replaceItem(courseCategoryDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        // Discards unsaved changes and empties the form, then reloads by the loader's current ID
        // to show the stored values again.
        dataContext.clear();
        courseCategoryDc.setItem(null);
        courseCategoryDl.load();
        updateControls(false);
    }

    @Subscribe(id = "courseCategoriesDc", target = Target.DATA_CONTAINER)
    public void onCourseCategoriesDcItemChange(final InstanceContainer.ItemChangeEvent<CourseCategory> event) {
        CourseCategory entity = event.getItem();
        dataContext.clear();
        if (entity != null) {
            // Reloads the selected category by its ID into the form's container; a null item
            // empties the form instead.
            courseCategoryDl.setEntityId(entity.getCourseCategoryID());
            courseCategoryDl.load();
        } else {
            courseCategoryDl.setEntityId(null);
            courseCategoryDc.setItem(null);
        }
    }

    private ValidationErrors validateView(CourseCategory entity) {
        ValidationErrors violations = viewValidation.validateUiComponents(form);
        // Cross-field checks run only when every UI field passes, so field errors are reported
        // first and the bean check never sees partly invalid input.
        if (!violations.isEmpty()) {
            return violations;
        }
        // Adds violations of constraints in the UiCrossFieldChecks group, checked against the
        // entity rather than the form components.
        violations.addAll(viewValidation.validateBeanGroup(UiCrossFieldChecks.class, entity));
        return violations;
    }

    /**
     * Read-only fields, visible detail actions and a disabled grid switch together, keeping the
     * selection fixed while editing; only direct form children implementing HasValueAndElement are
     * toggled.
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
