/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.action.list;

import io.jmix.flowui.model.DataLoader;

/** {@code list_refresh}: reloads the grid's loader. */
public class RefreshAction<E> extends ListDataComponentAction<E> {

    private DataLoader loader;

    public RefreshAction(String id) {
        super(id, "Refresh");
    }

    public void setLoader(DataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void execute() {
        if (loader != null) loader.load();
    }
}
