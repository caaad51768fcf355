/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.component.combobox;

/** A combo box choosing an entity of a reference attribute; its items are loaded when it is bound. */
public class EntityComboBox<E> extends JmixComboBox<E> {
}
