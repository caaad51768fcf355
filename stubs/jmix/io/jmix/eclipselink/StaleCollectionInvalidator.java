/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.eclipselink;

import org.eclipse.persistence.descriptors.DescriptorEvent;
import org.eclipse.persistence.descriptors.DescriptorEventAdapter;
import org.eclipse.persistence.mappings.DatabaseMapping;
import org.eclipse.persistence.mappings.OneToOneMapping;

/**
 * Keeps the shared cache from serving a parent whose collection misses a child that was inserted,
 * moved or deleted (only the child's reference is written): the referenced parents are invalidated,
 * so the next read builds them again from the database.
 */
public class StaleCollectionInvalidator extends DescriptorEventAdapter {

    @Override
    public void postInsert(DescriptorEvent event) {
        invalidateReferenced(event);
    }

    @Override
    public void postUpdate(DescriptorEvent event) {
        invalidateReferenced(event);
    }

    @Override
    public void postDelete(DescriptorEvent event) {
        invalidateReferenced(event);
    }

    private static void invalidateReferenced(DescriptorEvent event) {
        for (DatabaseMapping mapping : event.getDescriptor().getMappings()) {
            if (mapping instanceof OneToOneMapping reference && reference.isForeignKeyRelationship()) {
                Object parent = reference.getRealAttributeValueFromObject(event.getObject(), event.getSession());
                if (parent != null) event.getSession().getRootSession(null).getIdentityMapAccessor().invalidateObject(parent);
            }
        }
    }
}
