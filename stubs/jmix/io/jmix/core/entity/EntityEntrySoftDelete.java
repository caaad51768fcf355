/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.entity;

public interface EntityEntrySoftDelete {
    void setDeletedDate(Object date);
    Object getDeletedDate();
    Class<?> getDeletedDateClass();
    void setDeletedBy(Object by);
    Object getDeletedBy();
    Class<?> getDeletedByClass();
    boolean isDeleted();
}
