/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui;

import io.jmix.flowui.view.DialogWindow;
import io.jmix.flowui.view.View;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.stereotype.Component;

/** Opens views in dialogs. */
@Component("flowui_DialogWindows")
public class DialogWindows {

    private final AutowireCapableBeanFactory beanFactory;

    public DialogWindows(AutowireCapableBeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    public <V extends View<?>> DialogWindowBuilder<V> view(View<?> origin, Class<V> viewClass) {
        return new DialogWindowBuilder<>(viewClass);
    }

    public class DialogWindowBuilder<V extends View<?>> {
        private final Class<V> viewClass;

        DialogWindowBuilder(Class<V> viewClass) {
            this.viewClass = viewClass;
        }

        public DialogWindow<V> build() {
            return new DialogWindow<>(beanFactory.createBean(viewClass));
        }
    }
}
