/*
 * Combines a grid of InboundOutboundByCompany rows with an in-place detail form, so records can be
 * browsed and then created or edited without leaving the page. A selection change in the list
 * container loads that row by ID through the instance loader into the detail container that the
 * form is bound to. Create and edit actions enter edit mode, and save or cancel leave it.
 * updateControls is the single switch for the mode: it toggles the form's read-only state, the
 * detail actions and the enabled state of the list together. Opening the view logs an application
 * event under the user's name, and a timer keeps updating that event's stop time.
 */
package com.gardelio.azurereference.view.inboundoutboundbycompany;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.InboundOutboundByCompany;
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
 * When the view is used for lookup, the chosen row comes from the grid named here; in dialog mode
 * the view is 64em wide.
 */
@Route(value = "inboundOutboundByCompanies", layout = MainView.class)
@ViewController("BIFREF_InboundOutboundByCompany.list")
@ViewDescriptor("inbound-outbound-by-company-list-view.xml")
@LookupComponent("inboundOutboundByCompaniesDataGrid")
@DialogMode(width = "64em")
public class InboundOutboundByCompanyListView extends StandardListView<InboundOutboundByCompany> {
    /**
     * The single edit context shared by create, save, cancel and selection changes; each of them
     * except save clears it first so that edits stay tied to one row.
     */
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<InboundOutboundByCompany> inboundOutboundByCompaniesDc;
    @ViewComponent
    private InstanceContainer<InboundOutboundByCompany> inboundOutboundByCompanyDc;
    @ViewComponent
    private InstanceLoader<InboundOutboundByCompany> inboundOutboundByCompanyDl;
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
     * Stays null until onInit stores the logged event; the timer handler tests for null before
     * touching it.
     */
    private ApplicationEvent applicationEvent=null;

    @ViewComponent
    private Timer timerForLogging;

    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");


    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        if(applicationEvent!=null) {
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(final InitEvent initEvent) {
        // Fields start read-only and the save and cancel area hidden, so the page opens in browse
        // mode.
        updateControls(false);
        // The start is now and the provisional stop is ten seconds later; for example, opening at
        // 14:30:00 stores 14:30:10 until a timer tick replaces it.
        applicationEvent =applicationEventLoggingService.logApplicationEvent(UUID.randomUUID(),"info",this.getClass().getName(),"screen", currentAuthentication.getUser().getUsername(), LocalDateTime.now(), LocalDateTime.now().plusSeconds(10));
    }

    /**
     * Matching uses String equality and is case-sensitive; "CMT" maps to "company-cmt", and "cmt"
     * falls to the default.
     */
    @Install(to = "inboundOutboundByCompaniesDataGrid", subject = "partNameGenerator")
    protected String companyBasedPartNameGenerator(final InboundOutboundByCompany inboundOutboundByCompany) {
        // A row with no company gets no part name and so no company styling.
        if (inboundOutboundByCompany.getCompanyID() == null) {
            return null;
        }

        return switch (inboundOutboundByCompany.getCompanyID().getCompanyID()) {
            case "XSI" -> "company-xsi";
            case "AppleOne" -> "company-appleone";
            case "CMT" -> "company-cmt";
            // Only the three listed company IDs are styled. Any other value gets no part name,
            // so styling a new company means adding a case.
            default -> null;
        };
    }

    @Subscribe("inboundOutboundByCompaniesDataGrid.create")
    public void onInboundOutboundByCompaniesDataGridCreate(final ActionPerformedEvent event) {
        // Any half-finished edit of the displayed row is discarded before the new instance is
        // created in the context, so save writes only the new entity.
        dataContext.clear();
        InboundOutboundByCompany entity = dataContext.create(InboundOutboundByCompany.class);
        inboundOutboundByCompanyDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("inboundOutboundByCompaniesDataGrid.edit")
    public void onInboundOutboundByCompaniesDataGridEdit(final ActionPerformedEvent event) {
        // There is no loading here, because the selection handler has already placed the selected
        // entity in the detail container.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // On validation failure the errors are shown and the offending field is focused; the
        // method returns before saving and the view stays in edit mode.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        // Swaps the saved instance into the grid's container so the row reflects the saved values
        // without reloading the list.
        inboundOutboundByCompaniesDc.replaceItem(inboundOutboundByCompanyDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        dataContext.clear();
        inboundOutboundByCompanyDc.setItem(null);
        // The loader still holds the ID of the last selected row, so reloading after the clear
        // restores its stored values in the form.
        inboundOutboundByCompanyDl.load();
        updateControls(false);
    }

    @Subscribe(id = "inboundOutboundByCompaniesDc", target = Target.DATA_CONTAINER)
    public void onInboundOutboundByCompaniesDcItemChange(final InstanceContainer.ItemChangeEvent<InboundOutboundByCompany> event) {
        InboundOutboundByCompany entity = event.getItem();
        // The context is cleared before the new row is loaded so that edits left on the previous
        // row are dropped.
        dataContext.clear();
        if (entity != null) {
            inboundOutboundByCompanyDl.setEntityId(entity.getInboundOutboundByCompanyID());
            inboundOutboundByCompanyDl.load();
        } else {
            // Clearing both the loader's ID and the detail item leaves the form empty when nothing
            // is selected.
            inboundOutboundByCompanyDl.setEntityId(null);
            inboundOutboundByCompanyDc.setItem(null);
        }
    }

    private void updateControls(boolean editing) {
        // Only direct children that hold a value are toggled; a field placed inside a nested
        // layout is not reached.
        form.getChildren().forEach(component -> {
            if (component instanceof HasValueAndElement<?, ?> field) {
                field.setReadOnly(!editing);
            }
        });
        detailActions.setVisible(editing);
        // The list is disabled while editing so that a selection change cannot clear the context
        // and wipe unsaved edits.
        listLayout.setEnabled(!editing);
    }
}
