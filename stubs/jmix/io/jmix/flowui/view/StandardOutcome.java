/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

/** How a view was closed. */
public enum StandardOutcome {
    SAVE,
    CLOSE
}
