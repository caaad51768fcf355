/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.security;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.User;
import org.springframework.stereotype.Component;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/** Runs code as the system user: begin() sets that user on the thread, end() restores the previous one. */
@Component("core_SystemAuthenticator")
public class SystemAuthenticator {

    private final ThreadLocal<Deque<SecurityContext>> previous = ThreadLocal.withInitial(ArrayDeque::new);

    public void begin() {
        previous.get().push(SecurityContextHolder.getContext());
        SecurityContext context = SecurityContextHolder.createEmptyContext();
        User system = new User("system", "", List.of());
        context.setAuthentication(new UsernamePasswordAuthenticationToken(system, null, List.of()));
        SecurityContextHolder.setContext(context);
    }

    public void end() {
        SecurityContextHolder.setContext(previous.get().pop());
    }
}
