/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.securityflowui;

import com.vaadin.flow.spring.security.UidlRedirectStrategy;
import com.vaadin.flow.spring.security.VaadinWebSecurity;
import org.springframework.boot.autoconfigure.condition.ConditionalOnWebApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.Customizer;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.crypto.factory.PasswordEncoderFactories;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.authentication.logout.SimpleUrlLogoutSuccessHandler;

/**
 * Form login for the whole application, Vaadin's own requests included; the users come from the
 * application's UserDetailsService bean; log-out returns to the login page. The rotated-text image and the
 * briefing page stay public.
 */
@Configuration
@ConditionalOnWebApplication
@EnableWebSecurity
public class FlowuiSecurityConfiguration extends VaadinWebSecurity {

    @Override
    protected void configure(HttpSecurity http) throws Exception {
        http.authorizeHttpRequests(requests -> requests.requestMatchers("/rotateText", "/briefing/**", "/error").permitAll());
        super.configure(http);
        http.formLogin(Customizer.withDefaults());
        // A log-out from a view (a Vaadin request) goes back to the login page through the UI, not a bare HTTP redirect.
        SimpleUrlLogoutSuccessHandler logoutSuccess = new SimpleUrlLogoutSuccessHandler();
        logoutSuccess.setDefaultTargetUrl("/login");
        logoutSuccess.setRedirectStrategy(new UidlRedirectStrategy());
        http.logout(logout -> logout.logoutSuccessHandler(logoutSuccess));
        // The main view shows the briefing page of this application in an iframe.
        http.headers(headers -> headers.frameOptions(frameOptions -> frameOptions.sameOrigin()));
    }

    @Override
    protected boolean enableNavigationAccessControl() {
        return false;
    }

    @Bean
    public PasswordEncoder passwordEncoder() {
        return PasswordEncoderFactories.createDelegatingPasswordEncoder();
    }
}
