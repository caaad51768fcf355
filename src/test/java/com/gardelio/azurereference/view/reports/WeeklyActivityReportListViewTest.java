/*
 * Exercises the weekly activity report list view as admin, with the AI server from
 * WithStandInServers in place. Each test creates its own users and labor categories with random
 * identifiers, so they never collide with rows other tests left in the shared database, and uses
 * the Unknown department. One test saves a report directly and reads the compliance dialog's HTML.
 * The other fills the inline form, saves, selects the new row and runs the AI writing assist on
 * the production summary section through its review dialog.
 */
package com.gardelio.azurereference.view.reports;

import com.gardelio.azurereference.entity.Department;
import com.gardelio.azurereference.entity.EnumerationExemptionStatus;
import com.gardelio.azurereference.entity.LaborCategory;
import com.gardelio.azurereference.entity.User;
import com.gardelio.azurereference.entity.WeeklyActivityReport;
import com.gardelio.azurereference.view.ViewTestSupport;
import com.gardelio.azurereference.view.weeklyactivityreport.WeeklyActivityReportListView;
import com.vaadin.flow.component.Html;
import com.vaadin.flow.component.HasValue;
import com.vaadin.flow.component.dialog.Dialog;
import gr.netmechanics.jmix.tinymce.component.TinyMceEditor;
import io.jmix.core.DataManager;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.kit.component.dropdownbutton.DropdownButton;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

import java.sql.Date;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Weekly activity reports: the inline form with its rich-text sections, the submission compliance report for
 * this week, and the AI writing assist on one section through the AI endpoint stand-in.
 */
class WeeklyActivityReportListViewTest extends WithStandInServers {

    /**
     * Component ids of the five rich-text sections of the form; the first is used to check that
     * the editors become read-only after saving.
     */
    private static final List<String> SECTIONS = List.of("weeklyActivityReportCommentsField", "manpowerAndStaffingCommentsField",
            "personnelIssuesCommentsField", "productionSummaryCommentsField", "unresolvedIssuesOrConstraintsCommentsField");

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    ViewTestSupport support;
    WeeklyActivityReportListView view;
    /** The Friday of this Monday-based week, the week the compliance report covers. */
    LocalDate friday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY));

    @BeforeEach
    void openView() {
        support = new ViewTestSupport(context, "admin");
        view = support.open(WeeklyActivityReportListView.class);
    }

    @AfterEach
    void closeSupport() {
        support.close();
    }

    private void click(String id) {
        ViewTestSupport.<JmixButton>component(view, id).click();
    }

    /**
     * The cast is unchecked, so the caller must pass a value of the type the component with that
     * id holds, or setValue fails at run time.
     */
    @SuppressWarnings("unchecked")
    private <V> void set(String id, V value) {
        ((HasValue<?, V>) ViewTestSupport.component(view, id)).setValue(value);
    }

    /**
     * The random username keeps each user unique. The WAR-required flag is what puts the user into
     * the compliance report.
     */
    private User user(String firstName) {
        User user = dataManager.create(User.class);
        user.setUsername("war-" + UUID.randomUUID());
        user.setFirstName(firstName);
        user.setLastName("Tester");
        user.setIsRequiredToSubmitWAR(true);
        return dataManager.save(user);
    }

    private LaborCategory laborCategory() {
        LaborCategory category = dataManager.create(LaborCategory.class);
        category.setLaborCategoryID("WAR-" + UUID.randomUUID());
        category.setLaborCategoryName("Analyst");
        category.setExemptionStatus(EnumerationExemptionStatus.EXEMPT);
        return dataManager.save(category);
    }

    /**
     * one() fails the test if no department with id Unknown exists.
     */
    private Department unknownDepartment() {
        return dataManager.load(Department.class).id("Unknown").one();
    }

    @Test
    void complianceReportListsWhoOfTheRequiredUsersHasNotSubmittedThisWeek() {
        // friday is this week's Friday computed from today: on a Sunday, previousOrSame goes back
        // six days to Monday and nextOrSame moves four days on, two days before that Sunday.
        // Random first names make this test's two entries recognisable among every other required
        // user in the database.
        User submitted = user("Sub" + UUID.randomUUID());
        User missing = user("Miss" + UUID.randomUUID());
        WeeklyActivityReport report = dataManager.create(WeeklyActivityReport.class);
        report.setUserID(submitted);
        report.setWeekEndingDate(Date.valueOf(friday));
        report.setDepartment(unknownDepartment());
        report.setLaborCategory(laborCategory());
        report.setWeeklyActivityReportComments("Done.");
        report.setManpowerAndStaffingComments("");
        report.setPersonnelIssuesComments("");
        report.setProductionSummaryComments("");
        report.setUnresolvedIssuesOrConstraintsComments("");
        dataManager.save(report);

        click("buttonGenerateSubmissionReport");

        Dialog dialog = support.dialog();
        // The record count in the title and the compliance percentage depend on every required
        // user in the database, so only their form is checked. (?s) lets .* cross line breaks in
        // the HTML.
        assertTrue(dialog.getHeaderTitle().matches("WAR Submission Compliance on \\d+ Records"), dialog.getHeaderTitle());
        String html = support.all(Html.class).map(Html::getInnerHtml).filter(h -> h.contains("Compliance:")).findFirst().orElseThrow();
        assertTrue(html.contains("<li>Submitted - " + submitted.getFirstName() + " Tester has submitted a report.</li>"), html);
        assertTrue(html.contains("<li>Not Submitted - " + missing.getFirstName() + " Tester has <b>not</b> submitted a report.</li>"), html);
        assertTrue(html.matches("(?s).*<li>Compliance: \\d*\\.\\d\\d%</li>.*"), html);
    }

    @Test
    void createSaveAndAIAssistOnOneSection() {
        User author = user("Author");
        // createBtn opens the inline form for a new report. Every section is filled first, then
        // the production summary is replaced with the text the AI will rewrite.
        click("createBtn");
        set("weekEndingDateField", friday);
        set("userIDField", author);
        set("departmentField", unknownDepartment());
        set("laborCategoryField", laborCategory());
        SECTIONS.forEach(id -> set(id, "<p>" + id + " text.</p>"));
        set("productionSummaryCommentsField", "<p>we scan boxes. it go well</p>");
        click("saveBtn");

        // The author was created just above, so exactly one report matches and one() succeeds.
        WeeklyActivityReport stored = dataManager.load(WeeklyActivityReport.class)
                .query("select w from BIFREF_WeeklyActivityReport w where w.userID = :u").parameter("u", author).one();
        assertEquals("<p>manpowerAndStaffingCommentsField text.</p>", stored.getManpowerAndStaffingComments());
        assertEquals(Date.valueOf(friday), stored.getWeekEndingDate());
        // After saving, the form's section editors are read-only.
        assertTrue(ViewTestSupport.<TinyMceEditor>component(view, SECTIONS.get(0)).isReadOnly());

        DataGrid<WeeklyActivityReport> grid = ViewTestSupport.component(view, "weeklyActivityReportsDataGrid");
        grid.select(grid.getContainer().getItem(stored.getWeeklyActivityReportID()));

        // The AI assist needs a section, then shows the stand-in's rewrite for approval.
        click("buttonAIWritingAssist");
        // Without a chosen section the assist does nothing but show this notification.
        assertTrue(support.notifications().contains("Please select the WAR element for writing assistance."));
        DropdownButton target = ViewTestSupport.component(view, "dropdownButtonWARAIWritingAssistTarget");
        // Picking the item relabels the dropdown with the section's readable name, which is how
        // the choice is confirmed.
        ViewTestSupport.clickDropdownItem(target, "PRODUCTION_SUMMARY_COMMENTS");
        assertEquals("Production Summary Comments", target.getText());

        click("buttonAIWritingAssist");
        Dialog dialog = support.dialog();
        assertEquals("Review AI Writing Assistance", dialog.getHeaderTitle());
        // The rewrite is read from a TinyMceEditor that has no id; the form's section editors all
        // have ids, so they are skipped.
        String rewrite = support.all(TinyMceEditor.class).filter(e -> e.getId().isEmpty()).findFirst().orElseThrow().getValue();
        assertTrue(rewrite.startsWith("Stand-in reply. Your prompt has "), rewrite);
        support.clickDialogButton("Approve");

        // Approving closes the dialog, saves the rewrite into the chosen section, notifies, and
        // refreshes the grid's item with the new text.
        assertFalse(dialog.isOpened());
        assertEquals(rewrite, dataManager.load(WeeklyActivityReport.class).id(stored.getWeeklyActivityReportID()).one().getProductionSummaryComments());
        assertTrue(support.notifications().contains("The selected WAR element has been updated and saved."));
        assertEquals(rewrite, grid.getContainer().getItem(stored.getWeeklyActivityReportID()).getProductionSummaryComments());
    }
}
