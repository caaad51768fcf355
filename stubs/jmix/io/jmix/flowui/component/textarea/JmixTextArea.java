/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.component.textarea;

import com.vaadin.flow.component.textfield.TextArea;

/** A multi-line text field. */
public class JmixTextArea extends TextArea {
}
