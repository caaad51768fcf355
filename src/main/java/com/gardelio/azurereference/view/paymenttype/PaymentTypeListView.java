/*
 * Lists payment types in a grid beside a detail form and lets the user create, edit, save or
 * cancel in place. Selecting a grid row reloads that record into a separate detail container
 * through a loader. Editing makes the form editable and disables the list. One DataContext holds
 * the edited instance, and create, select and cancel all clear it first, so only one record is
 * tracked. Opening the view records an application event, and a timer handler keeps writing the
 * current time into its stop field.
 */
package com.gardelio.azurereference.view.paymenttype;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.PaymentType;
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

@Route(value = "paymentTypes", layout = MainView.class)
@ViewController(id = "BIFREF_PaymentType.list")
@ViewDescriptor(path = "payment-type-list-view.xml")
@LookupComponent("paymentTypesDataGrid")
@DialogMode(width = "64em")
public class PaymentTypeListView extends StandardListView<PaymentType> {

    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;

    @ViewComponent
    private CollectionContainer<PaymentType> paymentTypesDc;

    @ViewComponent
    private InstanceContainer<PaymentType> paymentTypeDc;

    @ViewComponent
    private InstanceLoader<PaymentType> paymentTypeDl;

    @ViewComponent
    private VerticalLayout listLayout;

    @ViewComponent
    private FormLayout form;

    @ViewComponent
    private HorizontalLayout detailActions;

    /**
     * Security
     */
    @Autowired
    private CurrentAuthentication currentAuthentication;

    @Autowired
    private Notifications notifications;

    /*
     * Logging
     */
    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;

    /**
     * Set by onInit and kept for the life of the view. It is null until then, which the timer
     * handler checks before updating.
     */
    private ApplicationEvent applicationEvent = null;

    @ViewComponent
    private Timer timerForLogging;

    DateTimeFormatter dateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Each timer action stamps the current time as the event's stop time and saves it, so the
     * stored stop time moves forward while the timer runs.
     */
    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        if (applicationEvent != null) {
            applicationEvent.setEventStop(LocalDateTime.now());

            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(final View.InitEvent initEvent) {
        // Starts in browse mode: form read-only, save/cancel hidden, list enabled.
        updateControls(false);

        // Start and stop are both set to now; the timer handler later advances the stop time.
        applicationEvent = applicationEventLoggingService.logApplicationEvent(
                UUID.randomUUID(),
                "info",
                this.getClass().getName(),
                "screen",
                currentAuthentication.getUser().getUsername(),
                LocalDateTime.now(),
                LocalDateTime.now());
    }

    @Subscribe("paymentTypesDataGrid.create")
    public void onPaymentTypesDataGridCreate(final ActionPerformedEvent event) {
        // Discards any previously tracked instance first, so a later save commits only the new
        // entity.
        dataContext.clear();

        PaymentType entity = dataContext.create(PaymentType.class);
        paymentTypeDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("paymentTypesDataGrid.edit")
    public void onPaymentTypesDataGridEdit(final ActionPerformedEvent event) {
        // Nothing is loaded here: the detail container already holds the selected row, loaded by
        // the item-change handler.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        // Invalid field values stop the save; the errors are shown, focus moves to the offending
        // field, and the form stays in edit mode.
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        // Puts the saved detail instance into the grid's collection so the list shows the change,
        // including a newly created row.
        paymentTypesDc.replaceItem(paymentTypeDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        // After the edits are dropped, reloading by the loader's entity id restores the selected
        // row's stored values in the form.
        dataContext.clear();
        paymentTypeDc.setItem(null);
        paymentTypeDl.load();
        updateControls(false);
    }

    @Subscribe(id = "paymentTypesDc", target = Target.DATA_CONTAINER)
    public void onPaymentTypesDcItemChange(final InstanceContainer.ItemChangeEvent<PaymentType> event) {
        PaymentType entity = event.getItem();
        // Clearing before loading keeps edits made to one row from being saved along with another.
        dataContext.clear();
        if (entity != null) {
            paymentTypeDl.setEntityId(entity.getPaymentTypeID());
            paymentTypeDl.load();
        } else {
            paymentTypeDl.setEntityId(null);
            paymentTypeDc.setItem(null);
        }

    }

    private void updateControls(boolean editing) {
        // Only the form's direct children that hold a value are switched; fields inside nested
        // layouts are not visited.
        form.getChildren().forEach(component -> {
            if (component instanceof HasValueAndElement<?, ?>) {
                ((HasValueAndElement<?, ?>) component).setReadOnly(!editing);
            }
        });

        detailActions.setVisible(editing);
        // Disabling the list while editing keeps the selection, and with it the detail item, from
        // changing mid-edit.
        listLayout.setEnabled(!editing);
    }
}
