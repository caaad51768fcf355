/*
 * Jmix detail view for editing one UserLearningPathAssignment, opened at route
 * "userLearningPathAssignments/:id" inside MainView; the XML descriptor supplies the layout, and
 * the edited entity is held in userLearningPathAssignmentDc, with no added behaviour.
 */
package com.gardelio.azurereference.view.userlearningpathassignment;

import com.gardelio.azurereference.entity.UserLearningPathAssignment;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "userLearningPathAssignments/:id", layout = MainView.class)
@ViewController(id = "BIFREF_UserLearningPathAssignment.detail")
@ViewDescriptor(path = "user-learning-path-assignment-detail-view.xml")
@EditedEntityContainer("userLearningPathAssignmentDc")
public class UserLearningPathAssignmentDetailView extends StandardDetailView<UserLearningPathAssignment> {
}
