/*
 * Drives the folders list view on the server against the real database, logged in as admin through
 * ViewTestSupport. Each test first stores its own rows through DataManager and then opens the
 * view. It then finds the grids, the code editor and the detail dialog by component id, and checks
 * both what the view's containers hold and what was stored. Random suffixes on names keep rows
 * left by other tests from matching the assertions.
 */
package com.gardelio.azurereference.view;

import com.gardelio.azurereference.entity.Folder;
import com.gardelio.azurereference.entity.Query;
import com.gardelio.azurereference.view.folder.FolderDetailView;
import com.gardelio.azurereference.view.folder.FolderListView;
import com.vaadin.flow.component.dialog.Dialog;
import io.jmix.core.DataManager;
import io.jmix.flowui.component.codeeditor.CodeEditor;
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

/** The folders list: a folder's queries with their SQL, and new folders made in the detail dialog. */
@SpringBootTest
class FolderListViewTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    /**
     * Rebuilt before each test and closed after it, so each test gets a fresh session, UI and
     * logged-in user on the test thread.
     */
    ViewTestSupport support;

    @BeforeEach
    void setUp() {
        support = new ViewTestSupport(context, "admin");
    }

    @AfterEach
    void tearDown() {
        support.close();
    }

    /**
     * Appends a random UUID to the name so two folders never share a name, and returns the saved
     * instance, whose id the grid lookup uses.
     */
    private Folder folder(String name) {
        Folder folder = dataManager.create(Folder.class);
        folder.setName(name + " " + UUID.randomUUID());
        return dataManager.save(folder);
    }

    /**
     * The description is derived from the name, e.g. "Users" gives "About Users"; the folder
     * passed in must already be saved, since the query refers to it.
     */
    private void query(Folder folder, String name, String sql) {
        Query query = dataManager.create(Query.class);
        query.setName(name);
        query.setDescription("About " + name);
        query.setFolderID(folder);
        query.setQueryText(sql);
        dataManager.save(query);
    }

    @Test
    void choosingAFolderListsItsQueriesAndShowsTheirSql() {
        Folder reports = folder("Reports");
        Folder other = folder("Other");
        // Two queries go into Reports and one into Other, so a queries grid holding exactly the
        // two Reports names shows it lists only the selected folder's queries.
        query(reports, "Open timecards", "select * from bifref_timecard_period");
        query(reports, "Users", "select username from bifref_user");
        query(other, "Elsewhere", "select 1");
        FolderListView view = support.open(FolderListView.class);
        DataGrid<Folder> folders = ViewTestSupport.component(view, "foldersDataGrid");
        DataGrid<Query> queries = ViewTestSupport.component(view, "queriesDataGrid");
        CodeEditor editor = ViewTestSupport.component(view, "codeEditorForQuery");
        // The editor must be in SQL mode for the query text it shows.
        assertEquals("sql", editor.getElement().getAttribute("mode"));

        // Selecting by the saved folder's id takes the instance held by the grid's own container,
        // which is the one the grid can select.
        folders.select(folders.getContainer().getItem(reports.getFolderID()));
        // The expected list is ordered, so the queries container must hold the two names in this
        // order.
        assertEquals(List.of("Open timecards", "Users"), queries.getContainer().getItems().stream().map(Query::getName).toList());
        // Index 1 is "Users", so the editor must then show that query's SQL.
        queries.select(queries.getContainer().getItems().get(1));
        assertEquals("select username from bifref_user", editor.getValue());
    }

    @Test
    void createOpensTheDetailInADialogAndPutsTheSavedFolderInTheList() {
        FolderListView view = support.open(FolderListView.class);
        // Create must open the detail view inside a dialog; support.dialog() throws if no open
        // dialog is found.
        ViewTestSupport.<JmixButton>component(view, "createBtn").click();
        Dialog dialog = support.dialog();
        assertTrue(support.all(FolderDetailView.class).findFirst().isPresent());
        String name = "New folder " + UUID.randomUUID();
        support.setDialogValue("nameField", name);
        // OK saves the new folder and must close the dialog.
        support.clickDialogButton("OK");

        assertFalse(dialog.isOpened());
        // Exactly one stored row with the unique name shows the folder was saved once.
        assertEquals(1, dataManager.load(Folder.class).query("select f from BIFREF_Folder f where f.name = :name")
                .parameter("name", name).list().size());
        DataGrid<Folder> folders = ViewTestSupport.component(view, "foldersDataGrid");
        // The list's container must already hold the saved folder, without reopening the view.
        assertTrue(folders.getContainer().getItems().stream().anyMatch(f -> name.equals(f.getName())));
    }
}
