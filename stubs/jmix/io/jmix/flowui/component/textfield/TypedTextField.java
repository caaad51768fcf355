/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.component.textfield;

import com.vaadin.flow.component.textfield.TextField;

/** A text field whose value is typed as V when bound to an attribute (the text is converted on binding). */
public class TypedTextField<V> extends TextField {
}
