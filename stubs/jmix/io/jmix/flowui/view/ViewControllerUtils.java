/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

/** Runs a view's show lifecycle outside router navigation (dialogs, tests). */
public final class ViewControllerUtils {

    private ViewControllerUtils() {
    }

    /** Fires BeforeShowEvent, loads the data load coordinator's loaders and fires ReadyEvent, once. */
    public static void show(View<?> view) {
        view.show();
        view.fireReady();
    }
}
