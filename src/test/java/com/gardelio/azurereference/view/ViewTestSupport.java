package com.gardelio.azurereference.view;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.di.Instantiator;
import com.vaadin.flow.function.DeploymentConfiguration;
import com.vaadin.flow.server.VaadinService;
import com.vaadin.flow.server.VaadinSession;
import com.vaadin.flow.spring.SpringInstantiator;
import io.jmix.flowui.view.View;
import io.jmix.flowui.view.ViewControllerUtils;
import org.mockito.Mockito;
import org.springframework.context.ApplicationContext;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;

import java.util.Optional;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Stream;

/**
 * Server-side view tests without a browser: a Vaadin session and UI bound to the current thread, whose
 * instantiator is Vaadin's {@link SpringInstantiator} (the one navigation uses), a logged-in user, and lookups of
 * a view's components by id.
 */
public final class ViewTestSupport implements AutoCloseable {

    private final UI ui;
    private final VaadinSession session;

    /** Sets up the session and UI for the current thread, logged in as {@code username}. */
    public ViewTestSupport(ApplicationContext context, String username) {
        VaadinService service = Mockito.mock(VaadinService.class);
        DeploymentConfiguration configuration = Mockito.mock(DeploymentConfiguration.class);
        Mockito.when(service.getDeploymentConfiguration()).thenReturn(configuration);
        SpringInstantiator instantiator = new SpringInstantiator(service, context);
        Mockito.when(service.getInstantiator()).thenReturn(instantiator);
        session = new TestSession(service);
        session.setConfiguration(configuration);
        ui = new UI();
        ui.getInternals().setSession(session);
        VaadinService.setCurrent(service);
        VaadinSession.setCurrent(session);
        UI.setCurrent(ui);
        SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken(
                User.withUsername(username).password("").roles("USER").build(), null, "ROLE_USER"));
    }

    public UI getUi() {
        return ui;
    }

    /** Creates the view as navigation does (Spring bean creation: injection, descriptor, InitEvent), attaches and shows it. */
    public <V extends View<?>> V open(Class<V> viewClass) {
        V view = Instantiator.get(ui).createRouteTarget(viewClass, null);
        ui.add(view);
        ViewControllerUtils.show(view);
        return view;
    }

    /** The component with the id anywhere inside the view. */
    @SuppressWarnings("unchecked")
    public static <T extends Component> T component(Component root, String id) {
        return (T) find(root, id).orElseThrow(() -> new IllegalArgumentException("No component " + id));
    }

    private static Optional<Component> find(Component component, String id) {
        if (id.equals(component.getId().orElse(null))) return Optional.of(component);
        return component.getChildren().flatMap(c -> find(c, id).stream()).findFirst();
    }

    /** Components of the type anywhere in the UI (e.g. open notifications). */
    public <T extends Component> Stream<T> all(Class<T> type) {
        return descendants(ui).filter(type::isInstance).map(type::cast);
    }

    private static Stream<Component> descendants(Component component) {
        return Stream.concat(Stream.of(component), component.getChildren().flatMap(ViewTestSupport::descendants));
    }

    @Override
    public void close() {
        SecurityContextHolder.clearContext();
        UI.setCurrent(null);
        VaadinSession.setCurrent(null);
        VaadinService.setCurrent(null);
    }

    /** A session whose lock is a plain lock held by the test thread. */
    private static final class TestSession extends VaadinSession {
        private final ReentrantLock lock = new ReentrantLock();

        TestSession(VaadinService service) {
            super(service);
            lock.lock();
        }

        @Override
        public Lock getLockInstance() {
            return lock;
        }

        @Override
        public boolean hasLock() {
            return lock.isHeldByCurrentThread();
        }
    }
}
