/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.kit.component.dropdownbutton;

import java.util.EventObject;

/** An item of a {@link DropdownButton}, known by its id. */
public class DropdownButtonItem {

    private final String id;

    DropdownButtonItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The item was clicked. */
    public static class ClickEvent extends EventObject {
        public ClickEvent(DropdownButtonItem source) {
            super(source);
        }
    }
}
