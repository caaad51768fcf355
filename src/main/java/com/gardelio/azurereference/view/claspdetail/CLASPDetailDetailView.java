/*
 * Declares the routed detail view for a CLASPDetail entity, opened at cLASPDetails/{id} inside
 * MainView; its layout comes from the XML descriptor, and all loading, editing and saving is
 * inherited from StandardDetailView.
 */
package com.gardelio.azurereference.view.claspdetail;

import com.gardelio.azurereference.entity.CLASPDetail;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "cLASPDetails/:id", layout = MainView.class)
@ViewController(id = "BIFREF_CLASPDetail.detail")
@ViewDescriptor(path = "clasp-detail-detail-view.xml")
@EditedEntityContainer("cLASPDetailDc")
public class CLASPDetailDetailView extends StandardDetailView<CLASPDetail> {
}
