/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

/** What the id of a {@link Subscribe} names. */
public enum Target {
    COMPONENT,
    DATA_CONTAINER
}
