package com.gardelio.azurereference.view.timecardperiodgroupmember;

import com.gardelio.azurereference.entity.TimecardPeriodGroupMember;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

/**
 * Edits one member of a timecard period group: the employee and the labor category. The periods
 * list opens it from its members grid with a member already bound to the selected group.
 */
@Route(value = "timecardPeriodGroupMembers/:id", layout = MainView.class)
@ViewController(id = "BIFREF_TimecardPeriodGroupMember.detail")
@ViewDescriptor(path = "timecard-period-group-member-detail-view.xml")
@EditedEntityContainer("timecardPeriodGroupMemberDc")
@DialogMode(width = "32em")
public class TimecardPeriodGroupMemberDetailView extends StandardDetailView<TimecardPeriodGroupMember> {
}
