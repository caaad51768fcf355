/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.security;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Component;

import java.util.List;

/** The user of the current request or thread, from Spring Security's context. */
@Component("core_CurrentAuthentication")
public class CurrentAuthentication {

    public UserDetails getUser() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (authentication == null) throw new IllegalStateException("Authentication is not set");
        if (authentication.getPrincipal() instanceof UserDetails userDetails) return userDetails;
        return new User(authentication.getName(), "", List.of());
    }

    public boolean isSet() {
        return SecurityContextHolder.getContext().getAuthentication() != null;
    }
}
