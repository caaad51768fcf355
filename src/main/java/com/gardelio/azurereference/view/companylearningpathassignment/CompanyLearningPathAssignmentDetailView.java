/*
 * Declares the routed detail view for one CompanyLearningPathAssignment, reached at
 * companyLearningPathAssignments/{id} inside MainView; it adds no code, so loading, editing and
 * saving the entity in companyLearningPathAssignmentDc all come from StandardDetailView and the
 * XML descriptor.
 */
package com.gardelio.azurereference.view.companylearningpathassignment;

import com.gardelio.azurereference.entity.CompanyLearningPathAssignment;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "companyLearningPathAssignments/:id", layout = MainView.class)
@ViewController(id = "BIFREF_CompanyLearningPathAssignment.detail")
@ViewDescriptor(path = "company-learning-path-assignment-detail-view.xml")
@EditedEntityContainer("companyLearningPathAssignmentDc")
public class CompanyLearningPathAssignmentDetailView extends StandardDetailView<CompanyLearningPathAssignment> {
}
