/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.xml.layout.loader;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.tabs.Tab;
import com.vaadin.flow.component.tabs.TabSheet;
import io.jmix.flowui.xml.layout.ComponentLoader;
import io.jmix.flowui.xml.layout.ComponentLoaderContext;
import org.w3c.dom.Element;

import java.util.List;

/** {@code <tabSheet>}: a Vaadin TabSheet with a tab per {@code <tab id label>}, whose one child element is its content. */
@org.springframework.stereotype.Component("flowui_TabSheetComponentLoader")
public class TabSheetComponentLoader implements ComponentLoader {

    @Override
    public boolean supports(String tag) {
        return "tabSheet".equals(tag);
    }

    @Override
    public Component load(Element element, ComponentLoaderContext context) {
        TabSheet tabSheet = new TabSheet();
        for (Element tabElement : ComponentLoaderContext.children(element)) {
            List<Element> content = ComponentLoaderContext.children(tabElement);
            if (content.size() != 1) throw new IllegalArgumentException("A <tab> holds exactly one component: " + context.attr(tabElement, "id"));
            Tab tab = tabSheet.add(context.attr(tabElement, "label"), context.load(content.get(0)));
            context.applyCommon(tab, tabElement);
        }
        context.applyCommon(tabSheet, element);
        return tabSheet;
    }
}
