/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.kit.component.dropdownbutton;

import com.vaadin.flow.component.Composite;
import com.vaadin.flow.component.HasText;
import com.vaadin.flow.component.contextmenu.MenuItem;
import com.vaadin.flow.component.menubar.MenuBar;

import java.util.function.Consumer;

/**
 * A button (a one-item Vaadin menu bar) that opens a list of items, each with its own click handler; each item's
 * Vaadin menu item has the item's id.
 */
public class DropdownButton extends Composite<MenuBar> implements HasText {

    private final MenuItem root = getContent().addItem("");

    public DropdownButtonItem addItem(String id, String text, Consumer<DropdownButtonItem.ClickEvent> listener) {
        DropdownButtonItem item = new DropdownButtonItem(id);
        root.getSubMenu().addItem(text, e -> listener.accept(new DropdownButtonItem.ClickEvent(item))).setId(id);
        return item;
    }

    @Override
    public void setText(String text) {
        root.setText(text);
    }

    @Override
    public String getText() {
        return root.getText();
    }
}
