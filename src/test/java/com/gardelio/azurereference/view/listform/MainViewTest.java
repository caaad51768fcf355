package com.gardelio.azurereference.view.listform;

import com.gardelio.azurereference.entity.ApplicationSetting;
import com.gardelio.azurereference.view.ViewTestSupport;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.html.IFrame;
import io.jmix.core.DataManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The main view's briefing iframe follows the {@code main_view_url} setting. */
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

    private String iframeSrc() {
        return ViewTestSupport.<IFrame>component(support.open(MainView.class), "iframeBriefingSlides").getSrc();
    }

    @Test
    void theIframeShowsTheConfiguredUrlOrTheBriefingPage() {
        assertEquals("/briefing/index.html", iframeSrc());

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
}
