/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.data;

import io.jmix.core.entity.EntityValues;
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.datatype.EnumClass;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Text shown for attribute values: an entity's {@code @InstanceName} attribute or method, an enum's id, a date. */
public final class InstanceNames {

    private InstanceNames() {
    }

    public static String format(Object value) {
        if (value == null) return "";
        if (value instanceof Date d) return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(d);
        if (value instanceof EnumClass<?> e) return String.valueOf(e.getId());
        if (value.getClass().isAnnotationPresent(jakarta.persistence.Entity.class)) return instanceName(value);
        return value.toString();
    }

    /** As {@link #format(Object)}, but the date of a date-only attribute without a time. */
    public static String format(Object value, boolean dateOnly) {
        if (dateOnly && value instanceof Date d) return new SimpleDateFormat("yyyy-MM-dd").format(d);
        return format(value);
    }

    public static String instanceName(Object entity) {
        for (Class<?> c = entity.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(InstanceName.class) && method.getParameterCount() == 0) {
                    method.setAccessible(true);
                    try {
                        return String.valueOf(method.invoke(entity));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        Field field = EntityValues.findAnnotatedField(entity.getClass(), InstanceName.class);
        return String.valueOf(field != null ? EntityValues.getValue(entity, field.getName()) : EntityValues.getId(entity));
    }
}
