/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core;

import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.ComponentScan;

/** Registers the stand-in's beans. */
@AutoConfiguration
@ComponentScan("io.jmix")
public class CoreConfiguration {
}
