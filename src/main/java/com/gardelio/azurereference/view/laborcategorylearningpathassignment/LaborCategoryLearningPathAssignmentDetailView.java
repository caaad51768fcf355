/*
 * Detail view that edits one labor-category-to-learning-path assignment, opened by the id in its
 * route. All of its behaviour comes from StandardDetailView, which binds the edited entity to
 * laborCategoryLearningPathAssignmentDc.
 */
package com.gardelio.azurereference.view.laborcategorylearningpathassignment;

import com.gardelio.azurereference.entity.LaborCategoryLearningPathAssignment;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "laborCategoryLearningPathAssignments/:id", layout = MainView.class)
@ViewController(id = "BIFREF_LaborCategoryLearningPathAssignment.detail")
@ViewDescriptor(path = "labor-category-learning-path-assignment-detail-view.xml")
@EditedEntityContainer("laborCategoryLearningPathAssignmentDc")
public class LaborCategoryLearningPathAssignmentDetailView extends StandardDetailView<LaborCategoryLearningPathAssignment> {
}
