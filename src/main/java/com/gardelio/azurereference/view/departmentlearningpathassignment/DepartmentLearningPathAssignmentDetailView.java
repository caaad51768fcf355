/*
 * Detail view that edits one DepartmentLearningPathAssignment, routed at
 * departmentLearningPathAssignments/:id inside MainView. Loading, editing and saving all come from
 * StandardDetailView, which works on the entity held in departmentLearningPathAssignmentDc.
 */
package com.gardelio.azurereference.view.departmentlearningpathassignment;

import com.gardelio.azurereference.entity.DepartmentLearningPathAssignment;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "departmentLearningPathAssignments/:id", layout = MainView.class)
@ViewController(id = "BIFREF_DepartmentLearningPathAssignment.detail")
@ViewDescriptor(path = "department-learning-path-assignment-detail-view.xml")
@EditedEntityContainer("departmentLearningPathAssignmentDc")
public class DepartmentLearningPathAssignmentDetailView extends StandardDetailView<DepartmentLearningPathAssignment> {
}
