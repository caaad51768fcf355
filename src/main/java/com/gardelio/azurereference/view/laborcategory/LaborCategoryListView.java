/*
 * Shows labor categories in a list with a detail form beside it, and logs a view-open event
 * through ApplicationEventLoggingService. Selecting a grid row clears the shared DataContext and
 * reloads that row into laborCategoryDc. Create and edit switch the form into edit mode, save
 * validates and persists, and cancel discards changes and reloads. updateControls switches between
 * browse mode (read-only form, list enabled) and edit mode (editable form, actions shown, list
 * disabled), and each timer tick moves the logged event's stop time forward.
 */
package com.gardelio.azurereference.view.laborcategory;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.LaborCategory;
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

@Route(value = "laborCategories", layout = MainView.class)
@ViewController(id = "BIFREF_LaborCategory.list")
@ViewDescriptor(path = "labor-category-list-view.xml")
@LookupComponent("laborCategoriesDataGrid")
@DialogMode(width = "64em")
public class LaborCategoryListView extends StandardListView<LaborCategory> {
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<LaborCategory> laborCategoriesDc;
    @ViewComponent
    private InstanceContainer<LaborCategory> laborCategoryDc;
    @ViewComponent
    private InstanceLoader<LaborCategory> laborCategoryDl;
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

    /**
     * Holds the record returned by onInit, which the timer handler updates in place. It stays null
     * until onInit has logged it.
     */
    private ApplicationEvent applicationEvent = null;

    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;

    @ViewComponent
    private Timer timerForLogging;

    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Each tick sets the stop time to now and writes the record back through the logging service.
     * The tick is skipped when no event was logged.
     */
    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        if (applicationEvent != null){
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    /**
     * Starts in browse mode, then logs an "info" event of kind "screen" for this class and the
     * current user. The event gets a random ID, a start of now and a provisional stop ten seconds
     * later, which timer ticks overwrite.
     */
    @Subscribe
    public void onInit(final View.InitEvent initEvent) {
        updateControls(false);
        applicationEvent = applicationEventLoggingService.logApplicationEvent(UUID.randomUUID(), "info", this.getClass().getName(), "screen", currentAuthentication.getUser().getUsername(), LocalDateTime.now(), LocalDateTime.now().plusSeconds(10));
    }

    @Subscribe("laborCategoriesDataGrid.create")
    public void onLaborCategoriesDataGridCreate(final ActionPerformedEvent event) {
        // Clearing first drops any instance tracked from the previous selection, so save persists
        // only the new entity.
        dataContext.clear();
        LaborCategory entity = dataContext.create(LaborCategory.class);
        laborCategoryDc.setItem(entity);
        updateControls(true);
    }

    /**
     * The selected row is already loaded into laborCategoryDc by the item-change handler, so
     * editing only unlocks the form.
     */
    @Subscribe("laborCategoriesDataGrid.edit")
    public void onLaborCategoriesDataGridEdit(final ActionPerformedEvent event) {
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // If validation fails, the view stays in edit mode with the problem field focused.
        // Otherwise the saved instance replaces its grid row, or is added to the grid when it is
        // new.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        laborCategoriesDc.replaceItem(laborCategoryDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        dataContext.clear();
        laborCategoryDc.setItem(null);
        // Reloads the entity whose ID was last set on the loader, so the form shows its stored
        // values again.
        laborCategoryDl.load();
        updateControls(false);
    }

    /**
     * Fires on a grid selection change. Pending edits are discarded, and the row is fetched by
     * laborCategoryID, or the detail is emptied when nothing is selected.
     */
    @Subscribe(id = "laborCategoriesDc", target = Target.DATA_CONTAINER)
    public void onLaborCategoriesDcItemChange(final InstanceContainer.ItemChangeEvent<LaborCategory> event) {
        LaborCategory entity = event.getItem();
        dataContext.clear();
        if (entity != null) {
            laborCategoryDl.setEntityId(entity.getLaborCategoryID());
            laborCategoryDl.load();
        } else {
            laborCategoryDl.setEntityId(null);
            laborCategoryDc.setItem(null);
        }
    }

    /**
     * Only direct value-holding children of the form are toggled. Disabling the list during edits
     * stops a selection change from clearing the DataContext and losing the edits.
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
