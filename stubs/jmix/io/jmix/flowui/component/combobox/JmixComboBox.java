/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.component.combobox;

import com.vaadin.flow.component.combobox.ComboBox;
import io.jmix.flowui.data.InstanceNames;

/** A combo box that labels items as the grid does (entities by instance name, enums by id). */
public class JmixComboBox<V> extends ComboBox<V> {

    public JmixComboBox() {
        setItemLabelGenerator(InstanceNames::format);
    }
}
