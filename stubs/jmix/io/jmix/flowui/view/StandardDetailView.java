/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

import com.vaadin.flow.component.ComponentEvent;
import com.vaadin.flow.router.BeforeEnterEvent;
import io.jmix.core.DataManager;
import io.jmix.core.EntityStates;
import io.jmix.core.entity.EntityValues;
import io.jmix.core.validation.group.UiCrossFieldChecks;
import io.jmix.flowui.component.validation.ValidationErrors;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.model.InstanceLoader;
import jakarta.persistence.Id;
import org.springframework.core.convert.support.DefaultConversionService;

/**
 * Edits one entity: the route parameter {@code id} names it ({@code new} creates one), or the opener passes it
 * with {@link #setEntityToEdit}. Saving runs the UI validation, the cross-field bean checks, {@link ValidationEvent},
 * {@link BeforeSaveEvent}, saves the DataContext and closes the view.
 */
public class StandardDetailView<E> extends StandardView {

    private String routeId;
    private E entityToEdit;

    @Override
    public void beforeEnter(BeforeEnterEvent event) {
        routeId = event.getRouteParameters().get("id").orElse(null);
        super.beforeEnter(event);
    }

    public void setEntityToEdit(E entity) {
        this.entityToEdit = entity;
    }

    public E getEditedEntity() {
        return getEditedEntityContainer().getItem();
    }

    @SuppressWarnings("unchecked")
    protected InstanceContainer<E> getEditedEntityContainer() {
        EditedEntityContainer annotation = getClass().getAnnotation(EditedEntityContainer.class);
        if (annotation == null) throw new IllegalStateException(getClass().getName() + " has no @EditedEntityContainer");
        return (InstanceContainer<E>) getViewData().getContainers().get(annotation.value());
    }

    @Override
    protected void beforeShow() {
        InstanceContainer<E> container = getEditedEntityContainer();
        Class<E> entityClass = container.getEntityClass();
        DataManager dataManager = getApplicationContext().getBean(DataManager.class);
        DataContext dataContext = getViewData().getDataContext();
        Object id = entityToEdit != null ? EntityValues.getId(entityToEdit)
                : routeId == null || "new".equals(routeId) ? null : convertId(entityClass, routeId);
        boolean isNew = entityToEdit != null
                ? id == null || getApplicationContext().getBean(EntityStates.class).isNew(entityToEdit)
                  || dataManager.load(entityClass).id(id).optional().isEmpty()
                : id == null;
        if (isNew) {
            E entity = entityToEdit != null ? dataContext.merge(entityToEdit) : dataContext.create(entityClass);
            dataContext.setModified(entity, true);
            fireViewEvent(new InitEntityEvent<>(this));
            container.setItem(entity);
        } else {
            InstanceLoader<E> loader = getViewData().getLoaders().values().stream()
                    .filter(l -> l instanceof InstanceLoader<?> il && il.getContainer() == container)
                    .map(l -> (InstanceLoader<E>) l).findFirst()
                    .orElseGet(() -> getViewData().addInstanceLoader(container.getEntityClass().getSimpleName() + "Dl", container));
            loader.setEntityId(id);
            loader.load();
        }
    }

    private static Object convertId(Class<?> entityClass, String value) {
        Class<?> idType = EntityValues.findAnnotatedField(entityClass, Id.class).getType();
        return DefaultConversionService.getSharedInstance().convert(value, idType);
    }

    /** Validates, saves the DataContext and closes the view; stays open when validation fails. */
    public void closeWithSave() {
        ViewValidation viewValidation = getApplicationContext().getBean(ViewValidation.class);
        ValidationErrors errors = viewValidation.validateUiComponents(getContent());
        if (errors.isEmpty()) errors.addAll(viewValidation.validateBeanGroup(UiCrossFieldChecks.class, getEditedEntity()));
        ValidationEvent validationEvent = new ValidationEvent(this, errors);
        fireViewEvent(validationEvent);
        if (!errors.isEmpty()) {
            viewValidation.showValidationErrors(errors);
            viewValidation.focusProblemComponent(errors);
            return;
        }
        fireViewEvent(new BeforeSaveEvent(this));
        getViewData().getDataContext().save();
        close(StandardOutcome.SAVE);
    }

    public void closeWithDiscard() {
        close(StandardOutcome.CLOSE);
    }

    /** Fired for a new entity before it is put into the edited container. */
    public static class InitEntityEvent<E> extends ComponentEvent<View<?>> {
        public InitEntityEvent(View<?> source) {
            super(source, false);
        }
    }

    /** Fired on save after the UI validation; errors added here stop the save. */
    public static class ValidationEvent extends ComponentEvent<View<?>> {
        private final transient ValidationErrors errors;

        public ValidationEvent(View<?> source, ValidationErrors errors) {
            super(source, false);
            this.errors = errors;
        }

        public ValidationErrors getErrors() {
            return errors;
        }
    }

    /** Fired after validation passed, before the DataContext is saved. */
    public static class BeforeSaveEvent extends ComponentEvent<View<?>> {
        public BeforeSaveEvent(View<?> source) {
            super(source, false);
        }
    }
}
