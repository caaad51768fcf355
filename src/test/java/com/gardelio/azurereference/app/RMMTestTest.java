package com.gardelio.azurereference.app;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * RMMTest.main against stubs/servers/RMMStandIn.java. Both run as their own JVMs: RMMTest reads
 * rmm.base-url once, when its class is initialised, and in a shared test JVM a Spring context may
 * already have done that (it is a @Component).
 */
class RMMTestTest {

    @Test
    void printsTheSitesDevicesAlertsAndUsersTheApiHolds() throws Exception {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process standIn = new ProcessBuilder(java, "stubs/servers/RMMStandIn.java", String.valueOf(port)).redirectErrorStream(true).start();
        try {
            // The stand-in prints its first line once it listens.
            assertNotNull(new BufferedReader(new InputStreamReader(standIn.getInputStream())).readLine(), "stand-in did not start");

            Process program = new ProcessBuilder(java, "-Drmm.base-url=http://localhost:" + port,
                    "-cp", System.getProperty("java.class.path"), RMMTest.class.getName()).redirectErrorStream(true).start();
            // Reads the output to its end before waitFor, so the child never blocks on a full
            // pipe; waitFor then only confirms it exited within 60 seconds.
            String out = new String(program.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(program.waitFor(60, TimeUnit.SECONDS));

            assertFalse(out.contains("Exception"), out);
            // The word access_token must appear, but never as the quoted key "access_token".
            assertTrue(out.contains("JSONObject: [") && out.contains("access_token") && !out.contains("\"access_token\""), out);
            assertTrue(out.contains("\"numberOfDevices\": 2") && out.contains("\"numberOfOfflineDevices\": 1"), out);
            // (?s) lets the dots span line breaks, so this checks that the headings and names
            // appear in exactly this order across the whole output.
            assertTrue(out.matches("(?s).*GET SITES.*Headquarters.*GET DEVICES.*HQ-FILESRV01.*WH-SCANNER-PC2"
                    + ".*OPEN ALERTS.*alert-0001.*alert-0002.*RESOLVED PERCENT.*alert-0003.*ACCOUNT USERS.*jdoe.*rpatel.*"), out);
            // alert-0003 may appear only in the resolved part, which follows the OPEN ALERTS slice
            // cut here.
            String openAlerts = out.substring(out.indexOf("OPEN ALERTS"), out.indexOf("RESOLVED PERCENT"));
            assertFalse(openAlerts.contains("alert-0003"), openAlerts);
        } finally {
            standIn.destroy();
        }
    }
}
