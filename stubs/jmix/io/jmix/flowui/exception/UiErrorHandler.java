/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.exception;

import com.vaadin.flow.component.UI;
import com.vaadin.flow.server.ErrorEvent;
import com.vaadin.flow.server.ErrorHandler;
import com.vaadin.flow.server.ServiceInitEvent;
import com.vaadin.flow.server.VaadinServiceInitListener;
import io.jmix.flowui.Notifications;
import jakarta.validation.ConstraintViolationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.stream.Collectors;

/**
 * The error handler of every Vaadin session: an exception of a server round-trip is logged and its root
 * cause's message (a failed bean validation's constraint messages) is shown to the user as an error notification.
 */
@org.springframework.stereotype.Component("flowui_UiErrorHandler")
public class UiErrorHandler implements VaadinServiceInitListener, ErrorHandler {

    private static final Logger LOG = LoggerFactory.getLogger(UiErrorHandler.class);

    private final Notifications notifications;

    public UiErrorHandler(Notifications notifications) {
        this.notifications = notifications;
    }

    @Override
    public void serviceInit(ServiceInitEvent event) {
        event.getSource().addSessionInitListener(e -> e.getSession().setErrorHandler(this));
    }

    @Override
    public void error(ErrorEvent event) {
        LOG.error("Unhandled error", event.getThrowable());
        Throwable root = event.getThrowable();
        while (root.getCause() != null && root.getCause() != root) root = root.getCause();
        if (UI.getCurrent() != null) notifications.create(message(root)).withType(Notifications.Type.ERROR).show();
    }

    /** The message; for failed bean validation, the violated constraints' own messages. */
    private static String message(Throwable root) {
        if (root instanceof ConstraintViolationException e && !e.getConstraintViolations().isEmpty()) {
            return e.getConstraintViolations().stream().map(v -> v.getPropertyPath() + ": " + v.getMessage())
                    .collect(Collectors.joining("\n"));
        }
        return root.getMessage() != null ? root.getMessage() : root.getClass().getName();
    }
}
