/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

/** A view listing entities of type E in its {@link LookupComponent}. */
public class StandardListView<E> extends StandardView {
}
