/*
 * Detail view that edits a single LearningPathCourse, opened at a route carrying the entity id and
 * shown inside the main view layout.
 */
package com.gardelio.azurereference.view.learningpathcourse;

import com.gardelio.azurereference.entity.LearningPathCourse;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

/**
 * The :id route parameter tells the standard detail view which LearningPathCourse to load into
 * learningPathCourseDc.
 */
@Route(value = "learningPathCourses/:id", layout = MainView.class)
@ViewController("BIFREF_LearningPathCourse.detail")
@ViewDescriptor("learning-path-course-detail-view.xml")
@EditedEntityContainer("learningPathCourseDc")
public class LearningPathCourseDetailView extends StandardDetailView<LearningPathCourse> {
}
