/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

import com.vaadin.flow.router.Route;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.boot.autoconfigure.AutoConfigurationPackages;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The view classes of the application (and of io.jmix), by their {@link ViewController} id, with their routes. */
@Component("flowui_ViewRegistry")
public class ViewRegistry {

    public record ViewInfo(String id, String className, String route) {
    }

    private final BeanFactory beanFactory;
    private Map<String, ViewInfo> views;

    public ViewRegistry(BeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    /**
     * Returns null for an unknown id in this stub, whereas Jmix's findViewInfo returns an
     * Optional.
     */
    public ViewInfo findViewInfo(String id) {
        return getViews().get(id);
    }

    public ViewInfo getViewInfo(String id) {
        ViewInfo info = findViewInfo(id);
        if (info == null) throw new IllegalArgumentException("No view with id " + id);
        return info;
    }

    @SuppressWarnings("unchecked")
    public Class<? extends View<?>> getViewClass(String id) {
        return (Class<? extends View<?>>) ClassUtils.resolveClassName(getViewInfo(id).className(), getClass().getClassLoader());
    }

    /** The view with id {@code <entity name>.detail}. */
    public Class<? extends View<?>> getDetailViewClass(Class<?> entityClass) {
        jakarta.persistence.Entity entity = entityClass.getAnnotation(jakarta.persistence.Entity.class);
        String name = entity != null && !entity.name().isEmpty() ? entity.name() : entityClass.getSimpleName();
        return getViewClass(name + ".detail");
    }

    private synchronized Map<String, ViewInfo> getViews() {
        if (views != null) return views;
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AnnotationTypeFilter(ViewController.class));
        List<String> packages = new ArrayList<>(AutoConfigurationPackages.has(beanFactory)
                ? AutoConfigurationPackages.get(beanFactory) : List.of());
        packages.add("io.jmix");
        Map<String, ViewInfo> found = new LinkedHashMap<>();
        for (String basePackage : packages) {
            scanner.findCandidateComponents(basePackage).forEach(definition -> {
                AnnotationMetadata metadata = ((AnnotatedBeanDefinition) definition).getMetadata();
                Map<String, Object> controller = metadata.getAnnotationAttributes(ViewController.class.getName());
                Map<String, Object> route = metadata.getAnnotationAttributes(Route.class.getName());
                String id = (String) controller.get("value");
                if (id.isEmpty()) id = (String) controller.get("id");
                found.put(id, new ViewInfo(id, metadata.getClassName(), route == null ? null : (String) route.get("value")));
            });
        }
        views = found;
        return views;
    }
}
