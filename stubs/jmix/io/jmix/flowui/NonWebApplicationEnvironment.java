/* Project glue for the command-line programs, kept beside the Jmix stand-in: not a part of the Jmix framework. */
package io.jmix.flowui;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;

import java.util.Map;

/**
 * Leaves Vaadin's servlet set-up out of applications started without a web server (the
 * command-line programs), which Vaadin's own auto-configuration cannot start without.
 */
public class NonWebApplicationEnvironment implements EnvironmentPostProcessor {

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {
        if (application.getWebApplicationType() == WebApplicationType.NONE) {
            environment.getPropertySources().addLast(new MapPropertySource("nonWebApplication", Map.of(
                    "spring.autoconfigure.exclude", "com.vaadin.flow.spring.SpringBootAutoConfiguration,"
                            + "com.vaadin.flow.spring.SpringSecurityAutoConfiguration")));
        }
    }
}
