/*
 * Combines a grid of InboundFactTable rows with an in-place detail form for viewing, creating and
 * editing them. Selecting a row changes the list container's current item, and that reloads the
 * entity into the detail container through the instance loader. Create and edit switch the view
 * into edit mode, and save or cancel switch it back. Edit mode is one flag applied by
 * updateControls: form fields become writable, the detail actions are shown and the list is
 * disabled. On init the view records an application event for the current user, and each timer
 * tick moves that event's stop time to the current time.
 */
package com.gardelio.azurereference.view.inboundfacttable;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.InboundFactTable;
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
import io.jmix.flowui.view.Install;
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

/**
 * When the view is opened for selection, the grid named here supplies the chosen row; in dialog
 * mode the view is 64em wide.
 */
@Route(value = "inboundFactTables", layout = MainView.class)
@ViewController("BIFREF_InboundFactTable.list")
@ViewDescriptor("inbound-fact-table-list-view.xml")
@LookupComponent("inboundFactTablesDataGrid")
@DialogMode(width = "64em")
public class InboundFactTableListView extends StandardListView<InboundFactTable> {
    /**
     * Holds the one entity being shown or edited; it is cleared before each create, cancel and
     * selection change so that unsaved edits do not carry over to another row.
     */
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<InboundFactTable> inboundFactTablesDc;
    @ViewComponent
    private InstanceContainer<InboundFactTable> inboundFactTableDc;
    @ViewComponent
    private InstanceLoader<InboundFactTable> inboundFactTableDl;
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
     * Event record returned by the logging service in onInit; it stays null until then, which is
     * why the timer handler checks it.
     */
    private ApplicationEvent applicationEvent=null;

    @ViewComponent
    private Timer timerForLogging;

    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");


    /**
     * Each tick stamps the current time as the event's stop and persists it, so the stop time
     * follows how long the view stays open rather than the start-plus-ten-seconds value set in
     * onInit.
     */
    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        if(applicationEvent!=null) {
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(final InitEvent initEvent) {
        // The view starts read-only with the list enabled, so nothing can be edited until create
        // or edit is used.
        updateControls(false);
        // The event gets a random UUID, and its start is now with a provisional stop ten seconds
        // later; for example, opening at 09:00:00 gives a stop of 09:00:10 until the first timer
        // tick.
        applicationEvent =applicationEventLoggingService.logApplicationEvent(UUID.randomUUID(),"info",this.getClass().getName(),"screen", currentAuthentication.getUser().getUsername(), LocalDateTime.now(), LocalDateTime.now().plusSeconds(10));
    }

    @Subscribe("inboundFactTablesDataGrid.create")
    public void onInboundFactTablesDataGridCreate(final ActionPerformedEvent event) {
        // Discards pending changes to the row currently shown before the new instance is
        // registered, so that save commits only the new entity.
        dataContext.clear();
        InboundFactTable entity = dataContext.create(InboundFactTable.class);
        inboundFactTableDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("inboundFactTablesDataGrid.edit")
    public void onInboundFactTablesDataGridEdit(final ActionPerformedEvent event) {
        // This only switches modes, because the item-change handler has already loaded the
        // selected entity into the detail container.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // If validation of the form's components fails, the view stays in edit mode with the
        // problem field focused and nothing saved.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        // Puts the saved detail instance into the grid's container so the row shows the saved
        // values without reloading the whole list.
        inboundFactTablesDc.replaceItem(inboundFactTableDc.getItem());
        updateControls(false);
    }

    /**
     * The switch on String matches case-sensitively, so "XSI" gives "company-xsi" while "xsi"
     * gives no part name.
     */
    @Install(to = "inboundFactTablesDataGrid", subject = "partNameGenerator")
    protected String companyBasedPartNameGenerator(final InboundFactTable inboundFactTable) {
        // A missing company or company ID gives no part name, so the row gets no company-specific styling.
        if (inboundFactTable.getCompanyID() == null || inboundFactTable.getCompanyID().getCompanyID() == null) {
            return null;
        }

        return switch (inboundFactTable.getCompanyID().getCompanyID()) {
            case "XSI" -> "company-xsi";
            case "AppleOne" -> "company-appleone";
            case "CMT" -> "company-cmt";
            // Any company ID other than the three listed gets no part name. A new
            // company must be added here to be styled.
            default -> null;
        };
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        dataContext.clear();
        inboundFactTableDc.setItem(null);
        // Reloading after the clear fetches the entity whose ID the item-change handler last set,
        // so the form shows stored values again instead of the abandoned edits.
        inboundFactTableDl.load();
        updateControls(false);
    }

    @Subscribe(id = "inboundFactTablesDc", target = Target.DATA_CONTAINER)
    public void onInboundFactTablesDcItemChange(final InstanceContainer.ItemChangeEvent<InboundFactTable> event) {
        InboundFactTable entity = event.getItem();
        // Clearing first drops unsaved edits to the previous row before the newly selected row is
        // loaded into the same context.
        dataContext.clear();
        if (entity != null) {
            inboundFactTableDl.setEntityId(entity.getInboundFactTableID());
            inboundFactTableDl.load();
        } else {
            // With no selection, both the loader's ID and the detail item are cleared, so the form
            // shows nothing.
            inboundFactTableDl.setEntityId(null);
            inboundFactTableDc.setItem(null);
        }
    }

    private void updateControls(boolean editing) {
        // Only direct children of the form are visited, so a field nested inside another layout in
        // the form keeps its read-only state.
        form.getChildren().forEach(component -> {
            if (component instanceof HasValueAndElement<?, ?> field) {
                field.setReadOnly(!editing);
            }
        });
        detailActions.setVisible(editing);
        // Disabling the list while editing blocks a selection change, which would clear the data
        // context and lose the unsaved edits.
        listLayout.setEnabled(!editing);
    }
}
