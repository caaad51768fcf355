/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

/** Whether a list action opens the detail view by navigation or in a dialog. */
public enum OpenMode {
    NAVIGATION,
    DIALOG
}
