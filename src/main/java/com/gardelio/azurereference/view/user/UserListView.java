/*
 * Logs each visit to the user list as an application event. On init it records a start time of now
 * and a provisional stop ten seconds later, and it keeps the returned event. Each tick of the
 * timer facet then moves the stop time to the current moment and saves it. The stored stop time
 * therefore follows how long the view stays open.
 */
package com.gardelio.azurereference.view.user;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.User;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.core.security.CurrentAuthentication;
import io.jmix.flowui.Notifications;
import io.jmix.flowui.facet.Timer;
import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "users", layout = MainView.class)
@ViewController(id = "BIFREF_User.list")
@ViewDescriptor(path = "user-list-view.xml")
@LookupComponent("usersDataGrid")
@DialogMode(width = "64em")
public class UserListView extends StandardListView<User> {

    // Session time logging
    @Autowired
    private CurrentAuthentication currentAuthentication;
    @Autowired
    private Notifications notifications;
    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;

    /**
     * Holds the entity returned by the logging service; each timer tick rewrites the stop time on
     * this same instance.
     */
    private ApplicationEvent applicationEvent = null;

    @ViewComponent
    private Timer timerForLogging;

    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        // Guards against ticks that arrive before onInit has stored an event.
        if (applicationEvent != null) {
            applicationEvent.setEventStop(LocalDateTime.now()); // update the end time in the object and save it.
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(final InitEvent initEvent) {
        // Start Logging the user session time
        applicationEvent = applicationEventLoggingService.logApplicationEvent(UUID.randomUUID()
         ,"info", this.getClass().getName(), "screen", currentAuthentication.getUser().getUsername(), LocalDateTime.now(), LocalDateTime.now().plusSeconds(10));
    }
}
