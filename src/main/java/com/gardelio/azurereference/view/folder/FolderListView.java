/*
 * Lists folders and, whenever a folder is selected, reloads the queries that belong to it into a
 * second container shown alongside. At init the codeEditorForQuery component is switched to SQL
 * syntax mode with the TOMORROW_NIGHT theme. The two handlers are independent, apart from both
 * working on components declared in folder-list-view.xml.
 */
package com.gardelio.azurereference.view.folder;

import com.gardelio.azurereference.entity.Folder;
import com.gardelio.azurereference.entity.Query;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.component.codeeditor.CodeEditor;
import io.jmix.flowui.kit.component.codeeditor.CodeEditorMode;
import io.jmix.flowui.kit.component.codeeditor.CodeEditorTheme;
import io.jmix.flowui.model.CollectionContainer;
import io.jmix.flowui.model.CollectionLoader;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.Target;
import io.jmix.flowui.view.View;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "folders", layout = MainView.class)
@ViewController(id = "BIFREF_Folder.list")
@ViewDescriptor(path = "folder-list-view.xml")
@LookupComponent("foldersDataGrid")
@DialogMode(width = "64em")
public class FolderListView extends StandardListView<Folder> {
    @ViewComponent
    protected CodeEditor codeEditorForQuery;
    /**
     * Holds the queries of the currently selected folder, filled by queriesDataLoader.
     */
    @ViewComponent
    private CollectionContainer<Query> queriesDataContainer;
    @ViewComponent
    private CollectionLoader<Query> queriesDataLoader;

    @Subscribe(id = "foldersDc", target = Target.DATA_CONTAINER)
    public void onFoldersDcItemChange(final InstanceContainer.ItemChangeEvent<Folder> event) {
        Folder folder = event.getItem();
        // Deselecting returns here without reloading, so the queries of the last selected folder
        // stay listed.
        if (folder == null) {
            return;
        }
        // The Folder entity itself, not its id, is bound to the loader parameter folderID before
        // each load.
        queriesDataLoader.setParameter("folderID", folder);
        queriesDataLoader.load();
    }

    @Subscribe
    public void onInit(final View.InitEvent event) {
        // Editor settings are applied once at init, before the view is shown.
        codeEditorForQuery.setMode(CodeEditorMode.SQL);
        codeEditorForQuery.setTheme(CodeEditorTheme.TOMORROW_NIGHT);
    }
}
