/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.data;

import com.vaadin.flow.component.HasValidation;
import com.vaadin.flow.component.HasValue;
import io.jmix.core.entity.EntityValues;
import io.jmix.flowui.model.InstanceContainer;
import org.springframework.core.convert.ConversionException;
import org.springframework.core.convert.support.DefaultConversionService;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.Objects;

/**
 * Binds a field to an attribute of a container's current item: the field shows the attribute of each new
 * item (and its changes), and every change of the field's value is written to the item, converted to the
 * attribute's type.
 */
public final class ValueBinding<V> {

    private final HasValue<?, V> field;
    private final InstanceContainer<?> container;
    private final String property;
    private final Class<?> propertyType;
    private final Class<?> fieldType;
    private boolean updating;

    public ValueBinding(HasValue<?, V> field, InstanceContainer<?> container, String property, Class<?> fieldType) {
        this.field = field;
        this.container = container;
        this.property = property;
        this.propertyType = propertyType(container.getEntityClass(), property);
        this.fieldType = fieldType;
        container.addItemChangeListener(e -> refresh());
        container.addItemPropertyChangeListener(e -> {
            if (e.getProperty().equals(property.contains(".") ? property.substring(0, property.indexOf('.')) : property)) refresh();
        });
        field.addValueChangeListener(e -> {
            Object item = container.getItemOrNull();
            if (updating || item == null) return;
            Object value;
            try {
                value = "".equals(e.getValue()) ? null : convert(e.getValue(), propertyType);
            } catch (ConversionException ex) {
                if (field instanceof HasValidation v) {
                    v.setErrorMessage("Invalid value");
                    v.setInvalid(true);
                }
                return;
            }
            if (field instanceof HasValidation v) v.setInvalid(false);
            if (!Objects.equals(value, EntityValues.getValue(item, property))) EntityValues.setValue(item, property, value);
        });
        refresh();
    }

    public Class<?> getPropertyType() {
        return propertyType;
    }

    @SuppressWarnings("unchecked")
    private void refresh() {
        Object item = container.getItemOrNull();
        updating = true;
        try {
            if (item == null) field.clear();
            else {
                V value = (V) convert(EntityValues.getValue(item, property), fieldType);
                if (value == null) field.clear();
                else field.setValue(value);
            }
        } finally {
            updating = false;
        }
    }

    /**
     * The Java type of an attribute, following references along a dotted path; an enum attribute stored as its
     * id has the enum type of its getter.
     */
    public static Class<?> propertyType(Class<?> entityClass, String property) {
        Class<?> type = entityClass;
        for (String name : property.split("\\.")) {
            java.lang.reflect.Field f = org.springframework.util.ReflectionUtils.findField(type, name);
            if (f == null) throw new IllegalArgumentException("No attribute " + name + " in " + type.getName());
            java.lang.reflect.Method getter = org.springframework.util.ReflectionUtils.findMethod(type, "get" + org.springframework.util.StringUtils.capitalize(name));
            type = getter != null && getter.getReturnType().isEnum() ? getter.getReturnType() : f.getType();
        }
        return type;
    }

    /** Converts between attribute and field value types; empty strings become null for non-text attributes. */
    public static Object convert(Object value, Class<?> target) {
        if (value == null || target == null || target.isInstance(value)) return value;
        if (value instanceof String s && s.isEmpty()) return null;
        ZoneId zone = ZoneId.systemDefault();
        if (value instanceof LocalDate d) {
            if (target == Date.class) return Date.from(d.atStartOfDay(zone).toInstant());
            if (target == LocalDateTime.class) return d.atStartOfDay();
            if (target == OffsetDateTime.class) return d.atStartOfDay(zone).toOffsetDateTime();
        }
        if (value instanceof LocalDateTime t) {
            if (target == Date.class) return Date.from(t.atZone(zone).toInstant());
            if (target == LocalDate.class) return t.toLocalDate();
            if (target == OffsetDateTime.class) return t.atZone(zone).toOffsetDateTime();
        }
        if (value instanceof Date d) {
            LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(d.getTime()), zone);
            return target == LocalDate.class ? t.toLocalDate() : convert(t, target);
        }
        if (value instanceof OffsetDateTime t) return convert(t.atZoneSameInstant(zone).toLocalDateTime(), target);
        if (target == String.class) return value.toString();
        return DefaultConversionService.getSharedInstance().convert(value, target);
    }
}
