/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui;

import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.stereotype.Component;

/** Creates UI components through Spring, so components that need beans get them. */
@Component("flowui_UiComponents")
public class UiComponents {

    private final AutowireCapableBeanFactory beanFactory;

    public UiComponents(AutowireCapableBeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    public <T> T create(Class<T> type) {
        return beanFactory.createBean(type);
    }
}
