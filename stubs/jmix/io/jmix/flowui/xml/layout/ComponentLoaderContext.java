/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.xml.layout;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.HasComponents;
import com.vaadin.flow.component.HasEnabled;
import com.vaadin.flow.component.HasLabel;
import com.vaadin.flow.component.HasSize;
import com.vaadin.flow.component.HasText;
import com.vaadin.flow.component.HasTheme;
import com.vaadin.flow.component.HasValue;
import io.jmix.flowui.model.DataLoader;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.model.ViewData;
import io.jmix.flowui.view.MessageBundle;
import io.jmix.flowui.view.View;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The state of loading one view's descriptor: the view, its data, the members found so far by id, and tasks
 * to run once every element is loaded (e.g. binding a button to an action declared further down).
 */
public class ComponentLoaderContext {

    private final View<?> view;
    private final ViewData viewData;
    private final Map<String, Object> members;
    private final MessageBundle messageBundle;
    private final Function<Element, Component> elementLoader;
    private final List<Runnable> postTasks = new ArrayList<>();

    public ComponentLoaderContext(View<?> view, ViewData viewData, Map<String, Object> members,
                                  MessageBundle messageBundle, Function<Element, Component> elementLoader) {
        this.view = view;
        this.viewData = viewData;
        this.members = members;
        this.messageBundle = messageBundle;
        this.elementLoader = elementLoader;
    }

    public View<?> getView() {
        return view;
    }

    public ViewData getViewData() {
        return viewData;
    }

    public Component load(Element element) {
        return elementLoader.apply(element);
    }

    /** Loads the child elements into the container component. */
    public void loadChildren(Element element, HasComponents parent) {
        children(element).forEach(child -> parent.add(load(child)));
    }

    public static List<Element> children(Element element) {
        List<Element> result = new ArrayList<>();
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e) result.add(e);
        }
        return result;
    }

    public static Element child(Element element, String tag) {
        return children(element).stream().filter(e -> e.getTagName().equals(tag)).findFirst().orElse(null);
    }

    /** The attribute, or null when absent; {@code msg://key} is looked up in the view's messages. */
    public String attr(Element element, String name) {
        if (!element.hasAttribute(name)) return null;
        String value = element.getAttribute(name);
        return value.startsWith("msg://") ? messageBundle.getMessage(value.substring(6)) : value;
    }

    public void register(String id, Object member) {
        members.put(id, member);
    }

    public Object getMember(String id) {
        Object member = members.get(id);
        if (member == null) throw new IllegalArgumentException("No element with id '" + id + "' in the descriptor of " + view.getClass().getName());
        return member;
    }

    public InstanceContainer<?> getContainer(String id) {
        InstanceContainer<?> container = viewData.getContainers().get(id);
        if (container == null) throw new IllegalArgumentException("No data container '" + id + "' in the descriptor of " + view.getClass().getName());
        return container;
    }

    /** The element's own dataContainer, or that of the nearest enclosing element; null when there is none. */
    public InstanceContainer<?> findContainer(Element element) {
        for (Node n = element; n instanceof Element e; n = n.getParentNode()) {
            String id = attr(e, "dataContainer");
            if (id != null) return getContainer(id);
        }
        return null;
    }

    public DataLoader getLoader(String id) {
        DataLoader loader = viewData.getLoaders().get(id);
        if (loader == null) throw new IllegalArgumentException("No data loader '" + id + "' in the descriptor of " + view.getClass().getName());
        return loader;
    }

    public DataLoader findLoaderOf(InstanceContainer<?> container) {
        return viewData.getLoaders().values().stream().filter(l -> l.getContainer() == container).findFirst().orElse(null);
    }

    public void addPostTask(Runnable task) {
        postTasks.add(task);
    }

    public void runPostTasks() {
        postTasks.forEach(Runnable::run);
        postTasks.clear();
    }

    /** id, size, visible, enabled, classNames, themeNames, label, text, readOnly, required. */
    public void applyCommon(Component component, Element element) {
        String id = attr(element, "id");
        if (id != null) {
            component.setId(id);
            register(id, component);
        }
        if (component instanceof HasSize s) {
            if (attr(element, "width") != null) s.setWidth(attr(element, "width"));
            if (attr(element, "height") != null) s.setHeight(attr(element, "height"));
            if (attr(element, "minHeight") != null) s.setMinHeight(attr(element, "minHeight"));
            if (attr(element, "minWidth") != null) s.setMinWidth(attr(element, "minWidth"));
        }
        if (attr(element, "visible") != null) component.setVisible(Boolean.parseBoolean(attr(element, "visible")));
        if (component instanceof HasEnabled e && attr(element, "enabled") != null) e.setEnabled(Boolean.parseBoolean(attr(element, "enabled")));
        if (attr(element, "classNames") != null) component.getElement().getClassList().addAll(List.of(attr(element, "classNames").split("[\\s,]+")));
        if (component instanceof HasTheme t && attr(element, "themeNames") != null) t.addThemeNames(attr(element, "themeNames").split("[\\s,]+"));
        if (component instanceof HasLabel l && attr(element, "label") != null) l.setLabel(attr(element, "label"));
        if (component instanceof HasText t && attr(element, "text") != null) t.setText(attr(element, "text"));
        if (component instanceof HasValue<?, ?> v) {
            if (attr(element, "readOnly") != null) v.setReadOnly(Boolean.parseBoolean(attr(element, "readOnly")));
            if (attr(element, "required") != null) v.setRequiredIndicatorVisible(Boolean.parseBoolean(attr(element, "required")));
        }
    }
}
