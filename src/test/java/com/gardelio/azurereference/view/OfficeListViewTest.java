/*
 * Exercises the offices list, whose inline form becomes editable on create or edit and read-only
 * again on save or cancel, with its detail action bar shown only while editing. Before each test
 * openView opens the view as admin and takes the grid and the name field by id. Tests that need a
 * stored office save it first, then close the support and call openView again so the grid loads
 * that row. Results are checked both in the database through DataManager and in the grid's
 * container.
 */
package com.gardelio.azurereference.view;

import com.gardelio.azurereference.entity.Office;
import com.gardelio.azurereference.view.office.OfficeListView;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.textfield.TextField;
import io.jmix.core.DataManager;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.kit.component.button.JmixButton;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The offices list with its inline form, driven through the real view machinery against the database. */
@SpringBootTest
class OfficeListViewTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    /**
     * These four fields are set by openView before each test and replaced whenever a test reopens
     * the view.
     */
    ViewTestSupport support;
    OfficeListView view;
    DataGrid<Office> grid;
    TextField nameField;

    @BeforeEach
    void openView() {
        support = new ViewTestSupport(context, "admin");
        view = support.open(OfficeListView.class);
        grid = ViewTestSupport.component(view, "officesDataGrid");
        nameField = ViewTestSupport.component(view, "nameField");
    }

    @AfterEach
    void closeSupport() {
        support.close();
    }

    private void click(String id) {
        ViewTestSupport.<JmixButton>component(view, id).click();
    }

    /**
     * Returns every stored office with exactly this name; because the names are random, a count of
     * one means one insert.
     */
    private List<Office> stored(String name) {
        return dataManager.load(Office.class).query("select e from BIFREF_Office e where e.name = :name")
                .parameter("name", name).list();
    }

    /**
     * The names held by the grid's container, which is what the list shows.
     */
    private List<String> gridNames() {
        return grid.getContainer().getItems().stream().map(Office::getName).toList();
    }

    @Test
    void createFillSaveStoresTheRowAndShowsItInTheGrid() {
        String name = "Office " + UUID.randomUUID();
        HorizontalLayout detailActions = ViewTestSupport.component(view, "detailActions");
        // Before Create the form is read-only and the action bar hidden.
        assertTrue(nameField.isReadOnly());
        assertFalse(detailActions.isVisible());

        click("createBtn");
        assertFalse(nameField.isReadOnly());
        assertTrue(detailActions.isVisible());
        nameField.setValue(name);
        click("saveBtn");

        List<Office> rows = stored(name);
        assertEquals(1, rows.size());
        // The audit field createdBy must hold the user that ViewTestSupport logged in.
        assertEquals("admin", rows.get(0).getCreatedBy());
        assertTrue(gridNames().contains(name));
        // After the save the form returns to read-only and hides the action bar.
        assertTrue(nameField.isReadOnly());
        assertFalse(detailActions.isVisible());
    }

    @Test
    void selectEditSaveUpdatesTheRow() {
        Office office = dataManager.create(Office.class);
        office.setName("Before " + UUID.randomUUID());
        office = dataManager.save(office);
        // Closing and reopening after the save gives a view whose grid loads the office just
        // stored.
        support.close();
        openView();

        Office row = grid.getContainer().getItem(office.getOfficeID());
        grid.select(row);
        // Selecting the row fills the form, which stays read-only until Edit.
        assertEquals(office.getName(), nameField.getValue());
        assertTrue(nameField.isReadOnly());

        String changed = "After " + UUID.randomUUID();
        click("editBtn");
        nameField.setValue(changed);
        click("saveBtn");
        // Reloads the office by id, so the check covers the stored value and not only what the
        // view shows.
        assertEquals(changed, dataManager.load(Office.class).id(office.getOfficeID()).one().getName());
        assertTrue(gridNames().contains(changed));
        // After the save the form still shows the edited row with its new name.
        assertEquals(changed, nameField.getValue());
    }

    @Test
    void cancelDiscardsTheEdit() {
        Office office = dataManager.create(Office.class);
        office.setName("Kept " + UUID.randomUUID());
        office = dataManager.save(office);
        support.close();
        openView();

        grid.select(grid.getContainer().getItem(office.getOfficeID()));
        click("editBtn");
        nameField.setValue("Discarded " + UUID.randomUUID());
        // Cancel must drop the change typed after Edit.
        click("cancelBtn");

        // The stored name, the form and the grid all keep the name saved before the edit.
        assertEquals(office.getName(), dataManager.load(Office.class).id(office.getOfficeID()).one().getName());
        assertEquals(office.getName(), nameField.getValue());
        assertTrue(gridNames().contains(office.getName()));
        // Every child of the form must be a TextField and read-only again; a child of another type
        // would fail the cast.
        assertTrue(ViewTestSupport.<FormLayout>component(view, "form").getChildren().allMatch(c -> ((TextField) c).isReadOnly()));
    }
}
