/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui;

import com.vaadin.flow.component.ComponentEventListener;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.button.ButtonVariant;
import com.vaadin.flow.component.dialog.Dialog;
import com.vaadin.flow.component.html.Paragraph;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import io.jmix.flowui.action.DialogAction;
import io.jmix.flowui.app.inputdialog.DialogActions;
import io.jmix.flowui.app.inputdialog.InputDialog;
import io.jmix.flowui.app.inputdialog.InputParameter;
import io.jmix.flowui.component.validation.ValidationErrors;
import io.jmix.flowui.kit.action.Action;
import io.jmix.flowui.view.View;
import io.jmix.flowui.view.ViewValidation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Builds and opens option, message and input dialogs: Vaadin dialogs, their buttons below the content. */
@org.springframework.stereotype.Component("flowui_Dialogs")
public class Dialogs {

    private final ViewValidation viewValidation;

    public Dialogs(ViewValidation viewValidation) {
        this.viewValidation = viewValidation;
    }

    public OptionDialogBuilder createOptionDialog() {
        return new OptionDialogBuilder();
    }

    public MessageDialogBuilder createMessageDialog() {
        return new MessageDialogBuilder();
    }

    /**
     * The origin view is not used by this stub; in Jmix the input dialog is itself a view and is
     * opened from that origin.
     */
    public InputDialogBuilder createInputDialog(View<?> origin) {
        return new InputDialogBuilder(viewValidation);
    }

    /** A question with a button per action; a click closes the dialog and then performs the action. */
    public static class OptionDialogBuilder {
        private final Dialog dialog = new Dialog();
        private final Paragraph text = new Paragraph();
        private final HorizontalLayout buttons = new HorizontalLayout();

        OptionDialogBuilder() {
            dialog.add(text, buttons);
        }

        public OptionDialogBuilder withHeader(String header) {
            dialog.setHeaderTitle(header);
            return this;
        }

        public OptionDialogBuilder withText(String text) {
            this.text.setText(text);
            return this;
        }

        public OptionDialogBuilder withActions(Action... actions) {
            for (Action action : actions) {
                Button button = new Button(action.getText());
                button.addClickListener(e -> {
                    dialog.close();
                    action.actionPerform(button);
                });
                if (action instanceof DialogAction d && d.isPrimary()) button.addThemeVariants(ButtonVariant.LUMO_PRIMARY);
                buttons.add(button);
            }
            return this;
        }

        public Dialog open() {
            dialog.open();
            return dialog;
        }
    }

    /** Content with an OK button that closes it. */
    public static class MessageDialogBuilder {
        private final Dialog dialog = new Dialog();

        public MessageDialogBuilder withHeader(String header) {
            dialog.setHeaderTitle(header);
            return this;
        }

        public MessageDialogBuilder withContent(com.vaadin.flow.component.Component content) {
            dialog.add(content);
            return this;
        }

        public Dialog open() {
            Button ok = new Button("OK", e -> dialog.close());
            ok.addThemeVariants(ButtonVariant.LUMO_PRIMARY);
            dialog.add(ok);
            dialog.open();
            return dialog;
        }
    }

    public static class InputDialogBuilder {

        public enum LabelsPosition {
            ASIDE, TOP
        }

        private final ViewValidation viewValidation;
        private final List<InputParameter> parameters = new ArrayList<>();
        private final List<ComponentEventListener<InputDialog.InputDialogCloseEvent>> closeListeners = new ArrayList<>();
        private String header;
        private LabelsPosition labelsPosition = LabelsPosition.TOP;
        private DialogActions actions = DialogActions.OK_CANCEL;
        private Function<InputDialog.ValidationContext, ValidationErrors> validator;

        InputDialogBuilder(ViewValidation viewValidation) {
            this.viewValidation = viewValidation;
        }

        public InputDialogBuilder withHeader(String header) {
            this.header = header;
            return this;
        }

        public InputDialogBuilder withParameters(InputParameter... parameters) {
            this.parameters.addAll(List.of(parameters));
            return this;
        }

        public InputDialogBuilder withLabelsPosition(LabelsPosition labelsPosition) {
            this.labelsPosition = labelsPosition;
            return this;
        }

        public InputDialogBuilder withActions(DialogActions actions) {
            this.actions = actions;
            return this;
        }

        public InputDialogBuilder withValidator(Function<InputDialog.ValidationContext, ValidationErrors> validator) {
            this.validator = validator;
            return this;
        }

        public InputDialogBuilder withCloseListener(ComponentEventListener<InputDialog.InputDialogCloseEvent> listener) {
            closeListeners.add(listener);
            return this;
        }

        public InputDialog open() {
            InputDialog dialog = new InputDialog(header, parameters, labelsPosition, actions, validator, viewValidation);
            closeListeners.forEach(dialog::addCloseListener);
            dialog.open();
            return dialog;
        }
    }
}
