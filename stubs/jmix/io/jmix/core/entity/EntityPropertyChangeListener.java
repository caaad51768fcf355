/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.entity;

/** Called when an attribute of an enhanced entity changes through its setter. */
public interface EntityPropertyChangeListener {
    void propertyChanged(EntityPropertyChangeEvent event);
}
