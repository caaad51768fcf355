/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.entity;

public interface EntityEntryVersioned {
    Object getVersion();
    void setVersion(Object version);
}
