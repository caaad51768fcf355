/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.component.codeeditor;

import com.vaadin.flow.component.textfield.TextArea;
import io.jmix.flowui.kit.component.codeeditor.CodeEditorMode;
import io.jmix.flowui.kit.component.codeeditor.CodeEditorTheme;

import java.util.Locale;

/** A monospaced text area for source text; its mode and theme are kept as the element's attributes. */
public class CodeEditor extends TextArea {

    public CodeEditor() {
        getStyle().set("font-family", "monospace");
    }

    public void setMode(CodeEditorMode mode) {
        getElement().setAttribute("mode", mode.name().toLowerCase(Locale.ROOT));
    }

    public void setTheme(CodeEditorTheme theme) {
        getElement().setAttribute("theme", theme.name().toLowerCase(Locale.ROOT));
    }
}
