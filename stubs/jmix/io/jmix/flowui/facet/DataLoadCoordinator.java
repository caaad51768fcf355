/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.facet;

import io.jmix.flowui.model.CollectionLoader;
import io.jmix.flowui.model.DataLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * In auto mode, loads on view show every collection loader whose query has no parameters;
 * loaders with parameters are left to the view's code.
 */
public class DataLoadCoordinator {

    private final List<DataLoader> loaders = new ArrayList<>();

    public DataLoadCoordinator(List<DataLoader> allLoaders) {
        for (DataLoader loader : allLoaders) {
            if (loader instanceof CollectionLoader<?> cl && !cl.getQuery().matches("(?s).*[:?]\\w.*")) loaders.add(loader);
        }
    }

    public void load() {
        loaders.forEach(DataLoader::load);
    }
}
