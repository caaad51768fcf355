/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.core.io.support.EncodedResource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The messages of a view: {@code messages.properties} in the view's package, then the application's
 * {@code messages.properties} (keys there are prefixed with the view's package: {@code a.b.c/key}).
 */
public class MessageBundle {

    private final String packageName;
    private final Properties own;
    private final Properties application;

    public MessageBundle(Class<?> viewClass, String applicationMessagesPath) {
        this.packageName = viewClass.getPackageName();
        this.own = load(packageName.replace('.', '/') + "/messages.properties");
        this.application = load(applicationMessagesPath);
    }

    /** The message, or the key itself when there is none. */
    public String getMessage(String key) {
        String value = own.getProperty(key);
        if (value == null) value = application.getProperty(packageName + "/" + key);
        if (value == null) value = application.getProperty(key);
        return value != null ? value : key;
    }

    private static Properties load(String path) {
        ClassPathResource resource = new ClassPathResource(path);
        try {
            return resource.exists() ? PropertiesLoaderUtils.loadProperties(new EncodedResource(resource, "UTF-8")) : new Properties();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
