/*
 * Detail view for a single Folder at folders/:id inside MainView. StandardDetailView supplies all
 * behaviour, editing the entity in folderDc.
 */
package com.gardelio.azurereference.view.folder;

import com.gardelio.azurereference.entity.Folder;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "folders/:id", layout = MainView.class)
@ViewController(id = "BIFREF_Folder.detail")
@ViewDescriptor(path = "folder-detail-view.xml")
@EditedEntityContainer("folderDc")
public class FolderDetailView extends StandardDetailView<Folder> {
}
