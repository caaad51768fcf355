package com.gardelio.azurereference.view;

import com.gardelio.azurereference.entity.Department;
import com.gardelio.azurereference.entity.DepartmentLearningPathAssignment;
import com.gardelio.azurereference.entity.LearningPath;
import com.gardelio.azurereference.view.departmentlearningpathassignment.DepartmentLearningPathAssignmentDetailView;
import com.vaadin.flow.component.HasValue;
import io.jmix.core.DataManager;
import io.jmix.flowui.kit.component.button.JmixButton;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** A bare detail view opened for a new row (route id "new") saves that row with the references picked in its form. */
@SpringBootTest
class DetailViewsTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    @Test
    @SuppressWarnings("unchecked")
    void detailViewSavesANewRow() {
        LearningPath path = dataManager.create(LearningPath.class);
        path.setName("Path " + UUID.randomUUID());
        LearningPath savedPath = dataManager.save(path);
        try (ViewTestSupport support = new ViewTestSupport(context, "admin")) {
            DepartmentLearningPathAssignmentDetailView view = support.open(DepartmentLearningPathAssignmentDetailView.class);
            ((HasValue<?, Object>) ViewTestSupport.component(view, "learningPathIDField")).setValue(savedPath);
            ((HasValue<?, Object>) ViewTestSupport.component(view, "departmentIDField"))
                    .setValue(dataManager.load(Department.class).id("Unknown").one());
            ViewTestSupport.<JmixButton>component(view, "saveAndCloseBtn").click();
        }
        List<DepartmentLearningPathAssignment> rows = dataManager.load(DepartmentLearningPathAssignment.class)
                .query("select a from BIFREF_DepartmentLearningPathAssignment a where a.learningPathID = :path")
                .parameter("path", savedPath).list();
        assertEquals(1, rows.size());
        assertEquals("Unknown", rows.get(0).getDepartmentID().getDepartmentID());
    }
}
