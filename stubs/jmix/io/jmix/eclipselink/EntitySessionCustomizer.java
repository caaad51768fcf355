/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.eclipselink;

import io.jmix.core.Entity;
import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.EntityValues;
import org.eclipse.persistence.config.SessionCustomizer;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.descriptors.DescriptorEvent;
import org.eclipse.persistence.descriptors.DescriptorEventAdapter;
import org.eclipse.persistence.sessions.Session;

import java.lang.reflect.Field;

/**
 * Makes every query skip soft-deleted rows of entities that have a {@link DeletedDate} attribute,
 * and gives each clone of an enhanced entity an entry of its own.
 */
public class EntitySessionCustomizer implements SessionCustomizer {

    @Override
    public void customize(Session session) {
        for (ClassDescriptor descriptor : session.getDescriptors().values()) {
            Field deletedDate = EntityValues.findAnnotatedField(descriptor.getJavaClass(), DeletedDate.class);
            if (deletedDate != null) {
                descriptor.getQueryManager().setAdditionalCriteria("this." + deletedDate.getName() + " is null");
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
