/*
 * Root view of the application, shown at the empty route, which points its briefing slides iframe
 * at a configurable address each time it is about to be shown. The address comes from an
 * application setting, with a bundled page under /briefing passed as the fallback.
 */
package com.gardelio.azurereference.view.main;

import com.gardelio.azurereference.app.ApplicationSettingService;
import com.vaadin.flow.component.html.IFrame;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.app.main.StandardMainView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.View;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route("")
@ViewController("BIFREF_MainView")
@ViewDescriptor("main-view.xml")
public class MainView extends StandardMainView {

    private final ApplicationSettingService applicationSettingService;
    public MainView(ApplicationSettingService applicationSettingService) {
        this.applicationSettingService = applicationSettingService;
    }

    @ViewComponent
    private IFrame iframeBriefingSlides;

    /**
     * Runs before every showing, so a changed setting takes effect the next time the view opens
     * rather than only at construction.
     */
    @Subscribe
    public void onBeforeShow(final View.BeforeShowEvent event) {
        applyIFrameUrl();
    }

    //This method is used to apply the correct URL in the iFrame for the briefing slides
    private void applyIFrameUrl() {
        String stringDefaultURL = "/briefing/index.html";
        // The default is handed to the service so it has a value to return when main_view_url
        // yields none.
        String stringURL = applicationSettingService.getOrDefault("main_view_url",stringDefaultURL);
        System.out.println("Default URL: " + stringDefaultURL);
        System.out.println("        URL: " + stringURL);
        iframeBriefingSlides.setSrc(stringURL);
    }

}
