/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core;

import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.io.InputStream;

/** Opens resources from the classpath; null when there is none at that location. */
@Component("core_Resources")
public class Resources {

    public InputStream getResourceAsStream(String location) {
        ClassPathResource resource = new ClassPathResource(location.replaceFirst("^classpath:", ""));
        try {
            return resource.exists() ? resource.getInputStream() : null;
        } catch (IOException e) {
            return null;
        }
    }
}
