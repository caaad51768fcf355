/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core;

import org.springframework.stereotype.Component;

/** Creates new entity instances with their generated ids. */
@Component("core_Metadata")
public class Metadata {

    private final DataManager dataManager;

    public Metadata(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public <T> T create(Class<T> entityClass) {
        return dataManager.create(entityClass);
    }
}
