/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.asynctask;

import com.vaadin.flow.component.UI;
import jakarta.annotation.PreDestroy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Runs work off the request thread, as the calling user, and hands its result to the UI through
 * {@link UI#access}. A failure is logged.
 */
@org.springframework.stereotype.Component("flowui_UiAsyncTasks")
public class UiAsyncTasks {

    private static final Logger LOG = LoggerFactory.getLogger(UiAsyncTasks.class);

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public <T> SupplierConfigurer<T> supplierConfigurer(Supplier<T> supplier) {
        return new SupplierConfigurer<>(supplier);
    }

    @PreDestroy
    void shutdown() {
        executor.shutdownNow();
    }

    public class SupplierConfigurer<T> {
        private final Supplier<T> supplier;
        private Consumer<T> resultHandler = result -> { };

        SupplierConfigurer(Supplier<T> supplier) {
            this.supplier = supplier;
        }

        public SupplierConfigurer<T> withResultHandler(Consumer<T> resultHandler) {
            this.resultHandler = resultHandler;
            return this;
        }

        /** Completes once the result handler has run in the UI (or exceptionally when either fails). */
        public CompletableFuture<T> supplyAsync() {
            UI ui = UI.getCurrent();
            SecurityContext securityContext = SecurityContextHolder.getContext();
            CompletableFuture<T> done = new CompletableFuture<>();
            executor.execute(() -> {
                SecurityContextHolder.setContext(securityContext);
                try {
                    T result = supplier.get();
                    ui.access(() -> {
                        try {
                            resultHandler.accept(result);
                            done.complete(result);
                        } catch (RuntimeException e) {
                            fail(done, e);
                        }
                    });
                } catch (RuntimeException e) {
                    fail(done, e);
                } finally {
                    SecurityContextHolder.clearContext();
                }
            });
            return done;
        }

        private void fail(CompletableFuture<T> done, RuntimeException e) {
            LOG.error("Async task failed", e);
            done.completeExceptionally(e);
        }
    }
}
