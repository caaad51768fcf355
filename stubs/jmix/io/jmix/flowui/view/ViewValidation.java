/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

import com.vaadin.flow.component.Focusable;
import com.vaadin.flow.component.HasLabel;
import com.vaadin.flow.component.HasValue;
import com.vaadin.flow.component.HasValidation;
import com.vaadin.flow.component.checkbox.Checkbox;
import io.jmix.flowui.Notifications;
import io.jmix.flowui.component.validation.ValidationErrors;
import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validator;

import java.util.stream.Collectors;

/** Checks the fields of a component tree and entities' bean constraints, and shows the errors. */
@org.springframework.stereotype.Component("flowui_ViewValidation")
public class ViewValidation {

    private final Validator validator;
    private final Notifications notifications;

    public ViewValidation(Validator validator, Notifications notifications) {
        this.validator = validator;
        this.notifications = notifications;
    }

    /** Visible fields that are required but empty, or marked invalid. */
    public ValidationErrors validateUiComponents(com.vaadin.flow.component.Component root) {
        ValidationErrors errors = ValidationErrors.none();
        collect(root, errors);
        return errors;
    }

    private void collect(com.vaadin.flow.component.Component component, ValidationErrors errors) {
        if (!component.isVisible()) return;
        if (component instanceof HasValue<?, ?> field && !field.isReadOnly()) {
            String label = component instanceof HasLabel l && l.getLabel() != null ? l.getLabel() : component.getId().orElse("");
            // An unticked checkbox holds false, a value like any other.
            if (field.isRequiredIndicatorVisible() && field.isEmpty() && !(component instanceof Checkbox)) {
                errors.add(component, label + ": a value is required");
            } else if (component instanceof HasValidation v && v.isInvalid()) {
                errors.add(component, label + ": " + (v.getErrorMessage() != null ? v.getErrorMessage() : "invalid value"));
            }
        }
        component.getChildren().forEach(child -> collect(child, errors));
    }

    public ValidationErrors validateBeanGroup(Class<?> group, Object entity) {
        ValidationErrors errors = ValidationErrors.none();
        for (ConstraintViolation<Object> violation : validator.validate(entity, group)) {
            String path = violation.getPropertyPath().toString();
            errors.add((path.isEmpty() ? "" : path + ": ") + violation.getMessage());
        }
        return errors;
    }

    public void showValidationErrors(ValidationErrors errors) {
        String text = errors.getAll().stream().map(ValidationErrors.ErrorInfo::description).collect(Collectors.joining("\n"));
        notifications.create(text).withType(Notifications.Type.WARNING).show();
    }

    public void focusProblemComponent(ValidationErrors errors) {
        errors.getAll().stream().map(ValidationErrors.ErrorInfo::component)
                .filter(c -> c instanceof Focusable<?>).findFirst()
                .ifPresent(c -> ((Focusable<?>) c).focus());
    }
}
