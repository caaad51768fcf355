/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.xml.layout;

import com.vaadin.flow.component.Component;
import org.w3c.dom.Element;

/**
 * Builds the component of a descriptor element. Every Spring bean implementing this is asked, so a new tag is
 * supported by adding a bean.
 */
public interface ComponentLoader {

    boolean supports(String tag);

    Component load(Element element, ComponentLoaderContext context);
}
