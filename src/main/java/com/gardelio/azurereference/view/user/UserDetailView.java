/*
 * Edits a single User, and for new users it handles username and password entry. On init the
 * time-zone combo box is filled from the JVM's zone IDs. For a new entity the username is
 * unlocked, the password fields are shown and the username gets focus. Validation requires the
 * password and its confirmation to match, and the password is encoded into the entity just before
 * saving. Nested UserPODDepartment rows are added and removed through the view's data context and
 * a collection property container, so they are committed together with the user.
 */
package com.gardelio.azurereference.view.user;

import com.gardelio.azurereference.entity.User;
import com.gardelio.azurereference.entity.UserPODDepartment;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.combobox.ComboBox;
import com.vaadin.flow.component.textfield.PasswordField;
import com.vaadin.flow.router.Route;

import io.jmix.core.EntityStates;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.component.textfield.TypedTextField;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.CollectionPropertyContainer;
import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.MessageBundle;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.password.PasswordEncoder;

@Route(value = "users/:id", layout = MainView.class)
@ViewController(id = "BIFREF_User.detail")
@ViewDescriptor(path = "user-detail-view.xml")
@EditedEntityContainer("userDc")
public class UserDetailView extends StandardDetailView<User> {
    @ViewComponent
    private TypedTextField<String> usernameField;
    @ViewComponent
    private PasswordField passwordField;
    @ViewComponent
    private PasswordField confirmPasswordField;
    @ViewComponent
    private ComboBox<String> timeZoneField;
    @Autowired
    private EntityStates entityStates;
    @ViewComponent
    private MessageBundle messageBundle;
    @Autowired
    private PasswordEncoder passwordEncoder;
    @ViewComponent
    private CollectionPropertyContainer<UserPODDepartment> userPODDepartmentsDc;

    @Subscribe
    public void onInit(InitEvent event) {
        // TimeZone.getAvailableIDs returns every zone ID the running JVM knows, so the choice list
        // depends on the JVM rather than on stored data.
        timeZoneField.setItems(List.of(TimeZone.getAvailableIDs()));
    }

    /**
     * InitEntityEvent is raised only when the view creates a fresh User, so these settings apply
     * to the new-user case alone.
     */
    @Subscribe
    public void onInitEntity(InitEntityEvent<User> event) {
        usernameField.setReadOnly(false);
        passwordField.setVisible(true);
        confirmPasswordField.setVisible(true);
    }

    @Subscribe
    public void onReady(ReadyEvent event) {
        // ReadyEvent comes after the components are attached, which is why focusing here can take
        // effect.
        if (entityStates.isNew(getEditedEntity())) {
            usernameField.focus();
        }
    }

    @Subscribe
    public void onValidation(ValidationEvent event) {
        // Objects.equals treats two nulls as equal, so two empty fields pass this check.
        if (entityStates.isNew(getEditedEntity())
                && !Objects.equals(passwordField.getValue(), confirmPasswordField.getValue())) {
            event.getErrors().add(messageBundle.getMessage("passwordsDoNotMatch"));
        }
    }

    @Subscribe
    protected void onBeforeSave(final BeforeSaveEvent event) {
        if (entityStates.isNew(getEditedEntity())) {
            // The check runs only for new entities, so existing users keep their stored password.
            // Only the encoded form reaches the entity.
            getEditedEntity().setPassword(passwordEncoder.encode(passwordField.getValue()));
        }
    }

    @ViewComponent
    private DataGrid<UserPODDepartment> userPODDepartmentsDataGrid;

    @Subscribe("addUserPODDepartmentButton")
    public void onAddUserPODDepartmentButtonClick(final ClickEvent<JmixButton> event) {
        User userCurrent = getEditedEntity();
        if (userCurrent == null) {
            return;
        }

        // Creating through the data context makes the new row a tracked change, so it is saved
        // with the user when the view commits.
        UserPODDepartment userPODDepartmentNew = getViewData().getDataContext().create(UserPODDepartment.class);
        userPODDepartmentNew.setUserID(userCurrent);

        userPODDepartmentNew.setVersion(1);

        // Adding to the property container's mutable list makes the row appear in the grid and in
        // the user's collection.
        userPODDepartmentsDc.getMutableItems().add(userPODDepartmentNew);

        userPODDepartmentsDataGrid.select(userPODDepartmentNew);

        // Opens the grid's inline editor on the new row so its fields can be filled in at once.
        userPODDepartmentsDataGrid.getEditor().editItem(userPODDepartmentNew);
    }

    @Subscribe("removeUserPODDepartmentButton")
    public void onRemoveUserPODDepartmentButtonClick(final ClickEvent<JmixButton> event) {
        UserPODDepartment userPODDepartmentSelected = userPODDepartmentsDataGrid.getSingleSelectedItem();

        if (userPODDepartmentSelected == null) {
            return;
        }

        // The row is removed from the container for the grid and from the data context so it is
        // deleted when the user is saved.
        userPODDepartmentsDc.getMutableItems().remove(userPODDepartmentSelected);

        getViewData().getDataContext().remove(userPODDepartmentSelected);
    }
}
