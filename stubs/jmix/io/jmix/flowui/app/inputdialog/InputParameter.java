/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.app.inputdialog;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.datepicker.DatePicker;

import java.util.function.Supplier;

/** One value an input dialog asks for: its id, label, whether it is required, and the field that edits it. */
public class InputParameter {

    private final String id;
    private String label;
    private boolean required;
    private Supplier<Component> field;

    private InputParameter(String id, Supplier<Component> field) {
        this.id = id;
        this.field = field;
    }

    /** A parameter whose field is given with {@link #withField}. */
    public static InputParameter parameter(String id) {
        return new InputParameter(id, null);
    }

    /** A LocalDate parameter edited with a date picker. */
    public static InputParameter localDateParameter(String id) {
        return new InputParameter(id, DatePicker::new);
    }

    public InputParameter withLabel(String label) {
        this.label = label;
        return this;
    }

    public InputParameter withRequired(boolean required) {
        this.required = required;
        return this;
    }

    public InputParameter withField(Supplier<Component> field) {
        this.field = field;
        return this;
    }

    String getId() {
        return id;
    }

    String getLabel() {
        return label;
    }

    boolean isRequired() {
        return required;
    }

    /** A new field for this parameter. */
    Component createField() {
        if (field == null) throw new IllegalStateException("Input parameter '" + id + "' has no field");
        return field.get();
    }
}
