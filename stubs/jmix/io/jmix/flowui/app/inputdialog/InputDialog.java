/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.app.inputdialog;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.ComponentEvent;
import com.vaadin.flow.component.ComponentEventListener;
import com.vaadin.flow.component.HasLabel;
import com.vaadin.flow.component.HasValue;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.button.ButtonVariant;
import com.vaadin.flow.component.dialog.Dialog;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.shared.Registration;
import io.jmix.flowui.Dialogs;
import io.jmix.flowui.action.DialogAction;
import io.jmix.flowui.component.validation.ValidationErrors;
import io.jmix.flowui.view.ViewValidation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A Vaadin dialog with one field (whose id is the parameter's) per input parameter, and a row of buttons. OK checks the required fields and then the validator,
 * showing their errors and staying open, or closes with {@link DialogOutcome#OK}; Cancel (or Esc) closes with
 * {@link DialogOutcome#CANCEL}. Close listeners can read the entered values.
 */
public class InputDialog extends Dialog {

    private final Map<String, HasValue<?, ?>> fields = new LinkedHashMap<>();
    private final FormLayout form = new FormLayout();
    private final Function<ValidationContext, ValidationErrors> validator;
    private final ViewValidation viewValidation;

    /**
     * This stub builds the dialog as a plain Vaadin dialog, with its fields and buttons made in
     * this constructor, unlike Jmix, where the input dialog is a view.
     */
    public InputDialog(String header, List<InputParameter> parameters, Dialogs.InputDialogBuilder.LabelsPosition labelsPosition,
                       DialogActions actions, Function<ValidationContext, ValidationErrors> validator, ViewValidation viewValidation) {
        this.validator = validator;
        this.viewValidation = viewValidation;
        if (header != null) setHeaderTitle(header);
        boolean top = labelsPosition == Dialogs.InputDialogBuilder.LabelsPosition.TOP;
        form.setResponsiveSteps(new FormLayout.ResponsiveStep("0", 1,
                top ? FormLayout.ResponsiveStep.LabelsPosition.TOP : FormLayout.ResponsiveStep.LabelsPosition.ASIDE));
        for (InputParameter parameter : parameters) {
            Component field = parameter.createField();
            field.setId(parameter.getId());
            if (parameter.isRequired()) ((HasValue<?, ?>) field).setRequiredIndicatorVisible(true);
            if (top && field instanceof HasLabel l) {
                l.setLabel(parameter.getLabel());
                form.add(field);
            } else {
                form.addFormItem(field, parameter.getLabel());
            }
            fields.put(parameter.getId(), (HasValue<?, ?>) field);
        }
        HorizontalLayout buttons = new HorizontalLayout();
        for (DialogAction.Type type : actions.getTypes()) {
            DialogAction action = new DialogAction(type);
            Button button = new Button(action.getText(), e -> {
                if (type == DialogAction.Type.OK) ok();
                else closeWith(DialogOutcome.CANCEL);
            });
            if (action.isPrimary()) button.addThemeVariants(ButtonVariant.LUMO_PRIMARY);
            buttons.add(button);
        }
        add(form, buttons);
        addDialogCloseActionListener(e -> closeWith(DialogOutcome.CANCEL));
    }

    private void ok() {
        ValidationErrors errors = viewValidation.validateUiComponents(form);
        if (errors.isEmpty() && validator != null) errors = validator.apply(new ValidationContext(this));
        if (!errors.isEmpty()) {
            viewValidation.showValidationErrors(errors);
            return;
        }
        closeWith(DialogOutcome.OK);
    }

    private void closeWith(DialogOutcome outcome) {
        close();
        fireEvent(new InputDialogCloseEvent(this, outcome));
    }

    /** The current value of the parameter's field. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String parameterId) {
        HasValue<?, ?> field = fields.get(parameterId);
        if (field == null) throw new IllegalArgumentException("No input parameter '" + parameterId + "'");
        return (T) field.getValue();
    }

    public Registration addCloseListener(ComponentEventListener<InputDialogCloseEvent> listener) {
        return addListener(InputDialogCloseEvent.class, listener);
    }

    /** What the validator sees: the entered values. */
    public static class ValidationContext {
        private final InputDialog dialog;

        ValidationContext(InputDialog dialog) {
            this.dialog = dialog;
        }

        public <T> T getValue(String parameterId) {
            return dialog.getValue(parameterId);
        }
    }

    /** The dialog was closed with an outcome; its values are still readable. */
    public static class InputDialogCloseEvent extends ComponentEvent<InputDialog> {
        private final DialogOutcome outcome;

        public InputDialogCloseEvent(InputDialog source, DialogOutcome outcome) {
            super(source, false);
            this.outcome = outcome;
        }

        public boolean closedWith(DialogOutcome outcome) {
            return this.outcome == outcome;
        }

        public <T> T getValue(String parameterId) {
            return getSource().getValue(parameterId);
        }
    }
}
