/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.security;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

/** Runs bean methods marked {@link Authenticated} as the system user. */
@Aspect
@Component("core_AuthenticatedAspect")
public class AuthenticatedAspect {

    private final SystemAuthenticator systemAuthenticator;

    public AuthenticatedAspect(SystemAuthenticator systemAuthenticator) {
        this.systemAuthenticator = systemAuthenticator;
    }

    @Around("@annotation(io.jmix.core.security.Authenticated)")
    public Object authenticate(ProceedingJoinPoint joinPoint) throws Throwable {
        systemAuthenticator.begin();
        try {
            return joinPoint.proceed();
        } finally {
            systemAuthenticator.end();
        }
    }
}
