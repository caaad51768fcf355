package com.gardelio.azurereference.view;

import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.ComponentUtil;
import com.vaadin.flow.component.HasValue;
import com.vaadin.flow.component.Html;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.confirmdialog.ConfirmDialog;
import com.vaadin.flow.component.contextmenu.MenuItem;
import com.vaadin.flow.component.internal.PendingJavaScriptInvocation;
import com.vaadin.flow.component.dialog.Dialog;
import com.vaadin.flow.component.menubar.MenuBar;
import com.vaadin.flow.component.notification.Notification;
import com.vaadin.flow.component.upload.SucceededEvent;
import com.vaadin.flow.component.upload.Upload;
import com.vaadin.flow.di.Instantiator;
import com.vaadin.flow.dom.Element;
import com.vaadin.flow.function.DeploymentConfiguration;
import com.vaadin.flow.server.Command;
import com.vaadin.flow.server.ErrorEvent;
import com.vaadin.flow.server.ServiceException;
import com.vaadin.flow.server.ServiceInitEvent;
import com.vaadin.flow.server.SessionInitEvent;
import com.vaadin.flow.server.SessionInitListener;
import com.vaadin.flow.server.StreamResourceRegistry.ElementStreamResource;
import com.vaadin.flow.server.VaadinRequest;
import com.vaadin.flow.server.VaadinResponse;
import com.vaadin.flow.server.VaadinService;
import com.vaadin.flow.server.VaadinServiceInitListener;
import com.vaadin.flow.server.VaadinSession;
import com.vaadin.flow.shared.Registration;
import com.vaadin.flow.spring.SpringInstantiator;
import io.jmix.flowui.kit.component.dropdownbutton.DropdownButton;
import io.jmix.flowui.view.View;
import io.jmix.flowui.view.ViewControllerUtils;
import org.mockito.Mockito;
import org.springframework.context.ApplicationContext;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Server-side view tests without a browser: a Vaadin session and UI bound to the current thread, whose
 * instantiator is Vaadin's {@link SpringInstantiator} (the one navigation uses), a logged-in user, and lookups of
 * a view's components by id; the application's session init listeners have run on the session. Dialogs,
 * notifications, downloads, uploads, UI updates from background tasks and errors of a round-trip can be driven and checked.
 */
public final class ViewTestSupport implements AutoCloseable {

    private final UI ui;
    private final VaadinSession session;
    private final BlockingQueue<Command> pendingAccess = new LinkedBlockingQueue<>();

    /** Sets up the session and UI for the current thread, logged in as {@code username}. */
    public ViewTestSupport(ApplicationContext context, String username) {
        VaadinService service = Mockito.mock(VaadinService.class);
        DeploymentConfiguration configuration = Mockito.mock(DeploymentConfiguration.class);
        Mockito.when(service.getDeploymentConfiguration()).thenReturn(configuration);
        SpringInstantiator instantiator = new SpringInstantiator(service, context);
        Mockito.when(service.getInstantiator()).thenReturn(instantiator);
        Mockito.when(service.accessSession(Mockito.any(), Mockito.any())).thenAnswer(invocation -> {
            pendingAccess.add(invocation.getArgument(1));
            return CompletableFuture.completedFuture(null);
        });
        session = new TestSession(service);
        session.setConfiguration(configuration);
        initSession(context, service);
        ui = new UI();
        ui.getInternals().setSession(session);
        VaadinService.setCurrent(service);
        VaadinSession.setCurrent(session);
        UI.setCurrent(ui);
        SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken(
                User.withUsername(username).password("").roles("USER").build(), null, "ROLE_USER"));
    }

    /** Runs the application's service init listeners, then the session init listeners they add (e.g. the error handler). */
    private void initSession(ApplicationContext context, VaadinService service) {
        List<SessionInitListener> listeners = new ArrayList<>();
        Mockito.when(service.addSessionInitListener(Mockito.any())).thenAnswer(invocation -> {
            listeners.add(invocation.getArgument(0));
            return (Registration) () -> { };
        });
        context.getBeansOfType(VaadinServiceInitListener.class).values().forEach(l -> l.serviceInit(new ServiceInitEvent(service)));
        for (SessionInitListener listener : listeners) {
            try {
                listener.sessionInit(new SessionInitEvent(service, session, null));
            } catch (ServiceException e) {
                throw new IllegalStateException(e);
            }
        }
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

    /** Runs what Vaadin runs before answering the browser, e.g. attaching opened dialogs and notifications to the UI. */
    private void roundTrip() {
        ui.getInternals().getStateTree().runExecutionsBeforeClientResponse();
    }

    /** Runs a user's action as one server round-trip does: an exception goes to the session's error handler. */
    public void roundTrip(Runnable action) {
        try {
            action.run();
        } catch (RuntimeException e) {
            session.getErrorHandler().error(new ErrorEvent(e));
        }
    }

    /** Confirms the open confirmation dialog opened last, as its confirm button does (it closes, then fires). */
    public void confirm() {
        roundTrip();
        ConfirmDialog dialog = all(ConfirmDialog.class).filter(ConfirmDialog::isOpened).reduce((first, second) -> second)
                .orElseThrow(() -> new IllegalStateException("No open confirmation dialog"));
        dialog.close();
        ComponentUtil.fireEvent(dialog, new ConfirmDialog.ConfirmEvent(dialog, true));
    }

    /** The open dialog opened last. */
    public Dialog dialog() {
        roundTrip();
        return all(Dialog.class).filter(Dialog::isOpened).reduce((first, second) -> second)
                .orElseThrow(() -> new IllegalStateException("No open dialog"));
    }

    /** Sets the value of the open dialog's field with the id (an input dialog's parameter id). */
    @SuppressWarnings("unchecked")
    public <V> void setDialogValue(String id, V value) {
        ((HasValue<?, V>) component(dialog(), id)).setValue(value);
    }

    /** Clicks the open dialog's button with the text (e.g. "OK", "Cancel", "Yes", "No"). */
    public void clickDialogButton(String text) {
        descendants(dialog()).filter(c -> c instanceof Button b && text.equals(b.getText())).map(Button.class::cast)
                .findFirst().orElseThrow(() -> new IllegalArgumentException("No dialog button " + text)).click();
    }

    /** The texts of the open notifications, oldest first: a title and message joined by a space, an Html content's HTML. */
    public List<String> notifications() {
        roundTrip();
        return all(Notification.class).filter(Notification::isOpened)
                .map(n -> n.getChildren().map(c -> c instanceof Html h ? h.getInnerHtml() : text(c.getElement()))
                        .collect(Collectors.joining(" ")))
                .toList();
    }

    private static String text(Element element) {
        if (element.isTextNode()) return element.getText();
        return element.getChildren().map(ViewTestSupport::text).filter(s -> !s.isBlank()).collect(Collectors.joining(" "));
    }

    /** A file sent to the browser. */
    public record Download(String fileName, byte[] data) {
    }

    /**
     * The last file the Downloader sent to this UI since the last call, fetched as the browser would from the link
     * the page was told to follow; or null.
     */
    public Download lastDownload() throws IOException {
        List<Object> link = null;
        for (PendingJavaScriptInvocation invocation : ui.getInternals().dumpPendingJavaScriptInvocations()) {
            if (invocation.getInvocation().getExpression().contains("a.download")) link = invocation.getInvocation().getParameters();
        }
        if (link == null) return null;
        ElementStreamResource resource = (ElementStreamResource) session.getResourceRegistry()
                .getResource(URI.create((String) link.get(0))).orElseThrow();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        VaadinResponse response = Mockito.mock(VaadinResponse.class);
        Mockito.when(response.getOutputStream()).thenReturn(out);
        resource.getElementRequestHandler().handleRequest(Mockito.mock(VaadinRequest.class), response, session, resource.getOwner());
        return new Download((String) link.get(1), out.toByteArray());
    }

    /**
     * Waits up to 30 s for a background task's UI update ({@code UI.access}) and runs it, as the holder of the
     * session lock (this thread) would.
     */
    public void runPendingAccess() throws InterruptedException {
        Command command = pendingAccess.poll(30, TimeUnit.SECONDS);
        if (command == null) throw new AssertionError("No UI update from a background task within 30 s");
        command.execute();
    }

    /** Uploads the bytes as the browser would: writes them to the upload's receiver, then fires the success event. */
    @SuppressWarnings("removal")
    public static void upload(Upload upload, String fileName, byte[] data) {
        String mimeType = URLConnection.guessContentTypeFromName(fileName);
        if (mimeType == null) mimeType = "application/octet-stream";
        try (OutputStream out = upload.getReceiver().receiveUpload(fileName, mimeType)) {
            out.write(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ComponentUtil.fireEvent(upload, new SucceededEvent(upload, fileName, mimeType, data.length));
    }

    /** Clicks the dropdown button's item with the id. */
    public static void clickDropdownItem(DropdownButton button, String itemId) {
        MenuBar bar = (MenuBar) button.getChildren().findFirst().orElseThrow();
        MenuItem item = bar.getItems().get(0).getSubMenu().getItems().stream()
                .filter(i -> itemId.equals(i.getId().orElse(null))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No dropdown item " + itemId));
        ComponentUtil.fireEvent(item, new ClickEvent<>(item));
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
