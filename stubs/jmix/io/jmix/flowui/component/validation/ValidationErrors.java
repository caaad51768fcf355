/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.component.validation;

import com.vaadin.flow.component.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Validation messages, each with the component it is about (or none). */
public class ValidationErrors {

    public record ErrorInfo(Component component, String description) {
    }

    private final List<ErrorInfo> errors = new ArrayList<>();

    public static ValidationErrors none() {
        return new ValidationErrors();
    }

    public static ValidationErrors of(String description) {
        ValidationErrors errors = new ValidationErrors();
        errors.add(description);
        return errors;
    }

    public void add(String description) {
        add(null, description);
    }

    public void add(Component component, String description) {
        errors.add(new ErrorInfo(component, description));
    }

    public void addAll(ValidationErrors other) {
        errors.addAll(other.errors);
    }

    public boolean isEmpty() {
        return errors.isEmpty();
    }

    public List<ErrorInfo> getAll() {
        return Collections.unmodifiableList(errors);
    }
}
