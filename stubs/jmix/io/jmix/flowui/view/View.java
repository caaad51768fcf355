/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.ComponentEvent;
import com.vaadin.flow.component.ComponentEventListener;
import com.vaadin.flow.component.Composite;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.router.AfterNavigationEvent;
import com.vaadin.flow.router.AfterNavigationObserver;
import com.vaadin.flow.router.BeforeEnterEvent;
import com.vaadin.flow.router.BeforeEnterObserver;
import com.vaadin.flow.router.HasDynamicTitle;
import com.vaadin.flow.shared.Registration;
import io.jmix.flowui.facet.DataLoadCoordinator;
import io.jmix.flowui.model.ViewData;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * A screen: a Vaadin component routed by the subclass's {@code @Route} and created by Spring (so constructor
 * and field injection work). After injection its XML descriptor is read, the declared data, facets, actions
 * and components are built and injected, handlers are subscribed, and {@link InitEvent} is fired. Entering
 * the route fires {@link BeforeShowEvent}, runs the data load coordinator, then fires {@link ReadyEvent}.
 */
public class View<T extends Component> extends Composite<T>
        implements BeforeEnterObserver, AfterNavigationObserver, HasDynamicTitle, ApplicationContextAware, InitializingBean {

    private ApplicationContext applicationContext;
    private T content;
    private String title = "";
    private ViewData viewData;
    private final Map<String, Object> members = new LinkedHashMap<>();
    private DataLoadCoordinator dataLoadCoordinator;
    private boolean shown;
    private boolean ready;
    private Consumer<StandardOutcome> closeHandler;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public void afterPropertiesSet() {
        applicationContext.getBean(ViewSupport.class).initView(this);
    }

    protected ApplicationContext getApplicationContext() {
        return applicationContext;
    }

    public ViewData getViewData() {
        return viewData;
    }

    @Override
    protected T initContent() {
        if (content == null) throw new IllegalStateException(getClass().getName() + " has no content: it was not created by Spring");
        return content;
    }

    @Override
    public String getPageTitle() {
        return title;
    }

    @Override
    public void beforeEnter(BeforeEnterEvent event) {
        show();
    }

    @Override
    public void afterNavigation(AfterNavigationEvent event) {
        fireReady();
    }

    /** Called before BeforeShowEvent; detail views set up the edited entity here. */
    protected void beforeShow() {
    }

    /** Closes a view opened in a dialog, or goes back in the browser history. */
    public void close(StandardOutcome outcome) {
        if (closeHandler != null) closeHandler.accept(outcome);
        else UI.getCurrent().getPage().getHistory().back();
    }

    // --- wiring used by ViewSupport, DialogWindow and ViewControllerUtils ---

    void setup(T content, String title, ViewData viewData) {
        this.content = content;
        this.title = title;
        this.viewData = viewData;
    }

    Map<String, Object> getMembers() {
        return members;
    }

    void setDataLoadCoordinator(DataLoadCoordinator dataLoadCoordinator) {
        this.dataLoadCoordinator = dataLoadCoordinator;
    }

    void setCloseHandler(Consumer<StandardOutcome> closeHandler) {
        this.closeHandler = closeHandler;
    }

    <E extends ComponentEvent<?>> Registration addViewListener(Class<E> type, ComponentEventListener<E> listener) {
        return addListener(type, listener);
    }

    void fireViewEvent(ComponentEvent<?> event) {
        fireEvent(event);
    }

    void show() {
        if (shown) return;
        shown = true;
        beforeShow();
        fireEvent(new BeforeShowEvent(this));
        if (dataLoadCoordinator != null) dataLoadCoordinator.load();
    }

    void fireReady() {
        if (ready) return;
        ready = true;
        fireEvent(new ReadyEvent(this));
    }

    /** Fired once the descriptor is loaded and the view's members are injected. */
    public static class InitEvent extends ComponentEvent<View<?>> {
        public InitEvent(View<?> source) {
            super(source, false);
        }
    }

    /** Fired before the view is shown, before the data load coordinator loads its loaders. */
    public static class BeforeShowEvent extends ComponentEvent<View<?>> {
        public BeforeShowEvent(View<?> source) {
            super(source, false);
        }
    }

    /** Fired when the view is shown and its data is loaded. */
    public static class ReadyEvent extends ComponentEvent<View<?>> {
        public ReadyEvent(View<?> source) {
            super(source, false);
        }
    }
}
