/*
 * Exercises several list-with-form views as the admin user through ViewTestSupport: it clicks
 * buttons and sets fields by component ID, then checks what DataManager finds in the database.
 * Each test opens its own view. The helpers click a button, set any value field, count the rows of
 * an entity with JPQL and list the entity IDs held by a grid's container. Tests cover validation
 * on save, grid row styling, re-adding a removed link, typed IDs, master-detail loading of
 * learning path assignments and the event-log timer.
 */
package com.gardelio.azurereference.view.listform;

import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.Company;
import com.gardelio.azurereference.entity.CourseCategory;
import com.gardelio.azurereference.entity.CourseStatisticCategory;
import com.gardelio.azurereference.entity.Department;
import com.gardelio.azurereference.entity.DepartmentLearningPathAssignment;
import com.gardelio.azurereference.entity.EnumerationExemptionStatus;
import com.gardelio.azurereference.entity.EnumerationPersonnelChangeOperationType;
import com.gardelio.azurereference.entity.InboundFactTable;
import com.gardelio.azurereference.entity.LaborCategory;
import com.gardelio.azurereference.entity.LearningPath;
import com.gardelio.azurereference.entity.User;
import com.gardelio.azurereference.entity.UserLearningPathAssignment;
import com.gardelio.azurereference.view.ViewTestSupport;
import com.gardelio.azurereference.view.coursestatisticcategory.CourseStatisticCategoryListView;
import com.gardelio.azurereference.view.department.DepartmentListView;
import com.gardelio.azurereference.view.inboundfacttable.InboundFactTableListView;
import com.gardelio.azurereference.view.laborcategory.LaborCategoryListView;
import com.gardelio.azurereference.view.learningpath.LearningPathListView;
import com.gardelio.azurereference.view.personnelchange.PersonnelChangeListView;
import com.vaadin.flow.component.HasValue;
import com.vaadin.flow.component.combobox.ComboBox;
import com.vaadin.flow.component.dialog.Dialog;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import io.jmix.core.DataManager;
import io.jmix.core.entity.EntityValues;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.facet.Timer;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.view.View;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.test.util.ReflectionTestUtils;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The list-with-form views' own rules, driven through the real view machinery against the database. */
@SpringBootTest
class ListWithFormViewsTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    /**
     * Created fresh before each test and closed after it.
     */
    ViewTestSupport support;

    @BeforeEach
    void setUp() {
        support = new ViewTestSupport(context, "admin");
    }

    @AfterEach
    void tearDown() {
        support.close();
    }

    private static void click(View<?> view, String id) {
        // A component with this ID that is not a JmixButton fails here with ClassCastException.
        ViewTestSupport.<JmixButton>component(view, id).click();
    }

    @SuppressWarnings("unchecked")
    private static <V> void fill(View<?> view, String id, V value) {
        ((HasValue<?, V>) ViewTestSupport.component(view, id)).setValue(value);
    }

    private long count(String entityName) {
        // The entity name is pasted into the JPQL text, so it must be an entity name such as
        // BIFREF_PersonnelChange.
        return dataManager.loadValue("select count(e) from " + entityName + " e", Long.class).one();
    }

    @Test
    void personnelChangeWithoutOperationTypeIsRefusedUntilOneIsChosen() {
        PersonnelChangeListView view = support.open(PersonnelChangeListView.class);
        HorizontalLayout detailActions = ViewTestSupport.component(view, "detailActions");
        // Counts are compared with the count taken here, since the table may already hold rows
        // from other tests.
        long before = count("BIFREF_PersonnelChange");

        click(view, "createBtn");
        // Saving with no operation type adds no row, keeps the form's actions shown and posts a
        // required-value notification.
        click(view, "saveBtn");
        assertEquals(before, count("BIFREF_PersonnelChange"));
        assertTrue(detailActions.isVisible());
        assertTrue(support.notifications().stream().anyMatch(n -> n.contains("a value is required")));

        fill(view, "personnelChangeOperationTypeField", EnumerationPersonnelChangeOperationType.TRANSFER);
        click(view, "saveBtn");
        assertEquals(before + 1, count("BIFREF_PersonnelChange"));
        // Once the change is saved, the detail actions are hidden again.
        assertFalse(detailActions.isVisible());
    }

    @Test
    void aFactRowOfACompanyWithoutItsOwnStyleIsShownUnstyled() {
        InboundFactTableListView view = support.open(InboundFactTableListView.class);
        DataGrid<InboundFactTable> grid = ViewTestSupport.component(view, "inboundFactTablesDataGrid");
        // The company and the row are never saved, so the generator is checked on objects in
        // memory alone.
        Company company = dataManager.create(Company.class);
        company.setCompanyID("NewCo");
        InboundFactTable row = dataManager.create(InboundFactTable.class);
        row.setCompanyID(company);

        // A company ID with no style of its own gives null, so the row gets no part name.
        assertNull(grid.getPartNameGenerator().apply(row));
        company.setCompanyID("XSI");
        // The same row object now yields a lower-cased, prefixed name, so the generator reads the
        // company ID each time it is applied.
        assertEquals("company-xsi", grid.getPartNameGenerator().apply(row));
    }

    @Test
    void aCourseRemovedFromItsCategoryCanBeAddedAgain() {
        CourseCategory category = dataManager.create(CourseCategory.class);
        category.setName("Category " + UUID.randomUUID());
        CourseStatisticCategory removed = dataManager.create(CourseStatisticCategory.class);
        removed.setCourseCategoryID(dataManager.save(category));
        removed.setCourseID(77L);
        // Saved and then removed, so a link for course 77 in this category existed once and no
        // longer does.
        dataManager.remove(dataManager.save(removed));
        CourseStatisticCategoryListView view = support.open(CourseStatisticCategoryListView.class);

        click(view, "createBtn");
        fill(view, "courseCategoryIDField", category);
        // The course ID field takes text, so the number is typed as a string.
        fill(view, "courseIDField", "77");
        click(view, "saveBtn");

        // No notification at all is posted, and the category ends up with exactly one link, the
        // new one.
        assertEquals(List.of(), support.notifications());
        assertEquals(1, dataManager.load(CourseStatisticCategory.class)
                .query("select e from BIFREF_CourseStatisticCategory e where e.courseCategoryID = :c").parameter("c", category).list().size());
    }

    @Test
    void laborCategoryIsCreatedWithItsTypedIdAndExemptionStatus() {
        LaborCategoryListView view = support.open(LaborCategoryListView.class);
        // A random suffix keeps the typed ID unique across runs.
        String id = "LC-" + UUID.randomUUID().toString().substring(0, 8);

        click(view, "createBtn");
        fill(view, "laborCategoryIDField", id);
        fill(view, "laborCategoryNameField", "Analyst " + id);
        fill(view, "exemptionStatusField", EnumerationExemptionStatus.NON_EXEMPT);
        click(view, "saveBtn");

        // The typed ID is the entity's key, so loading by it finds the new row.
        LaborCategory stored = dataManager.load(LaborCategory.class).id(id).one();
        assertEquals(EnumerationExemptionStatus.NON_EXEMPT, stored.getExemptionStatus());
        DataGrid<LaborCategory> grid = ViewTestSupport.component(view, "laborCategoriesDataGrid");
        // The grid's container holds the new row after saving.
        assertTrue(grid.getContainer().getItems().stream().anyMatch(c -> id.equals(c.getLaborCategoryID())));
    }

    @Test
    void selectingALearningPathLoadsItsAssignments() {
        LearningPath first = savePath();
        LearningPath second = savePath();
        DepartmentLearningPathAssignment departmentAssignment = dataManager.create(DepartmentLearningPathAssignment.class);
        departmentAssignment.setLearningPathID(first);
        // Relies on a department with ID Unknown already being in the database.
        departmentAssignment.setDepartmentID(dataManager.load(Department.class).id("Unknown").one());
        departmentAssignment = dataManager.save(departmentAssignment);
        UserLearningPathAssignment userAssignment = dataManager.create(UserLearningPathAssignment.class);
        userAssignment.setLearningPathID(second);
        // Relies on a user named admin already being in the database.
        userAssignment.setUserID(dataManager.load(User.class).query("select u from BIFREF_User u where u.username = :username")
                .parameter("username", "admin").one());
        userAssignment = dataManager.save(userAssignment);

        LearningPathListView view = support.open(LearningPathListView.class);
        DataGrid<LearningPath> paths = ViewTestSupport.component(view, "learningPathsDataGrid");

        // Selecting the first path shows only its department assignment and an empty employee
        // list.
        paths.select(paths.getContainer().getItem(first.getLearningPathID()));
        assertEquals(List.of(departmentAssignment.getDepartmentLearningPathAssignmentID()), gridIds(view, "departmentAssignmentsDataGrid"));
        assertEquals(List.of(), gridIds(view, "employeeAssignmentsDataGrid"));

        // Switching to the second path replaces each detail grid's content with that path's rows:
        // its user assignment, and nothing in the department, company or labor category grids.
        paths.select(paths.getContainer().getItem(second.getLearningPathID()));
        assertEquals(List.of(), gridIds(view, "departmentAssignmentsDataGrid"));
        assertEquals(List.of(userAssignment.getUserLearningPathAssignmentID()), gridIds(view, "employeeAssignmentsDataGrid"));
        assertEquals(List.of(), gridIds(view, "companyAssignmentsDataGrid"));
        assertEquals(List.of(), gridIds(view, "laborCategoryAssignmentsDataGrid"));
    }

    @Test
    void anAssignmentCreatedForTheSelectedPathIsLinkedToIt() {
        LearningPath path = savePath();
        LearningPathListView view = support.open(LearningPathListView.class);
        DataGrid<LearningPath> paths = ViewTestSupport.component(view, "learningPathsDataGrid");
        paths.select(paths.getContainer().getItem(path.getLearningPathID()));

        click(view, "createDepartmentAssignmentsBtn");
        Dialog dialog = support.dialog();
        ComboBox<LearningPath> pathField = ViewTestSupport.component(dialog, "learningPathIDField");
        // The dialog opens with the selected path already filled in.
        assertEquals(path.getLearningPathID(), pathField.getValue().getLearningPathID());
        ViewTestSupport.<ComboBox<Department>>component(dialog, "departmentIDField")
                .setValue(dataManager.load(Department.class).id("Unknown").one());
        ViewTestSupport.<JmixButton>component(dialog, "saveAndCloseBtn").click();

        List<DepartmentLearningPathAssignment> stored = dataManager.load(DepartmentLearningPathAssignment.class)
                .query("select e from BIFREF_DepartmentLearningPathAssignment e where e.learningPathID = :path")
                .parameter("path", path).list();
        assertEquals(1, stored.size());
        // Exactly one assignment is stored for the path, and the department grid shows it without
        // the path being selected again.
        assertEquals(List.of(stored.get(0).getDepartmentLearningPathAssignmentID()), gridIds(view, "departmentAssignmentsDataGrid"));
    }

    private LearningPath savePath() {
        // A random name keeps each saved path distinct.
        LearningPath path = dataManager.create(LearningPath.class);
        path.setName("Path " + UUID.randomUUID());
        return dataManager.save(path);
    }

    private static List<Object> gridIds(View<?> view, String gridId) {
        // Reads each item's ID through EntityValues, so it works for grids of any entity type.
        return ViewTestSupport.<DataGrid<?>>component(view, gridId).getContainer().getItems().stream().map(EntityValues::getId).toList();
    }

    @Test
    void theLoggingTimerMovesTheStopTimeOfTheEventLoggedOnOpening() throws InterruptedException {
        // Events already stored for this view are taken first, so that only the event logged by
        // this opening is compared.
        List<ApplicationEvent> before = events();

        DepartmentListView view = support.open(DepartmentListView.class);
        List<ApplicationEvent> logged = events().stream().filter(e -> !before.contains(e)).toList();
        assertEquals(1, logged.size());
        ApplicationEvent event = logged.get(0);
        assertEquals("admin", event.getUsername());

        // The timer is a private field of the view, read by name through reflection.
        Timer timer = (Timer) ReflectionTestUtils.getField(view, "timerForLogging");
        // The delay is cut to 20 ms, and runPendingAccess runs the UI work queued so far before
        // the timer is stopped.
        timer.setDelay(20);
        timer.start();
        support.runPendingAccess();
        timer.stop();

        ApplicationEvent stored = dataManager.load(ApplicationEvent.class).id(event.getApplicationEventID()).one();
        // The stored event's stop time is later than the one read right after opening.
        assertTrue(stored.getEventStop().isAfter(event.getEventStop()));
    }

    private List<ApplicationEvent> events() {
        // Events are matched on the view's fully qualified class name as the application component
        // ID.
        return dataManager.load(ApplicationEvent.class)
                .query("select e from BIFREF_ApplicationEvent e where e.applicationComponentID.applicationComponentID = :component")
                .parameter("component", DepartmentListView.class.getName()).list();
    }
}
