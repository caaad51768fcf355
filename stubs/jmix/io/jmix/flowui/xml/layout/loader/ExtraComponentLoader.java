/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.xml.layout.loader;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.HasLabel;
import com.vaadin.flow.component.HasValue;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.upload.Upload;
import com.vaadin.flow.component.upload.receivers.MemoryBuffer;
import com.vaadin.flow.component.upload.receivers.MultiFileMemoryBuffer;
import gr.netmechanics.jmix.tinymce.component.TinyMceEditor;
import io.jmix.flowui.component.codeeditor.CodeEditor;
import io.jmix.flowui.data.ValueBinding;
import io.jmix.flowui.kit.component.codeeditor.CodeEditorMode;
import io.jmix.flowui.kit.component.codeeditor.CodeEditorTheme;
import io.jmix.flowui.kit.component.dropdownbutton.DropdownButton;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.xml.layout.ComponentLoader;
import io.jmix.flowui.xml.layout.ComponentLoaderContext;
import org.w3c.dom.Element;

import java.util.Set;

/**
 * {@code dropdownButton} (items are added from code), {@code codeEditor} ({@code mode}, {@code theme}),
 * the add-on's {@code tinyMceEditor} (usually written {@code nm:tinyMceEditor}), both bindable with
 * {@code property} (which also gives the label) to their own or the enclosing element's {@code dataContainer}, and Vaadin's {@code upload}
 * ({@code receiverType} {@code MemoryBuffer}, the default, or {@code MultiFileMemoryBuffer}; {@code maxFiles};
 * {@code acceptedFileTypes}, comma separated; {@code uploadText}, the upload button's text).
 */
@org.springframework.stereotype.Component("flowui_ExtraComponentLoader")
public class ExtraComponentLoader implements ComponentLoader {

    private static final Set<String> TAGS = Set.of("dropdownButton", "codeEditor", "tinyMceEditor", "upload");

    @Override
    public boolean supports(String tag) {
        return TAGS.contains(localName(tag));
    }

    @Override
    public Component load(Element element, ComponentLoaderContext context) {
        Component component = switch (localName(element.getTagName())) {
            case "dropdownButton" -> new DropdownButton();
            case "codeEditor" -> {
                CodeEditor editor = new CodeEditor();
                if (context.attr(element, "mode") != null) editor.setMode(CodeEditorMode.valueOf(context.attr(element, "mode")));
                if (context.attr(element, "theme") != null) editor.setTheme(CodeEditorTheme.valueOf(context.attr(element, "theme")));
                yield bind(editor, element, context);
            }
            case "tinyMceEditor" -> bind(new TinyMceEditor(), element, context);
            default -> upload(element, context);
        };
        context.applyCommon(component, element);
        return component;
    }

    @SuppressWarnings("removal")
    private Upload upload(Element element, ComponentLoaderContext context) {
        Upload upload = new Upload();
        String receiver = context.attr(element, "receiverType");
        // Only the two memory buffers are accepted here. Jmix's upload also takes FileBuffer and
        // MultiFileBuffer, which this stub rejects with an IllegalArgumentException.
        if (receiver == null || receiver.equals("MemoryBuffer")) upload.setReceiver(new MemoryBuffer());
        else if (receiver.equals("MultiFileMemoryBuffer")) upload.setReceiver(new MultiFileMemoryBuffer());
        else throw new IllegalArgumentException("Unsupported receiverType " + receiver);
        if (context.attr(element, "maxFiles") != null) upload.setMaxFiles(Integer.parseInt(context.attr(element, "maxFiles")));
        if (context.attr(element, "acceptedFileTypes") != null) upload.setAcceptedFileTypes(context.attr(element, "acceptedFileTypes").split("\\s*,\\s*"));
        if (context.attr(element, "uploadText") != null) upload.setUploadButton(new Button(context.attr(element, "uploadText")));
        return upload;
    }

    private <C extends Component & HasValue<?, String>> C bind(C field, Element element, ComponentLoaderContext context) {
        String property = context.attr(element, "property");
        if (property == null) return field;
        // The label is the humanized property name. Jmix takes it from the entity attribute's
        // caption in the message bundles. The explicit label attribute still wins, because
        // applyCommon runs after this.
        if (field instanceof HasLabel l) l.setLabel(StandardComponentLoader.humanize(property));
        InstanceContainer<?> container = context.findContainer(element);
        if (container == null) {
            throw new IllegalArgumentException("<" + element.getTagName() + " property=\"" + property + "\"> has no dataContainer");
        }
        new ValueBinding<>(field, container, property, String.class);
        return field;
    }

    private static String localName(String tag) {
        return tag.substring(tag.indexOf(':') + 1);
    }
}
