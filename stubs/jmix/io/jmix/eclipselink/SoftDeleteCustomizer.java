/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.eclipselink;

import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.EntityValues;
import org.eclipse.persistence.config.SessionCustomizer;
import org.eclipse.persistence.descriptors.ClassDescriptor;
import org.eclipse.persistence.sessions.Session;

import java.lang.reflect.Field;

/** Makes every query skip soft-deleted rows of entities that have a {@link DeletedDate} attribute. */
public class SoftDeleteCustomizer implements SessionCustomizer {

    @Override
    public void customize(Session session) {
        for (ClassDescriptor descriptor : session.getDescriptors().values()) {
            Field deletedDate = EntityValues.findAnnotatedField(descriptor.getJavaClass(), DeletedDate.class);
            if (deletedDate != null) {
                descriptor.getQueryManager().setAdditionalCriteria("this." + deletedDate.getName() + " is null");
            }
        }
    }
}
