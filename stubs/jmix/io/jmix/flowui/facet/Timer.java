/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.facet;

import com.vaadin.flow.component.Component;
import java.util.function.Consumer;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.shared.Registration;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A view facet that ticks on the server every {@code delay} ms while its view is attached (when autostart),
 * running the listeners inside {@link UI#access} with the security context of the user who opened the view.
 */
public class Timer {

    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "flowui-timer");
        thread.setDaemon(true);
        return thread;
    });

    private final String id;
    private int delay = 1000;
    private boolean repeating;
    private boolean autostart;
    private final List<Consumer<TimerActionEvent>> listeners = new ArrayList<>();
    private ScheduledFuture<?> future;

    public Timer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setRepeating(boolean repeating) {
        this.repeating = repeating;
    }

    public void setAutostart(boolean autostart) {
        this.autostart = autostart;
    }

    /** Starts and stops the timer with the owner's attachment when autostart is set. */
    public void setOwner(Component owner) {
        owner.addAttachListener(e -> {
            if (autostart) start(e.getUI());
        });
        owner.addDetachListener(e -> stop());
    }

    public void start() {
        start(UI.getCurrent());
    }

    private void start(UI ui) {
        stop();
        SecurityContext securityContext = SecurityContextHolder.getContext();
        Runnable tick = () -> ui.access(() -> {
            SecurityContext previous = SecurityContextHolder.getContext();
            SecurityContextHolder.setContext(securityContext);
            try {
                TimerActionEvent event = new TimerActionEvent(this);
                List.copyOf(listeners).forEach(l -> l.accept(event));
            } finally {
                SecurityContextHolder.setContext(previous);
            }
        });
        future = repeating ? SCHEDULER.scheduleWithFixedDelay(tick, delay, delay, TimeUnit.MILLISECONDS)
                : SCHEDULER.schedule(tick, delay, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        if (future != null) future.cancel(false);
        future = null;
    }

    public Registration addTimerActionListener(Consumer<TimerActionEvent> listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    public static class TimerActionEvent extends EventObject implements java.io.Serializable {
        public TimerActionEvent(Timer source) {
            super(source);
        }

        @Override
        public Timer getSource() {
            return (Timer) super.getSource();
        }
    }
}
