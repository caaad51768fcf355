/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

import com.vaadin.flow.component.dialog.Dialog;
import com.vaadin.flow.shared.Registration;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.function.Consumer;

/** A view shown in a Vaadin dialog; closing the view closes the dialog. */
public class DialogWindow<V extends View<?>> {

    private final V view;
    private final Dialog dialog = new Dialog();
    private final List<Consumer<AfterCloseEvent<V>>> afterCloseListeners = new ArrayList<>();

    public DialogWindow(V view) {
        this.view = view;
        dialog.setHeaderTitle(view.getPageTitle());
        DialogMode mode = view.getClass().getAnnotation(DialogMode.class);
        if (mode != null && !mode.width().isEmpty()) dialog.setWidth(mode.width());
        if (mode != null && !mode.height().isEmpty()) dialog.setHeight(mode.height());
        dialog.add(view);
        dialog.setCloseOnOutsideClick(false);
        // In this stub, a close action from the dialog itself always closes the view with CLOSE.
        // In Jmix, that action runs the view's default close action instead.
        dialog.addDialogCloseActionListener(e -> view.close(StandardOutcome.CLOSE));
        view.setCloseHandler(this::close);
    }

    public V getView() {
        return view;
    }

    public void open() {
        dialog.open();
        ViewControllerUtils.show(view);
    }

    public Registration addAfterCloseListener(Consumer<AfterCloseEvent<V>> listener) {
        afterCloseListeners.add(listener);
        return () -> afterCloseListeners.remove(listener);
    }

    private void close(StandardOutcome outcome) {
        dialog.close();
        AfterCloseEvent<V> event = new AfterCloseEvent<>(this, outcome);
        List.copyOf(afterCloseListeners).forEach(l -> l.accept(event));
    }

    public static class AfterCloseEvent<V extends View<?>> extends EventObject {
        private final StandardOutcome outcome;

        public AfterCloseEvent(DialogWindow<V> source, StandardOutcome outcome) {
            super(source);
            this.outcome = outcome;
        }

        @SuppressWarnings("unchecked")
        public V getView() {
            return ((DialogWindow<V>) getSource()).getView();
        }

        public boolean closedWith(StandardOutcome outcome) {
            return this.outcome == outcome;
        }
    }
}
