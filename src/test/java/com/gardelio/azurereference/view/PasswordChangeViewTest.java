/*
 * Proves a password change made through the view by logging in afterwards with Spring Security's
 * DaoAuthenticationProvider, backed by the application's database user repository. The test stores
 * a user with an encoded old password and drives the view as that user inside a try-with-resources
 * ViewTestSupport. After the support is closed it authenticates with the new password and with the
 * old one.
 */
package com.gardelio.azurereference.view;

import com.gardelio.azurereference.entity.User;
import com.gardelio.azurereference.security.DatabaseUserRepository;
import com.gardelio.azurereference.view.passwordchange.PasswordChangeView;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.dialog.Dialog;
import com.vaadin.flow.component.textfield.PasswordField;
import io.jmix.core.DataManager;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.securityflowui.view.changepassword.ChangePasswordView;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.authentication.dao.DaoAuthenticationProvider;
import org.springframework.security.crypto.password.PasswordEncoder;

import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The logged-in user changes their own password in the change-password dialog and then logs in with it. */
@SpringBootTest
class PasswordChangeViewTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;
    @Autowired
    PasswordEncoder passwordEncoder;
    @Autowired
    DatabaseUserRepository userRepository;

    @Test
    void passwordChangeLetsTheUserLogInWithTheNewPassword() {
        // A random username keeps the user unique, and the password is stored already encoded,
        // since the provider compares against a hash.
        User user = dataManager.create(User.class);
        user.setUsername("pw-" + UUID.randomUUID());
        user.setPassword(passwordEncoder.encode("old-password"));
        dataManager.save(user);
        // A standalone provider with the same encoder and the database user repository checks a
        // username and password against the stored hash.
        DaoAuthenticationProvider login = new DaoAuthenticationProvider(passwordEncoder);
        login.setUserDetailsService(userRepository);

        // The support logs in as this new user, so the view changes that user's own password.
        try (ViewTestSupport support = new ViewTestSupport(context, user.getUsername())) {
            PasswordChangeView view = support.open(PasswordChangeView.class);
            ViewTestSupport.<Button>component(view, "buttonChangePassword").click();
            Dialog dialog = support.dialog();
            // The button opens the framework's change-password view in a dialog; it is found among
            // all components of the UI.
            ChangePasswordView changePassword = support.all(ChangePasswordView.class).findFirst().orElseThrow();
            PasswordField current = ViewTestSupport.component(changePassword, "currentPasswordField");
            // The current-password field must be shown, so the old password has to be given.
            assertTrue(current.isVisible());

            current.setValue("old-password");
            ViewTestSupport.<PasswordField>component(changePassword, "passwordField").setValue("new-password");
            ViewTestSupport.<PasswordField>component(changePassword, "confirmPasswordField").setValue("new-password");
            ViewTestSupport.<JmixButton>component(changePassword, "saveBtn").click();
            // A successful save closes the dialog.
            assertFalse(dialog.isOpened());
        }

        // The new password must authenticate, with the username as the resulting name; the old
        // password must then fail with BadCredentialsException.
        assertEquals(user.getUsername(), login.authenticate(
                new UsernamePasswordAuthenticationToken(user.getUsername(), "new-password")).getName());
        assertThrows(BadCredentialsException.class, () -> login.authenticate(
                new UsernamePasswordAuthenticationToken(user.getUsername(), "old-password")));
    }
}
