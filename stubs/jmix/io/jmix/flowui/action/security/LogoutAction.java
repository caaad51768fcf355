/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.action.security;

import com.vaadin.flow.spring.security.VaadinWebSecurity;
import io.jmix.flowui.kit.action.BaseAction;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * {@code logout}: logs the user out with the logout handlers of the security configuration (session ended),
 * then back to the login page.
 */
public class LogoutAction extends BaseAction {

    @Autowired
    private VaadinWebSecurity webSecurity;

    public LogoutAction(String id) {
        super(id);
        setText("Log out");
    }

    @Override
    public void execute() {
        webSecurity.getAuthenticationContext().logout();
    }
}
