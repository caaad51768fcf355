/*
 * Master-detail screen for outbound fact tables: selecting a grid row reloads the record into a
 * separate form container, create and edit unlock the form, save validates and persists through
 * the data context, and cancel discards and reloads. It also records how long a user stays on the
 * screen, as initialization logs an application event and a timer repeatedly moves that event's
 * stop time forward. Grid rows receive a CSS part name chosen from their company ID, so rows can
 * be styled per company.
 */
package com.gardelio.azurereference.view.outboundfacttable;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.OutboundFactTable;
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
import io.jmix.flowui.view.View;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;
import io.jmix.flowui.view.ViewValidation;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "outboundFactTables", layout = MainView.class)
@ViewController("BIFREF_OutboundFactTable.list")
@ViewDescriptor("outbound-fact-table-list-view.xml")
@LookupComponent("outboundFactTablesDataGrid")
@DialogMode(width = "64em")
public class OutboundFactTableListView extends StandardListView<OutboundFactTable> {
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<OutboundFactTable> outboundFactTablesDc;
    @ViewComponent
    private InstanceContainer<OutboundFactTable> outboundFactTableDc;
    @ViewComponent
    private InstanceLoader<OutboundFactTable> outboundFactTableDl;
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

    //These objects are used for the logic of logging screen access
    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;
    /**
     * Stays null until onInit stores the logged event; the timer handler skips its update while it
     * is null.
     */
    private ApplicationEvent applicationEvent = null;
    @ViewComponent
    private Timer timerForLogging;
    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    //This method runs on a timer and updates the end time of how long the user has been on the screen.
    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        if(applicationEvent != null) {
            // Each tick overwrites the stop time with the current moment, so the stored span runs
            // from opening the screen to the last tick before the user left.
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(final View.InitEvent initEvent) {
        updateControls(false);
        // Starts the log entry with a random ID, level info, this class name, type screen and the
        // current user, using now as both start and stop; the returned event is kept so the timer
        // can extend it.
        applicationEvent = applicationEventLoggingService.logApplicationEvent(UUID.randomUUID(), "info",this.getClass().getName(), "screen",currentAuthentication.getUser().getUsername(),LocalDateTime.now(), LocalDateTime.now());
    }

    @Install(to = "outboundFactTablesDataGrid", subject = "partNameGenerator")
    protected String companyBasedPartNameGenerator(final OutboundFactTable outboundFactTable) {
        // Rows without a company get no part name and therefore no company styling.
        if(outboundFactTable.getCompanyID() == null){
            return null;
        }
        // Maps each company ID to a part name. Any ID other than these three gets no part name, so a
        // new company needs its own case here to be styled.
        return  switch (outboundFactTable.getCompanyID().getCompanyID()) {
            case "XSI" -> "company-xsi";
            case "AppleOne" -> "company-appleone";
            case "CMT" -> "company-cmt";
            default -> null;
        };
    }

    @Subscribe("outboundFactTablesDataGrid.create")
    public void onOutboundFactTablesDataGridCreate(final ActionPerformedEvent event) {
        // Clearing first discards unsaved edits so only the newly created record is saved;
        // creating through the data context registers it for the next save.
        dataContext.clear();
        OutboundFactTable entity = dataContext.create(OutboundFactTable.class);
        outboundFactTableDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("outboundFactTablesDataGrid.edit")
    public void onOutboundFactTablesDataGridEdit(final ActionPerformedEvent event) {
        // The row selection has already loaded the record into outboundFactTableDc, so only the
        // controls change.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        // On any validation error nothing is saved, the errors are shown and the first problem
        // field gets focus, leaving editing mode on.
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        // replaceItem refreshes the matching grid row, or adds the record when it was just
        // created.
        outboundFactTablesDc.replaceItem(outboundFactTableDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        // Changes are dropped and the loader reloads the entity ID last taken from the grid
        // selection, so the form shows the stored version again.
        dataContext.clear();
        outboundFactTableDc.setItem(null);
        outboundFactTableDl.load();
        updateControls(false);
    }

    @Subscribe(id = "outboundFactTablesDc", target = Target.DATA_CONTAINER)
    public void onOutboundFactTablesDcItemChange(final InstanceContainer.ItemChangeEvent<OutboundFactTable> event) {
        OutboundFactTable entity = event.getItem();
        // Clearing on every selection change discards edits of the previous record; a null
        // selection empties the form.
        dataContext.clear();
        if (entity != null) {
            outboundFactTableDl.setEntityId(entity.getOutboundFactTableID());
            outboundFactTableDl.load();
        } else {
            outboundFactTableDl.setEntityId(null);
            outboundFactTableDc.setItem(null);
        }
    }

    private void updateControls(boolean editing) {
        form.getChildren().forEach(component -> {
            // Only direct form children that carry a value switch between read-only and editable;
            // fields inside nested layouts are not reached.
            if (component instanceof HasValueAndElement<?,?>) {
                ((HasValueAndElement<?, ?>) component).setReadOnly(!editing);
            }
        });

        // Save and cancel show only while editing, and the list is disabled then so the selection
        // cannot change mid-edit.
        detailActions.setVisible(editing);
        listLayout.setEnabled(!editing);
    }
}
