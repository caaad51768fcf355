/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.model;

/** Loads entities into a container. */
public interface DataLoader {

    void load();

    InstanceContainer<?> getContainer();
}
