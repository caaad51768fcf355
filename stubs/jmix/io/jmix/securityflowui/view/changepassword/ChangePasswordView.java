/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.securityflowui.view.changepassword;

import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.textfield.PasswordField;
import io.jmix.core.DataManager;
import io.jmix.core.entity.EntityValues;
import io.jmix.flowui.Notifications;
import io.jmix.flowui.component.validation.ValidationErrors;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.StandardOutcome;
import io.jmix.flowui.view.StandardView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;
import io.jmix.flowui.view.ViewValidation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * A dialog that changes a user's password: the current one (when required) must match, the new one must differ
 * from it and be typed twice; the user entity (loaded by the UserDetailsService) gets the encoded new password.
 */
@ViewController("changePasswordView")
@ViewDescriptor("change-password-view.xml")
@DialogMode(width = "30em")
public class ChangePasswordView extends StandardView {

    @ViewComponent
    private PasswordField currentPasswordField;
    @ViewComponent
    private PasswordField passwordField;
    @ViewComponent
    private PasswordField confirmPasswordField;
    @Autowired
    private UserDetailsService userDetailsService;
    @Autowired
    private PasswordEncoder passwordEncoder;
    @Autowired
    private DataManager dataManager;
    @Autowired
    private ViewValidation viewValidation;
    @Autowired
    private Notifications notifications;
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCurrentPasswordRequired(boolean required) {
        currentPasswordField.setVisible(required);
    }

    @Subscribe("saveBtn")
    public void onSaveBtnClick(ClickEvent<JmixButton> event) {
        UserDetails user = userDetailsService.loadUserByUsername(username);
        ValidationErrors errors = viewValidation.validateUiComponents(getContent());
        if (errors.isEmpty()) {
            String current = currentPasswordField.getValue();
            if (currentPasswordField.isVisible() && !passwordEncoder.matches(current, user.getPassword())) {
                errors.add(currentPasswordField, "The current password is wrong");
            } else if (currentPasswordField.isVisible() && passwordField.getValue().equals(current)) {
                errors.add(passwordField, "The new password must differ from the current one");
            } else if (!passwordField.getValue().equals(confirmPasswordField.getValue())) {
                errors.add(confirmPasswordField, "The passwords do not match");
            }
        }
        if (!errors.isEmpty()) {
            viewValidation.showValidationErrors(errors);
            viewValidation.focusProblemComponent(errors);
            return;
        }
        EntityValues.setValue(user, "password", passwordEncoder.encode(passwordField.getValue()));
        dataManager.save(user);
        notifications.create("The password has been changed").withType(Notifications.Type.SUCCESS).show();
        close(StandardOutcome.SAVE);
    }

    @Subscribe("closeBtn")
    public void onCloseBtnClick(ClickEvent<JmixButton> event) {
        close(StandardOutcome.CLOSE);
    }
}
