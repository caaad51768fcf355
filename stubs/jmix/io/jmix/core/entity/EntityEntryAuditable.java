/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.entity;

public interface EntityEntryAuditable {
    void setCreatedDate(Object date);
    Object getCreatedDate();
    Class<?> getCreatedDateClass();
    void setCreatedBy(Object by);
    Object getCreatedBy();
    Class<?> getCreatedByClass();
    void setLastModifiedDate(Object date);
    Object getLastModifiedDate();
    Class<?> getLastModifiedDateClass();
    void setLastModifiedBy(Object by);
    Object getLastModifiedBy();
    Class<?> getLastModifiedByClass();
}
