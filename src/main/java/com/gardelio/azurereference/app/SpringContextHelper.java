package com.gardelio.azurereference.app;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Gives code that Spring does not create, such as entities, access to Spring beans. Spring hands
 * the application context to this component when it starts, so getBean works only after that.
 */
@Component
public class SpringContextHelper implements ApplicationContextAware {
    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContextNew) throws BeansException {
        SpringContextHelper.applicationContext = applicationContextNew;
    }

    /**
     * Returns the single bean of the given type; throws if there is none or more than one.
     */
    public static <T> T getBean(Class<T> beanClass) {
        return applicationContext.getBean(beanClass);
    }
}
