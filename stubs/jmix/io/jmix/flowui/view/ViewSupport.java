/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.ComponentEvent;
import com.vaadin.flow.component.ComponentEventListener;
import com.vaadin.flow.component.ComponentUtil;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import io.jmix.core.DataManager;
import io.jmix.core.EntityStates;
import io.jmix.flowui.Actions;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.facet.DataLoadCoordinator;
import io.jmix.flowui.facet.Timer;
import io.jmix.flowui.kit.action.Action;
import io.jmix.flowui.model.CollectionContainer;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.model.ViewData;
import io.jmix.flowui.xml.layout.ComponentLoader;
import io.jmix.flowui.xml.layout.ComponentLoaderContext;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.AutoConfigurationPackages;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.core.io.ClassPathResource;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Initializes a view created by Spring: reads its descriptor ({@code <data>}, {@code <facets>}, {@code <actions>},
 * {@code <layout>} or a main view's {@code <appLayout>}), injects {@code @ViewComponent} fields, connects
 * {@code @Subscribe}, {@code @Install} and {@code @Supply} methods and fires {@link View.InitEvent}.
 */
@org.springframework.stereotype.Component("flowui_ViewSupport")
public class ViewSupport {

    private final DataManager dataManager;
    private final EntityStates entityStates;
    private final Actions actions;
    private final ObjectProvider<ComponentLoader> componentLoaders;
    private final String applicationMessages;

    public ViewSupport(DataManager dataManager, EntityStates entityStates, Actions actions,
                       ObjectProvider<ComponentLoader> componentLoaders, BeanFactory beanFactory) {
        this.dataManager = dataManager;
        this.entityStates = entityStates;
        this.actions = actions;
        this.componentLoaders = componentLoaders;
        this.applicationMessages = AutoConfigurationPackages.has(beanFactory)
                ? AutoConfigurationPackages.get(beanFactory).get(0).replace('.', '/') + "/messages.properties" : "messages.properties";
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void initView(View<?> view) {
        Class<?> viewClass = ClassUtils.getUserClass(view);
        Element root = readDescriptor(viewClass);
        ViewData viewData = new ViewData(dataManager, entityStates);
        MessageBundle messageBundle = new MessageBundle(viewClass, applicationMessages);
        Map<String, Object> members = view.getMembers();
        ComponentLoaderContext[] holder = new ComponentLoaderContext[1];
        ComponentLoaderContext context = new ComponentLoaderContext(view, viewData, members, messageBundle,
                element -> loadComponent(element, holder[0]));
        holder[0] = context;

        Element data = ComponentLoaderContext.child(root, "data");
        // Only instance and collection elements are read here, with nested collections becoming
        // property containers; any other data tag throws, and fetchPlan elements are ignored,
        // whereas Jmix builds fetch plans and supports further container kinds such as key-value
        // ones.
        if (data != null) ComponentLoaderContext.children(data).forEach(e -> loadContainer(e, null, viewData, context));
        members.putAll(viewData.getContainers());
        members.putAll(viewData.getLoaders());

        List<Timer> timers = new ArrayList<>();
        Element facets = ComponentLoaderContext.child(root, "facets");
        if (facets != null) {
            for (Element facet : ComponentLoaderContext.children(facets)) {
                // Only timer and dataLoadCoordinator facets are understood in this stub; any other
                // tag throws, whereas Jmix also supports facets such as urlQueryParameters and
                // settings.
                switch (facet.getTagName()) {
                    case "timer" -> {
                        Timer timer = new Timer(facet.getAttribute("id"));
                        if (facet.hasAttribute("delay")) timer.setDelay(Integer.parseInt(facet.getAttribute("delay")));
                        timer.setRepeating(Boolean.parseBoolean(facet.getAttribute("repeating")));
                        timer.setAutostart(Boolean.parseBoolean(facet.getAttribute("autostart")));
                        timers.add(timer);
                        members.put(timer.getId(), timer);
                    }
                    case "dataLoadCoordinator" -> {
                        // Any auto value but "false", including none, makes the coordinator load
                        // every loader on show; with auto="false" nothing is loaded at all,
                        // because refresh triggers declared as child elements, which Jmix reads,
                        // are ignored here.
                        if (!"false".equals(facet.getAttribute("auto")))
                            view.setDataLoadCoordinator(new DataLoadCoordinator(new ArrayList<>(viewData.getLoaders().values())));
                    }
                    default -> throw new IllegalArgumentException("Unsupported facet <" + facet.getTagName() + "> in " + viewClass.getName());
                }
            }
        }

        Element actionsElement = ComponentLoaderContext.child(root, "actions");
        if (actionsElement != null) {
            for (Element a : ComponentLoaderContext.children(actionsElement)) {
                // Only the type, id and text attributes of an action are applied here; other
                // attributes that Jmix reads, such as an icon or shortcut, are ignored.
                Action action = actions.create(context.attr(a, "type"), context.attr(a, "id"));
                Method setTarget = Arrays.stream(action.getClass().getMethods())
                        .filter(m -> m.getName().equals("setTarget") && m.getParameterTypes()[0].isInstance(view)).findFirst().orElse(null);
                if (setTarget != null) ReflectionUtils.invokeMethod(setTarget, action, view);
                if (context.attr(a, "text") != null) ReflectionUtils.invokeMethod(
                        ReflectionUtils.findMethod(action.getClass(), "setText", String.class), action, context.attr(a, "text"));
                members.put(action.getId(), action);
            }
        }

        Component content;
        Element appLayout = ComponentLoaderContext.child(root, "appLayout");
        if (appLayout != null) {
            content = context.load(appLayout);
        } else {
            VerticalLayout layout = new VerticalLayout();
            layout.setSizeFull();
            Element layoutElement = ComponentLoaderContext.child(root, "layout");
            if (layoutElement != null) {
                // Only padding and spacing are taken from the layout element in this stub; its
                // other attributes are ignored, unlike Jmix, which applies them to the layout.
                if (layoutElement.hasAttribute("padding")) layout.setPadding(Boolean.parseBoolean(layoutElement.getAttribute("padding")));
                if (layoutElement.hasAttribute("spacing")) layout.setSpacing(Boolean.parseBoolean(layoutElement.getAttribute("spacing")));
                context.loadChildren(layoutElement, layout);
            }
            content = layout;
        }
        context.runPostTasks();
        ((View) view).setup(content, context.attr(root, "title") != null ? context.attr(root, "title") : "", viewData);

        injectFields(view, viewClass, members, viewData, messageBundle);
        connectMethods(view, viewClass, members);
        timers.forEach(t -> t.setOwner(view));
        view.fireViewEvent(new View.InitEvent(view));
    }

    private Element readDescriptor(Class<?> viewClass) {
        ViewDescriptor descriptor = AnnotatedElementUtils.findMergedAnnotation(viewClass, ViewDescriptor.class);
        if (descriptor == null) throw new IllegalStateException(viewClass.getName() + " has no @ViewDescriptor");
        String path = StringUtils.hasText(descriptor.value()) ? descriptor.value() : descriptor.path();
        if (!path.startsWith("/") && !path.contains("/")) path = viewClass.getPackageName().replace('.', '/') + "/" + path;
        ClassPathResource resource = new ClassPathResource(path.startsWith("/") ? path.substring(1) : path);
        try (InputStream in = resource.getInputStream()) {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            return document.getDocumentElement();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the descriptor " + path + " of " + viewClass.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void loadContainer(Element element, InstanceContainer<?> master, ViewData viewData, ComponentLoaderContext context) {
        String id = context.attr(element, "id");
        String property = context.attr(element, "property");
        Class entityClass = master != null && property != null
                ? collectionElementType(master.getEntityClass(), property)
                : ClassUtils.resolveClassName(element.getAttribute("class"), getClass().getClassLoader());
        Element loader = ComponentLoaderContext.child(element, "loader");
        String loaderId = loader != null && loader.hasAttribute("id") ? loader.getAttribute("id") : id + "_loader";
        InstanceContainer<?> container;
        switch (element.getTagName()) {
            case "instance" -> {
                container = viewData.addInstanceContainer(id, entityClass);
                if (loader != null) viewData.addInstanceLoader(loaderId, container);
            }
            case "collection" -> {
                if (master != null) {
                    container = viewData.addPropertyContainer(id, entityClass, master, property);
                } else {
                    CollectionContainer<?> collection = viewData.addCollectionContainer(id, entityClass);
                    container = collection;
                    Element query = loader == null ? null : ComponentLoaderContext.child(loader, "query");
                    if (query != null) viewData.addCollectionLoader(loaderId, collection, query.getTextContent().trim(),
                            Boolean.parseBoolean(loader.getAttribute("readOnly")));
                }
            }
            default -> throw new IllegalArgumentException("Unsupported data element <" + element.getTagName() + ">");
        }
        for (Element child : ComponentLoaderContext.children(element)) {
            if (child.getTagName().equals("instance") || child.getTagName().equals("collection")) loadContainer(child, container, viewData, context);
        }
    }

    private static Class<?> collectionElementType(Class<?> entityClass, String property) {
        Field field = ReflectionUtils.findField(entityClass, property);
        if (field == null) throw new IllegalArgumentException("No attribute " + property + " in " + entityClass.getName());
        return org.springframework.core.ResolvableType.forField(field).asCollection().resolveGeneric(0);
    }

    private Component loadComponent(Element element, ComponentLoaderContext context) {
        for (ComponentLoader loader : componentLoaders.orderedStream().toList()) {
            if (loader.supports(element.getTagName())) return loader.load(element, context);
        }
        throw new IllegalArgumentException("Unsupported element <" + element.getTagName() + "> in the descriptor of "
                + context.getView().getClass().getName());
    }

    private void injectFields(View<?> view, Class<?> viewClass, Map<String, Object> members, ViewData viewData,
                              MessageBundle messageBundle) {
        ReflectionUtils.doWithFields(viewClass, field -> {
            ViewComponent annotation = field.getAnnotation(ViewComponent.class);
            String name = StringUtils.hasText(annotation.value()) ? annotation.value() : field.getName();
            Object value;
            if (field.getType() == DataContext.class) value = viewData.getDataContext();
            else if (field.getType() == MessageBundle.class) value = messageBundle;
            else if (field.getType() == ViewData.class) value = viewData;
            else value = members.get(name);
            if (value == null) throw new IllegalStateException("No element with id '" + name + "' for field "
                    + viewClass.getName() + "." + field.getName());
            if (!field.getType().isInstance(value)) throw new IllegalStateException("Element '" + name + "' is a "
                    + value.getClass().getName() + ", not the " + field.getType().getName() + " of " + viewClass.getName() + "." + field.getName());
            ReflectionUtils.makeAccessible(field);
            ReflectionUtils.setField(field, view, value);
        }, field -> field.isAnnotationPresent(ViewComponent.class));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void connectMethods(View<?> view, Class<?> viewClass, Map<String, Object> members) {
        ReflectionUtils.doWithMethods(viewClass, method -> {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe != null) {
                String id = StringUtils.hasText(subscribe.value()) ? subscribe.value() : subscribe.id();
                Class<?> eventType = method.getParameterTypes()[0];
                if (id.isEmpty()) {
                    view.addViewListener((Class) eventType, (ComponentEventListener) e -> call(view, method, e));
                } else {
                    // The target() of @Subscribe is ignored in this stub: the id is looked up in
                    // one map holding components, facets, actions, containers and loaders, so a
                    // container id works without Target.DATA_CONTAINER, unlike Jmix, which uses
                    // that attribute to pick the kind of element.
                    Object target = resolveTarget(members, id, viewClass);
                    String adder = "add" + (StringUtils.hasText(subscribe.subject()) ? StringUtils.capitalize(subscribe.subject())
                            : eventType.getSimpleName().replaceFirst("Event$", "") + "Listener");
                    Method add = findSingleArgMethod(target.getClass(), adder);
                    if (add != null) {
                        ReflectionUtils.invokeMethod(add, target, listenerProxy(add.getParameterTypes()[0], view, method));
                    } else if (target instanceof Component component && ComponentEvent.class.isAssignableFrom(eventType)) {
                        ComponentUtil.addListener(component, (Class) eventType, (ComponentEventListener) e -> call(view, method, e));
                    } else {
                        throw new IllegalStateException("Cannot subscribe " + viewClass.getName() + "." + method.getName() + " to '" + id + "'");
                    }
                }
            }
            Install install = method.getAnnotation(Install.class);
            if (install != null) {
                Object target = install.to().isEmpty() ? view : resolveTarget(members, install.to(), viewClass);
                Method setter = findSingleArgMethod(target.getClass(), "set" + StringUtils.capitalize(install.subject()));
                if (setter == null) throw new IllegalStateException("Cannot install " + viewClass.getName() + "." + method.getName());
                ReflectionUtils.invokeMethod(setter, target, listenerProxy(setter.getParameterTypes()[0], view, method));
            }
            Supply supply = method.getAnnotation(Supply.class);
            if (supply != null) {
                Object target = supply.to().isEmpty() ? view : resolveTarget(members, supply.to(), viewClass);
                Object value = call(view, method);
                Method setter = Arrays.stream(target.getClass().getMethods()).filter(m -> m.getName().equals("set" + StringUtils.capitalize(supply.subject()))
                        && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(value)).findFirst().orElse(null);
                if (setter == null) throw new IllegalStateException("Cannot supply " + viewClass.getName() + "." + method.getName());
                ReflectionUtils.invokeMethod(setter, target, value);
            }
        });
    }

    /** A member by id, or a column of a grid ("grid.column"). */
    private static Object resolveTarget(Map<String, Object> members, String id, Class<?> viewClass) {
        Object target = members.get(id);
        int dot = id.lastIndexOf('.');
        if (target == null && dot > 0 && members.get(id.substring(0, dot)) instanceof DataGrid<?> grid) {
            target = grid.getColumnByKey(id.substring(dot + 1));
        }
        if (target == null) throw new IllegalStateException("No element '" + id + "' in the descriptor of " + viewClass.getName());
        return target;
    }

    private static Method findSingleArgMethod(Class<?> type, String name) {
        return Arrays.stream(type.getMethods())
                .filter(m -> m.getName().equals(name) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInterface())
                .findFirst().orElse(null);
    }

    /** An instance of the functional interface whose single method calls the view's method. */
    private static Object listenerProxy(Class<?> functionalInterface, View<?> view, Method method) {
        InvocationHandler handler = (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                return switch (m.getName()) {
                    case "equals" -> proxy == args[0];
                    case "hashCode" -> System.identityHashCode(proxy);
                    default -> functionalInterface.getSimpleName() + "->" + method.getName();
                };
            }
            if (m.isDefault()) return InvocationHandler.invokeDefault(proxy, m, args);
            return call(view, method, args == null ? new Object[0] : args);
        };
        return Proxy.newProxyInstance(functionalInterface.getClassLoader(), new Class<?>[]{functionalInterface}, handler);
    }

    private static Object call(View<?> view, Method method, Object... args) {
        ReflectionUtils.makeAccessible(method);
        Object[] actual = Arrays.copyOf(args, method.getParameterCount());
        try {
            return method.invoke(Modifier.isStatic(method.getModifiers()) ? null : view, actual);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error err) throw err;
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
