/* Stand-in for the jmix-tinymce add-on (gr.netmechanics.jmix, not served by any registry here): written from this project's calls. */
package gr.netmechanics.jmix.tinymce.component;

import com.vaadin.flow.component.customfield.CustomField;
import com.vaadin.flow.component.html.Div;

/** A rich-text field: a labelled editable area (unless read-only) whose value is its HTML. */
public class TinyMceEditor extends CustomField<String> {

    private final Div editor = new Div();

    public TinyMceEditor() {
        super("");
        editor.getElement().setAttribute("contenteditable", "true");
        editor.getElement().addPropertyChangeListener("innerHTML", "input", e -> updateValue());
        editor.getStyle().set("box-sizing", "border-box").set("width", "100%").set("height", "100%").set("min-height", "6em")
                .set("overflow", "auto").set("padding", "var(--lumo-space-s)").set("border", "1px solid var(--lumo-contrast-20pct)")
                .set("border-radius", "var(--lumo-border-radius-m)");
        add(editor);
    }

    @Override
    protected String generateModelValue() {
        return editor.getElement().getProperty("innerHTML", "");
    }

    @Override
    protected void setPresentationValue(String value) {
        editor.getElement().setProperty("innerHTML", value == null ? "" : value);
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        super.setReadOnly(readOnly);
        editor.getElement().setAttribute("contenteditable", String.valueOf(!readOnly));
    }
}
