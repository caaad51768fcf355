/*
 * Covers the user detail view for a new user and for an existing one, driving its fields and the
 * inline editor of the POD departments grid as admin. Before each test openView opens the view for
 * a new user; the edit test builds its own view for a stored user. Results are checked by loading
 * users with this test's random username, and that user's POD department rows, through
 * DataManager.
 */
package com.gardelio.azurereference.view;

import com.gardelio.azurereference.entity.Department;
import com.gardelio.azurereference.entity.User;
import com.gardelio.azurereference.entity.UserPODDepartment;
import com.gardelio.azurereference.view.user.UserDetailView;
import com.vaadin.flow.component.HasValue;
import com.vaadin.flow.component.combobox.ComboBox;
import com.vaadin.flow.component.textfield.PasswordField;
import com.vaadin.flow.component.textfield.TextField;
import com.vaadin.flow.di.Instantiator;
import io.jmix.core.DataManager;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.view.ViewControllerUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.security.crypto.password.PasswordEncoder;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The user detail view: a new user's password rules and time zone, an existing user's kept hash, the POD departments grid. */
@SpringBootTest
class UserDetailViewTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;
    @Autowired
    PasswordEncoder passwordEncoder;

    ViewTestSupport support;
    UserDetailView view;
    /**
     * JUnit creates a new instance for each test, so each test has its own random username; fill
     * and stored both use it.
     */
    String username = "user-" + UUID.randomUUID();

    @BeforeEach
    void openView() {
        support = new ViewTestSupport(context, "admin");
        view = support.open(UserDetailView.class);
    }

    @AfterEach
    void closeSupport() {
        support.close();
    }

    /**
     * Sets the username and both password fields; the two passwords may differ, so the mismatch
     * check can be tested.
     */
    private void fill(String password, String confirmation) {
        ViewTestSupport.<TextField>component(view, "usernameField").setValue(username);
        ViewTestSupport.<PasswordField>component(view, "passwordField").setValue(password);
        ViewTestSupport.<PasswordField>component(view, "confirmPasswordField").setValue(confirmation);
    }

    private void save() {
        ViewTestSupport.<JmixButton>component(view, "saveAndCloseBtn").click();
    }

    /** Runs what Vaadin defers to its next response to the browser, e.g. opening the grid editor. */
    private void respond() {
        support.getUi().getInternals().getStateTree().runExecutionsBeforeClientResponse();
    }

    /** Adds a POD department row and picks the 'Unknown' department in the grid's inline editor. */
    @SuppressWarnings("unchecked")
    private void addUnknownDepartment() {
        // Add puts a new row in the grid and asks for its inline editor, which opens only once the
        // deferred executions have run in respond().
        ViewTestSupport.<JmixButton>component(view, "addUserPODDepartmentButton").click();
        DataGrid<UserPODDepartment> grid = ViewTestSupport.component(view, "userPODDepartmentsDataGrid");
        respond();
        assertTrue(grid.getEditor().isOpen());
        ((HasValue<?, Department>) grid.getColumnByKey("departmentID").getEditorComponent())
                .setValue(dataManager.load(Department.class).id("Unknown").one());
    }

    /**
     * Maps each stored POD row of the user to its department's id.
     */
    private List<String> departments(User user) {
        return dataManager.load(UserPODDepartment.class).query("select d from BIFREF_UserPODDepartment d where d.userID = :user")
                .parameter("user", user).list().stream().map(d -> d.getDepartmentID().getDepartmentID()).toList();
    }

    /**
     * The stored users with this test's username; an empty list means the save stored nothing.
     */
    private List<User> stored() {
        return dataManager.load(User.class).query("select u from BIFREF_User u where u.username = :username")
                .parameter("username", username).list();
    }

    @Test
    void newUserIsSavedWithEncodedPasswordTimeZoneAndPodDepartment() {
        // For a new user the username is editable and the password field is shown.
        assertFalse(ViewTestSupport.<TextField>component(view, "usernameField").isReadOnly());
        assertTrue(ViewTestSupport.<PasswordField>component(view, "passwordField").isVisible());
        fill("s3cret-pw", "s3cret-pw");
        ViewTestSupport.<ComboBox<String>>component(view, "timeZoneField").setValue("Europe/Athens");

        addUnknownDepartment();
        save();

        User user = stored().get(0);
        // The stored password must be a hash that the encoder matches against the plain text, not
        // the plain text itself.
        assertNotEquals("s3cret-pw", user.getPassword());
        assertTrue(passwordEncoder.matches("s3cret-pw", user.getPassword()));
        assertEquals("Europe/Athens", user.getTimeZoneId());
        // The department picked in the editor must be the user's only stored POD department.
        assertEquals(List.of("Unknown"), departments(user));
    }

    @Test
    void editingAUserKeepsItsPasswordHashAndSavesAnAddedPodDepartment() {
        User user = dataManager.create(User.class);
        user.setUsername(username);
        user.setPassword("stored-hash");
        user = dataManager.save(user);
        // Builds the view the way open() does but sets the entity to edit before showing it, so
        // the view edits the stored user.
        view = Instantiator.get(support.getUi()).createRouteTarget(UserDetailView.class, null);
        view.setEntityToEdit(user);
        support.getUi().add(view);
        ViewControllerUtils.show(view);
        // For an existing user the password field is hidden.
        assertFalse(ViewTestSupport.<PasswordField>component(view, "passwordField").isVisible());

        addUnknownDepartment();
        save();
        // The password is still the value stored above, so saving the edit neither re-encodes nor
        // clears it.
        assertEquals("stored-hash", stored().get(0).getPassword());
        assertEquals(List.of("Unknown"), departments(user));
    }

    @Test
    void mismatchedOrEmptyPasswordIsRefused() {
        // Mismatched passwords must store nothing and show this notification.
        fill("one-password", "another-password");
        save();
        assertTrue(stored().isEmpty());
        assertTrue(support.notifications().contains("Passwords do not match"));

        // Empty passwords must also store nothing; the notification text is not checked for this
        // case.
        fill("", "");
        save();
        assertTrue(stored().isEmpty());
    }
}
