/*
 * Starts the Spring Boot application that serves the Vaadin UI, and registers the servlet
 * components it finds by scanning.
 */
package com.gardelio.azurereference;

import com.vaadin.flow.component.page.AppShellConfigurator;
import com.vaadin.flow.component.page.Push;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.ServletComponentScan;

@Push
@SpringBootApplication
@ServletComponentScan
public class BIFAzureReferenceJMixApplication implements AppShellConfigurator {

    public static void main(String[] args) {
        SpringApplication.run(BIFAzureReferenceJMixApplication.class, args);
    }
}
