/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.app.main;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.applayout.AppLayout;
import com.vaadin.flow.component.applayout.DrawerToggle;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.component.sidenav.SideNav;
import com.vaadin.flow.component.sidenav.SideNavItem;
import io.jmix.flowui.view.ViewRegistry;
import io.jmix.flowui.xml.layout.ComponentLoader;
import io.jmix.flowui.xml.layout.ComponentLoaderContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.boot.autoconfigure.AutoConfigurationPackages;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ClassPathResource;
import org.w3c.dom.Element;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.InputStream;
import java.util.Objects;
import java.util.Set;

/**
 * The main view's elements: {@code appLayout} (with {@code navigationBar}, {@code drawerLayout} and
 * {@code initialLayout}), {@code drawerToggle}, and {@code listMenu}: a side navigation built from the menu file
 * ({@code jmix.ui.menu-config}, by default {@code menu.xml} in the application's package), whose {@code <item view=...>}
 * entries link to the routes of the views with those ids.
 */
@org.springframework.stereotype.Component("flowui_MainViewComponentLoader")
public class MainViewComponentLoader implements ComponentLoader {

    private static final Logger LOG = LoggerFactory.getLogger(MainViewComponentLoader.class);

    private final ViewRegistry viewRegistry;
    private final String menuPath;

    public MainViewComponentLoader(ViewRegistry viewRegistry, Environment environment, BeanFactory beanFactory) {
        this.viewRegistry = viewRegistry;
        String base = AutoConfigurationPackages.has(beanFactory) ? AutoConfigurationPackages.get(beanFactory).get(0).replace('.', '/') + "/" : "";
        this.menuPath = environment.getProperty("jmix.ui.menu-config", base + "menu.xml");
    }

    @Override
    public boolean supports(String tag) {
        return Set.of("appLayout", "drawerToggle", "listMenu").contains(tag);
    }

    @Override
    public Component load(Element element, ComponentLoaderContext context) {
        Component component = switch (element.getTagName()) {
            case "appLayout" -> appLayout(element, context);
            case "drawerToggle" -> new DrawerToggle();
            default -> menu();
        };
        context.applyCommon(component, element);
        return component;
    }

    private AppLayout appLayout(Element element, ComponentLoaderContext context) {
        AppLayout appLayout = new AppLayout();
        for (Element part : ComponentLoaderContext.children(element)) {
            switch (part.getTagName()) {
                case "navigationBar" -> ComponentLoaderContext.children(part).forEach(e -> appLayout.addToNavbar(context.load(e)));
                case "drawerLayout" -> ComponentLoaderContext.children(part).forEach(e -> appLayout.addToDrawer(context.load(e)));
                case "initialLayout" -> {
                    VerticalLayout initial = new VerticalLayout();
                    initial.setSizeFull();
                    context.loadChildren(part, initial);
                    appLayout.setContent(initial);
                }
                default -> throw new IllegalArgumentException("Unsupported element <" + part.getTagName() + "> in <appLayout>");
            }
        }
        return appLayout;
    }

    /**
     * In this stub, listMenu becomes a Vaadin SideNav, unlike Jmix, which loads it as its own list
     * menu component.
     */
    private SideNav menu() {
        SideNav nav = new SideNav();
        try (InputStream in = new ClassPathResource(menuPath).getInputStream()) {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            for (Element element : ComponentLoaderContext.children(root)) {
                if (element.getTagName().equals("menu")) {
                    SideNavItem group = new SideNavItem(element.getAttribute("title"));
                    group.setExpanded(Boolean.parseBoolean(element.getAttribute("opened")));
                    ComponentLoaderContext.children(element).stream().map(this::item).filter(Objects::nonNull).forEach(group::addItem);
                    nav.addItem(group);
                } else if (item(element) != null) {
                    nav.addItem(item(element));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the menu " + menuPath, e);
        }
        return nav;
    }

    /** The link to the view, or null (logged) when no compiled view has that id. */
    private SideNavItem item(Element item) {
        ViewRegistry.ViewInfo view = viewRegistry.findViewInfo(item.getAttribute("view"));
        if (view == null) {
            LOG.warn("Menu item skipped: no view with id {}", item.getAttribute("view"));
            return null;
        }
        String title = item.hasAttribute("title") ? item.getAttribute("title") : view.id();
        return new SideNavItem(title, "/" + view.route());
    }
}
