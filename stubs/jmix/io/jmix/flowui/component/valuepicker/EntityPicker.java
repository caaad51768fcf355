/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.component.valuepicker;

import io.jmix.flowui.component.combobox.JmixComboBox;

/** Picks the entity of a reference attribute (here: from a drop-down of all instances). */
public class EntityPicker<E> extends JmixComboBox<E> {
}
