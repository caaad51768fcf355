package com.gardelio.azurereference.view.reports;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Path;

/**
 * Runs the tests against the AI endpoint and summarizer webhook stand-ins (stubs/servers), started once as
 * subprocesses on free ports and stopped when the JVM exits; spring.ai.openai.base-url and bifref.summarizer.url
 * point at them. The test classes extending this share one Spring context.
 */
@SpringBootTest
abstract class WithStandInServers {

    private static String aiBaseUrl;
    private static String summarizerUrl;

    @DynamicPropertySource
    static synchronized void standIns(DynamicPropertyRegistry registry) {
        if (aiBaseUrl == null) {
            aiBaseUrl = "http://localhost:" + start("AIResponsesStandIn") + "/v1";
            summarizerUrl = "http://localhost:" + start("SummarizerWebhookStandIn") + "/webhook/standin";
        }
        registry.add("spring.ai.openai.base-url", () -> aiBaseUrl);
        registry.add("bifref.summarizer.url", () -> summarizerUrl);
    }

    private static int start(String server) {
        try {
            int port;
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "stubs/servers/" + server + ".java", String.valueOf(port)).redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            // The stand-in prints its first line once it listens.
            if (new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() == null) {
                throw new IllegalStateException(server + " did not start");
            }
            return port;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
