package com.gardelio.azurereference.view;

import com.gardelio.azurereference.view.aitest.AITestView;
import com.vaadin.flow.component.button.Button;
import gr.netmechanics.jmix.tinymce.component.TinyMceEditor;
import io.jmix.flowui.component.textarea.JmixTextArea;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The AI test view against stubs/servers/AIResponsesStandIn.java, run as its own process. */
@SpringBootTest
class AITestViewTest {

    static Process standIn;

    @Autowired
    ApplicationContext context;

    @DynamicPropertySource
    static void startStandIn(DynamicPropertyRegistry registry) throws IOException {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        // The script path is relative to the working directory, and redirectErrorStream puts its
        // errors into the same stream read below.
        standIn = new ProcessBuilder(java, "stubs/servers/AIResponsesStandIn.java", String.valueOf(port)).redirectErrorStream(true).start();
        // The stand-in prints its first line once it listens.
        assertNotNull(new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine(), "stand-in did not start");
        // The supplier captures the chosen port, and the URL ends in /v1.
        registry.add("spring.ai.openai.base-url", () -> "http://localhost:" + port + "/v1");
    }

    @AfterAll
    static void stopStandIn() {
        standIn.destroy();
    }

    @Test
    void showsTheReplyComputedFromThePromptAndWarnsOnABlankOne() {
        try (ViewTestSupport support = new ViewTestSupport(context, "admin")) {
            AITestView view = support.open(AITestView.class);
            JmixTextArea prompt = ViewTestSupport.component(view, "txtaPromptText");
            TinyMceEditor reply = ViewTestSupport.component(view, "richTextEditorResponseText");
            Button submit = ViewTestSupport.component(view, "btnSubmitPrompt");

            // A prompt of only spaces counts as blank: the reply stays empty and a warning appears
            // instead.
            prompt.setValue("   ");
            submit.click();
            assertEquals("", reply.getValue());
            assertTrue(support.notifications().contains("Please enter a prompt."));

            prompt.setValue("Which offices report overtime this week?");
            submit.click();
            // "Which offices report overtime this week?" is six words; 35 letters and marks plus 5
            // spaces give the 40 characters.
            assertEquals("Stand-in reply. Your prompt has 6 words and 40 characters and begins "
                    + "\"Which offices report overtime this week?\".", reply.getValue());
        }
    }
}
