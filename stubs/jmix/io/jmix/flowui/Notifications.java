/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui;

import com.vaadin.flow.component.html.Div;
import com.vaadin.flow.component.html.Span;
import com.vaadin.flow.component.notification.Notification;
import com.vaadin.flow.component.notification.NotificationVariant;

/** Shows Vaadin notifications. */
@org.springframework.stereotype.Component("flowui_Notifications")
public class Notifications {

    public enum Type {
        DEFAULT, SUCCESS, ERROR, WARNING, SYSTEM
    }

    public void show(String text) {
        create(text).show();
    }

    public void show(String title, String message) {
        create(title, message).show();
    }

    public void show(com.vaadin.flow.component.Component component) {
        create(component).show();
    }

    public NotificationBuilder create(String text) {
        return new NotificationBuilder(new Span(text));
    }

    public NotificationBuilder create(String title, String message) {
        Div content = new Div(new Div(new Span(title)), new Div(new Span(message)));
        return new NotificationBuilder(content);
    }

    public NotificationBuilder create(com.vaadin.flow.component.Component component) {
        return new NotificationBuilder(component);
    }

    public static class NotificationBuilder {
        private final Notification notification = new Notification();

        /**
         * The duration and position are fixed here at 3000 ms and the bottom end, whereas Jmix
         * takes its notification defaults from application properties.
         */
        NotificationBuilder(com.vaadin.flow.component.Component content) {
            notification.add(content);
            notification.setDuration(3000);
            notification.setPosition(Notification.Position.BOTTOM_END);
        }

        public NotificationBuilder withType(Type type) {
            switch (type) {
                case SUCCESS -> notification.addThemeVariants(NotificationVariant.LUMO_SUCCESS);
                case ERROR -> notification.addThemeVariants(NotificationVariant.LUMO_ERROR);
                case WARNING -> notification.addThemeVariants(NotificationVariant.LUMO_WARNING);
                case SYSTEM -> notification.addThemeVariants(NotificationVariant.LUMO_CONTRAST);
                default -> { }
            }
            return this;
        }

        public NotificationBuilder withThemeVariant(NotificationVariant variant) {
            notification.addThemeVariants(variant);
            return this;
        }

        public NotificationBuilder withDuration(int duration) {
            notification.setDuration(duration);
            return this;
        }

        public Notification show() {
            notification.open();
            return notification;
        }
    }
}
