/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.eclipselink;

import io.jmix.core.Entity;
import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.EntityValues;
import org.eclipse.persistence.config.SessionCustomizer;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.descriptors.DescriptorEvent;
import org.eclipse.persistence.descriptors.DescriptorEventAdapter;
import org.eclipse.persistence.mappings.DatabaseMapping;
import org.eclipse.persistence.mappings.converters.UUIDConverter;
import org.eclipse.persistence.mappings.foundation.AbstractDirectMapping;
import org.eclipse.persistence.sessions.Session;

import java.lang.reflect.Field;

/**
 * Makes every query skip soft-deleted rows of entities that have a {@link DeletedDate} attribute,
 * gives each clone of an enhanced entity an entry of its own, reads NULL uuid columns as null (the
 * provider's own UUID converter fails on them) and binds {@code :name} parameters of native SQL.
 */
public class EntitySessionCustomizer implements SessionCustomizer {

    @Override
    public void customize(Session session) {
        session.getEventManager().addListener(new NamedNativeParameters());
        for (ClassDescriptor descriptor : session.getDescriptors().values()) {
            Field deletedDate = EntityValues.findAnnotatedField(descriptor.getJavaClass(), DeletedDate.class);
            if (deletedDate != null) {
                descriptor.getQueryManager().setAdditionalCriteria("this." + deletedDate.getName() + " is null");
            }
            for (DatabaseMapping mapping : descriptor.getMappings()) {
                if (mapping instanceof AbstractDirectMapping direct && direct.getConverter() instanceof UUIDConverter) {
                    direct.setConverter(new UUIDConverter() {
                        @Override
                        public Object convertDataValueToObjectValue(Object dataValue, Session session) {
                            return dataValue == null ? null : super.convertDataValueToObjectValue(dataValue, session);
                        }
                    });
                }
            }
            if (Entity.class.isAssignableFrom(descriptor.getJavaClass())) {
                descriptor.getEventManager().addListener(new DescriptorEventAdapter() {
                    @Override
                    public void postClone(DescriptorEvent event) {
                        ((Entity) event.getObject()).__copyEntityEntry();
                    }
                });
            }
        }
    }
}
