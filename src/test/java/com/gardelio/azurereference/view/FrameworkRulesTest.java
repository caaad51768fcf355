/*
 * Checks behaviour the views get from the framework and the data model: how a failed save is
 * reported, how delete rules on references act, how a mandatory reference is enforced on save, and
 * how date-only columns render. Tests build their rows with DataManager, open list or detail views
 * as admin through ViewTestSupport, click buttons by id, and read notifications and stored row
 * counts. Actions whose exception must reach the session's error handler run inside
 * support.roundTrip, as a real request would run them.
 */
package com.gardelio.azurereference.view;

import com.gardelio.azurereference.entity.Company;
import com.gardelio.azurereference.entity.CompanyLearningPathAssignment;
import com.gardelio.azurereference.entity.Course;
import com.gardelio.azurereference.entity.Department;
import com.gardelio.azurereference.entity.EnumerationExemptionStatus;
import com.gardelio.azurereference.entity.EnumerationSeparationType;
import com.gardelio.azurereference.entity.LaborCategory;
import com.gardelio.azurereference.entity.LearningPath;
import com.gardelio.azurereference.entity.OutboundFactTable;
import com.gardelio.azurereference.entity.User;
import com.gardelio.azurereference.entity.UserLearningPathAssignment;
import com.gardelio.azurereference.view.department.DepartmentListView;
import com.gardelio.azurereference.view.learningpath.LearningPathListView;
import com.gardelio.azurereference.view.learningpathcourse.LearningPathCourseDetailView;
import com.gardelio.azurereference.view.outboundfacttable.OutboundFactTableListView;
import com.vaadin.flow.component.HasValue;
import com.vaadin.flow.dom.Element;
import elemental.json.Json;
import elemental.json.JsonObject;
import io.jmix.core.DataManager;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.view.View;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import java.sql.Date;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Framework rules the views rely on: errors shown to the user, delete rules, mandatory fields, date-only columns. */
@SpringBootTest
class FrameworkRulesTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    ViewTestSupport support;

    @BeforeEach
    void setUp() {
        support = new ViewTestSupport(context, "admin");
    }

    @AfterEach
    void tearDown() {
        support.close();
    }

    /**
     * Clicks the button with the id anywhere in the view; the lookup throws
     * IllegalArgumentException if no component has that id.
     */
    private static void click(View<?> view, String id) {
        ViewTestSupport.<JmixButton>component(view, id).click();
    }

    /**
     * Sets a field's value through HasValue; the cast is unchecked, so a value of the wrong type
     * only fails inside the field.
     */
    @SuppressWarnings("unchecked")
    private static <V> void fill(View<?> view, String id, V value) {
        ((HasValue<?, V>) ViewTestSupport.component(view, id)).setValue(value);
    }

    private <E> E save(E entity) {
        return dataManager.save(entity);
    }

    /**
     * The id is "FR-" plus the first 8 characters of a random UUID, reused as the abbreviation and
     * inside the name, so each call makes a department whose id and abbreviation are both new.
     */
    private Department department() {
        Department department = dataManager.create(Department.class);
        department.setDepartmentID("FR-" + UUID.randomUUID().toString().substring(0, 8));
        department.setAbbreviation(department.getDepartmentID());
        department.setDepartmentName("Rules " + department.getDepartmentID());
        return save(department);
    }

    /**
     * Saves a new labor category first and refers the fact to it and to the given department; the
     * week-ending date set here is the value the date-column test expects to see rendered.
     */
    private OutboundFactTable outboundFact(Department department) {
        LaborCategory category = dataManager.create(LaborCategory.class);
        category.setLaborCategoryID("FR-" + UUID.randomUUID());
        category.setLaborCategoryName("Analyst");
        category.setExemptionStatus(EnumerationExemptionStatus.EXEMPT);
        OutboundFactTable fact = dataManager.create(OutboundFactTable.class);
        fact.setWeekEndingDate(Date.valueOf("2026-12-18"));
        fact.setActionDate(Date.valueOf("2026-12-14"));
        fact.setPersonnelName("Leaver " + UUID.randomUUID());
        fact.setDepartmentID(department);
        fact.setLaborCategoryID(save(category));
        fact.setSeparationType(EnumerationSeparationType.VOLUNTARY);
        return save(fact);
    }

    /**
     * one() requires exactly one user named admin to exist.
     */
    private User admin() {
        return dataManager.load(User.class).query("select u from BIFREF_User u where u.username = :name").parameter("name", "admin").one();
    }

    /**
     * Counts rows of the named entity whose attribute equals the value, through JPQL built from
     * the two names; used to see whether rows survived a removal.
     */
    private long live(String entityName, String attribute, Object value) {
        return dataManager.loadValue("select count(e) from " + entityName + " e where e." + attribute + " = :value", Long.class)
                .parameter("value", value).one();
    }

    @Test
    void anErrorOfARoundTripIsShownWithItsRootCauseMessage() {
        // The new department gets a different id but the existing department's abbreviation, so
        // only the abbreviation repeats and the insert should break a unique constraint.
        Department existing = department();
        DepartmentListView view = support.open(DepartmentListView.class);
        click(view, "createBtn");
        fill(view, "departmentIDField", existing.getDepartmentID() + "-2");
        fill(view, "abbreviationField", existing.getAbbreviation());
        fill(view, "departmentNameField", "Duplicate abbreviation");
        // Save runs inside roundTrip so its exception goes to the session error handler, whose
        // notification must carry the database's root-cause message; on failure the collected
        // notifications become the assertion message.
        support.roundTrip(() -> click(view, "saveBtn"));

        assertTrue(support.notifications().stream().anyMatch(n -> n.contains("duplicate key value violates unique constraint")),
                support.notifications().toString());
    }

    @Test
    void denyRefusesRemovalWhileALiveRowRefersAndCascadeRemovesTheDependents() {
        Department department = department();
        OutboundFactTable fact = outboundFact(department);
        DepartmentListView departments = support.open(DepartmentListView.class);
        DataGrid<Department> grid = ViewTestSupport.component(departments, "departmentsDataGrid");
        // Selects the container's copy of the department, looked up by its string id, before
        // Remove.
        grid.select(grid.getContainer().getItem(department.getDepartmentID()));
        click(departments, "removeBtn");
        // Confirming inside roundTrip lets the refusal, raised while a live fact refers to the
        // department, reach the error handler, which shows a notification naming the referring
        // entity.
        support.roundTrip(support::confirm);
        assertTrue(support.notifications().stream().anyMatch(n -> n.contains("referenced by OutboundFactTable")));
        // After the refused removal the department must still be counted once.
        assertEquals(1, live("BIFREF_Department", "departmentID", department.getDepartmentID()));

        // A soft-deleted fact no longer holds the department.
        dataManager.remove(fact);
        // The department is still selected, so Remove acts on it again; no exception is expected
        // this time, so the confirm runs without the roundTrip wrapper.
        click(departments, "removeBtn");
        support.confirm();
        assertEquals(0, live("BIFREF_Department", "departmentID", department.getDepartmentID()));

        // A learning path referred to by one company assignment and one user assignment for admin,
        // so removing the path exercises the cascade on both assignment kinds.
        LearningPath path = dataManager.create(LearningPath.class);
        path.setName("Path " + UUID.randomUUID());
        path = save(path);
        Company company = dataManager.create(Company.class);
        company.setCompanyID("FR-" + UUID.randomUUID());
        company.setCompanyName("Rules company");
        CompanyLearningPathAssignment companyAssignment = dataManager.create(CompanyLearningPathAssignment.class);
        companyAssignment.setLearningPathID(path);
        companyAssignment.setCompanyID(save(company));
        save(companyAssignment);
        UserLearningPathAssignment userAssignment = dataManager.create(UserLearningPathAssignment.class);
        userAssignment.setLearningPathID(path);
        userAssignment.setUserID(admin());
        save(userAssignment);

        LearningPathListView paths = support.open(LearningPathListView.class);
        DataGrid<LearningPath> pathGrid = ViewTestSupport.component(paths, "learningPathsDataGrid");
        pathGrid.select(pathGrid.getContainer().getItem(path.getLearningPathID()));
        click(paths, "removeBtn");
        support.confirm();
        // Both assignment kinds must be gone after the path is removed, counted by their reference
        // to it.
        assertEquals(0, live("BIFREF_CompanyLearningPathAssignment", "learningPathID", path));
        assertEquals(0, live("BIFREF_UserLearningPathAssignment", "learningPathID", path));
    }

    @Test
    void aMandatoryReferenceWithoutNotNullIsRequired() {
        // A saved course to pick, so that on save the learning path is the only empty field.
        Course course = dataManager.create(Course.class);
        course.setTitle("Course " + UUID.randomUUID());
        course.setDurationInMinutes(30);
        course = save(course);
        // Counting before the save lets the last check prove nothing was stored, whatever other
        // rows the table holds.
        long before = dataManager.loadValue("select count(e) from BIFREF_LearningPathCourse e", Long.class).one();

        LearningPathCourseDetailView view = support.open(LearningPathCourseDetailView.class);
        // The learning path field must show the required marker before any value is entered.
        assertTrue(((HasValue<?, ?>) ViewTestSupport.component(view, "learningPathField")).isRequiredIndicatorVisible());
        fill(view, "courseIDField", course);
        click(view, "saveAndCloseBtn");

        // Validation must block the save with exactly this notification text.
        assertTrue(support.notifications().contains("Learning path: a value is required"), support.notifications().toString());
        assertEquals(before, dataManager.loadValue("select count(e) from BIFREF_LearningPathCourse e", Long.class).one());
    }

    @Test
    void dateOnlyAttributesShowNoTimeInGrids() {
        OutboundFactTable fact = outboundFact(department());
        OutboundFactTableListView view = support.open(OutboundFactTableListView.class);
        DataGrid<OutboundFactTable> grid = ViewTestSupport.component(view, "outboundFactTablesDataGrid");
        // Takes the row from the grid's container by id, so the rendered cell comes from what the
        // view loaded.
        OutboundFactTable row = grid.getContainer().getItem(fact.getOutboundFactTableID());

        // The cell must hold only the date in ISO form, with no time part.
        assertEquals("2026-12-18", cell(grid, "weekEndingDate", row));
    }

    /** The text the column sends to the browser for the row. */
    private static <E> String cell(DataGrid<E> grid, String key, E row) {
        JsonObject json = Json.createObject();
        // Renders the column into a throwaway element to obtain its data generator, then has it
        // write the row into the JSON object as the browser would receive it; orElseThrow fails if
        // the renderer has no generator.
        grid.getColumnByKey(key).getRenderer().render(new Element("div"), null).getDataGenerator().orElseThrow().generateData(row, json);
        // Returns the string stored under the first key the generator wrote.
        return json.getString(json.keys()[0]);
    }
}
