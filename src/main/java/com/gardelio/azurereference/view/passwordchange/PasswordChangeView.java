/*
 * Opens the framework's change-password dialog for the signed-in user when the view's password
 * button is clicked. The view only builds and configures the dialog; checking and storing the new
 * password happen inside ChangePasswordView.
 */
package com.gardelio.azurereference.view.passwordchange;

import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.router.Route;

import io.jmix.core.security.CurrentAuthentication;
import io.jmix.flowui.DialogWindows;
import io.jmix.flowui.view.DialogWindow;
import io.jmix.flowui.view.StandardView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;
import io.jmix.securityflowui.view.changepassword.ChangePasswordView;

import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "password-change-view", layout = MainView.class)
@ViewController(id = "BIFREF_PasswordChangeView")
@ViewDescriptor(path = "password-change-view.xml")
public class PasswordChangeView extends StandardView {

    @Autowired
    private DialogWindows dialogWindows;

    @Autowired
    private CurrentAuthentication currentAuthentication;

    @Subscribe("buttonChangePassword")
    public void onButtonChangePasswordClick(final ClickEvent<Button> event) {
        // Building the dialog creates the ChangePasswordView instance, so it can be configured
        // through getView() before open() shows it.
        DialogWindow<ChangePasswordView> dialogWindow = dialogWindows.view(this, ChangePasswordView.class)
                .build();

        ChangePasswordView changePasswordView = dialogWindow.getView();

        // Change the password of the currently authenticated user
        changePasswordView.setUsername(currentAuthentication.getUser().getUsername());

        // The user must enter the existing password before a new one is accepted.
        changePasswordView.setCurrentPasswordRequired(true);

        dialogWindow.open();
    }

}
