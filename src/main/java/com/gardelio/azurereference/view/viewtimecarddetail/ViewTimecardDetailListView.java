/*
 * Jmix list view of ViewTimecardDetail records at route "viewTimecardDetails";
 * viewTimecardDetailsDataGrid is its lookup component, so the view can also serve as a 64em-wide
 * selection dialog, with no added behaviour.
 */
package com.gardelio.azurereference.view.viewtimecarddetail;

import com.gardelio.azurereference.entity.ViewTimecardDetail;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "viewTimecardDetails", layout = MainView.class)
@ViewController(id = "BIFREF_ViewTimecardDetail.list")
@ViewDescriptor(path = "view-timecard-detail-list-view.xml")
@LookupComponent("viewTimecardDetailsDataGrid")
@DialogMode(width = "64em")
public class ViewTimecardDetailListView extends StandardListView<ViewTimecardDetail> {
}
