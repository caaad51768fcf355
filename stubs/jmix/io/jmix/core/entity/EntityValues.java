/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.entity;

import io.jmix.core.Entity;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Id;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reads and writes entity attributes through their getters and setters, enhanced or plain. */
public final class EntityValues {

    private EntityValues() {
    }

    public static Object getId(Object entity) {
        if (entity instanceof Entity e) return e.__getEntityEntry().getEntityId();
        Field field = findAnnotatedField(entity.getClass(), Id.class);
        if (field == null) field = findAnnotatedField(entity.getClass(), EmbeddedId.class);
        return field == null ? null : getValue(entity, field.getName());
    }

    public static Field findAnnotatedField(Class<?> type, Class<? extends Annotation> annotation) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(annotation)) return field;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getValue(Object entity, String property) {
        Object value = entity;
        // Unlike the framework's getValue, which reads a single attribute, this stub walks a
        // dotted path such as customer.name and gives null at the first null hop; Jmix uses
        // getValueEx for paths.
        for (String name : property.split("\\.")) {
            if (value == null) return null;
            value = getDirectValue(value, name);
        }
        return (T) value;
    }

    private static Object getDirectValue(Object entity, String name) {
        String suffix = StringUtils.capitalize(name);
        Method getter = ReflectionUtils.findMethod(entity.getClass(), "get" + suffix);
        if (getter == null) getter = ReflectionUtils.findMethod(entity.getClass(), "is" + suffix);
        if (getter != null) return ReflectionUtils.invokeMethod(getter, entity);
        Field field = ReflectionUtils.findField(entity.getClass(), name);
        if (field == null) throw new IllegalArgumentException("No attribute " + name + " in " + entity.getClass().getName());
        ReflectionUtils.makeAccessible(field);
        return ReflectionUtils.getField(field, entity);
    }

    public static void setValue(Object entity, String property, Object value) {
        // A dotted path here sets the last attribute on the object its prefix reaches, which Jmix
        // does with setValueEx.
        int dot = property.lastIndexOf('.');
        if (dot > 0) {
            entity = getValue(entity, property.substring(0, dot));
            property = property.substring(dot + 1);
        }
        Field field = ReflectionUtils.findField(entity.getClass(), property);
        Class<?> type = field != null ? field.getType() : null;
        String setterName = "set" + StringUtils.capitalize(property);
        Method setter = type != null ? ReflectionUtils.findMethod(entity.getClass(), setterName, type) : null;
        if (setter == null) {
            for (Method method : entity.getClass().getMethods()) {
                if (method.getName().equals(setterName) && method.getParameterCount() == 1) setter = method;
            }
        }
        if (setter != null) {
            ReflectionUtils.invokeMethod(setter, entity, value);
        } else if (field != null) {
            ReflectionUtils.makeAccessible(field);
            ReflectionUtils.setField(field, entity, value);
        } else {
            throw new IllegalArgumentException("No attribute " + property + " in " + entity.getClass().getName());
        }
    }
}
