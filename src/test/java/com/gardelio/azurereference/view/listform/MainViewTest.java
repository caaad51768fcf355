/*
 * Opens the main view as the admin user through a ViewTestSupport that is created before each test
 * and closed after it. One test checks which address the briefing iframe shows, with and without a
 * stored main_view_url application setting. The other checks that the log-out button invalidates
 * the HTTP session and redirects to /login. Every check opens a new view, so each one sees the
 * database as it is at that moment.
 */
package com.gardelio.azurereference.view.listform;

import com.gardelio.azurereference.entity.ApplicationSetting;
import com.gardelio.azurereference.view.ViewTestSupport;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.html.IFrame;
import com.vaadin.flow.internal.CurrentInstance;
import com.vaadin.flow.server.VaadinRequest;
import com.vaadin.flow.server.VaadinResponse;
import com.vaadin.flow.server.VaadinServletRequest;
import com.vaadin.flow.server.VaadinServletResponse;
import io.jmix.core.DataManager;
import io.jmix.flowui.kit.component.button.JmixButton;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The main view's briefing iframe follows the {@code main_view_url} setting; its log-out button logs out. */
@SpringBootTest
class MainViewTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    ViewTestSupport support;

    @BeforeEach
    void setUp() {
        support = new ViewTestSupport(context, "admin");
    }

    @AfterEach
    void tearDown() {
        support.close();
    }

    /**
     * Opens a new MainView on each call, so the next call sees a setting that was saved or removed
     * in between.
     */
    private String iframeSrc() {
        return ViewTestSupport.<IFrame>component(support.open(MainView.class), "iframeBriefingSlides").getSrc();
    }

    @Test
    void theIframeShowsTheConfiguredUrlOrTheBriefingPage() {
        assertEquals("/briefing/index.html", iframeSrc());

        // Without a main_view_url row the iframe falls back to /briefing/index.html, and saving
        // one switches it. The finally block removes the row even if the assertion fails, so the
        // default comes back and later tests in the shared database start without the setting.
        ApplicationSetting setting = dataManager.create(ApplicationSetting.class);
        setting.setSettingKey("main_view_url");
        setting.setSettingValue("/briefing/other.html");
        setting = dataManager.save(setting);
        try {
            assertEquals("/briefing/other.html", iframeSrc());
        } finally {
            dataManager.remove(setting);
        }
        assertEquals("/briefing/index.html", iframeSrc());
    }

    @Test
    void theLogOutButtonEndsTheSessionAndGoesBackToTheLoginPage() {
        // Logging out needs a current Vaadin request and response. These wrap Spring mock servlet
        // objects, so the session and the redirect can be inspected after the click.
        MockHttpServletRequest request = new MockHttpServletRequest();
        MockHttpSession httpSession = (MockHttpSession) request.getSession();
        MockHttpServletResponse response = new MockHttpServletResponse();
        CurrentInstance.set(VaadinRequest.class, new VaadinServletRequest(request, null));
        CurrentInstance.set(VaadinResponse.class, new VaadinServletResponse(response, null));
        try {
            ViewTestSupport.<JmixButton>component(support.open(MainView.class), "logoutButton").click();
        } finally {
            // CurrentInstance holds these per thread, so both are cleared even when the click
            // throws; otherwise later tests on this thread would inherit the mock request.
            CurrentInstance.set(VaadinRequest.class, null);
            CurrentInstance.set(VaadinResponse.class, null);
        }
        assertTrue(httpSession.isInvalid());
        assertEquals("/login", response.getRedirectedUrl());
    }
}
