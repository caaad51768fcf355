/*
 * Tests the timecard period list view, where picking a period fills its groups grid, picking a
 * group fills its members grid, and picking a member fills that member's timecard rows. Each test
 * calls seed with a year no other test here uses, which keeps group names and labor category ids
 * apart, adds punches, groups or members, and only then calls open, so the view loads what was
 * written. drillDown and addMember reproduce a user's selections and dialog input; groupsOf and
 * membersOf read results back from the database, bypassing the view. The tests cover rejected and
 * accepted period and group clones, the zipped workbook per group, adding a member, and assigning
 * a day's hours to another group and removing that assignment. openSupport and closeSupport give
 * each test a fresh ViewTestSupport session.
 */
package com.gardelio.azurereference.view.timecardperiod;

import com.gardelio.azurereference.entity.EnumerationExemptionStatus;
import com.gardelio.azurereference.entity.LaborCategory;
import com.gardelio.azurereference.entity.TimecardPeriod;
import com.gardelio.azurereference.entity.TimecardPeriodGroup;
import com.gardelio.azurereference.entity.TimecardPeriodGroupMember;
import com.gardelio.azurereference.entity.TimesheetDetail;
import com.gardelio.azurereference.entity.TimesheetSummary;
import com.gardelio.azurereference.entity.ViewTimecardDetail;
import com.gardelio.azurereference.view.ViewTestSupport;
import com.gardelio.azurereference.view.timecardperiodgroupmember.TimecardPeriodGroupMemberDetailView;
import com.vaadin.flow.component.combobox.ComboBox;
import com.vaadin.flow.component.textfield.TextField;
import io.jmix.core.DataManager;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.kit.component.button.JmixButton;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.SheetVisibility;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import java.io.ByteArrayInputStream;
import java.sql.Date;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.IntStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The timecard periods list: drill-down, cloning, the timecards zip, adding members and hour assignments. */
@SpringBootTest
class TimecardPeriodListViewTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;
    @Autowired
    JdbcTemplate jdbcTemplate;

    ViewTestSupport support;
    TimecardPeriodListView view;
    LaborCategory analyst;
    TimecardPeriod period;
    TimecardPeriodGroup group;

    /** A period in its own year (1st–15th of March) with group "Ops 0315yy" holding one member, TCARD.1. */
    void seed(int year) {
        analyst = dataManager.create(LaborCategory.class);
        // The labor category id is made unique by the year; the hour assignment test later matches
        // it in SQL as TCLC- plus the year.
        analyst.setLaborCategoryID("TCLC-" + year);
        analyst.setLaborCategoryName("Analyst " + year);
        analyst.setExemptionStatus(EnumerationExemptionStatus.EXEMPT);
        analyst = dataManager.save(analyst);
        // Period, group and member are built with new, so their UUID and version are set here by
        // hand before saving.
        period = new TimecardPeriod();
        period.setTimecardPeriodID(UUID.randomUUID());
        period.setPeriodOpening(Date.valueOf(LocalDate.of(year, 3, 1)));
        period.setPeriodClosing(Date.valueOf(LocalDate.of(year, 3, 15)));
        period.setVersion(1);
        period = dataManager.save(period);
        // For 2031 the name becomes Ops 031531, the value the drill-down test expects; a year
        // whose last two digits are below 10 would give one digit, such as Ops 03155.
        group = group("Ops 0315" + (year % 100));
        member(group, "TCARD.1");
    }

    TimecardPeriodGroup group(String name) {
        TimecardPeriodGroup g = new TimecardPeriodGroup();
        g.setTimecardPeriodGroupID(UUID.randomUUID());
        g.setTimecardPeriodID(period);
        g.setName(name);
        g.setNotes("Night shift");
        g.setVersion(1);
        return dataManager.save(g);
    }

    /**
     * Uses the analyst saved by seed, so seed must run before member or group is called; the saved
     * member is not returned.
     */
    void member(TimecardPeriodGroup g, String employeeID) {
        TimecardPeriodGroupMember m = new TimecardPeriodGroupMember();
        m.setTimecardPeriodGroupMemberID(UUID.randomUUID());
        m.setTimecardPeriodGroupID(g);
        m.setEmployeeID(employeeID);
        m.setLaborCategoryID(analyst);
        m.setVersion(1);
        dataManager.save(m);
    }

    /** Clock punches of one day, as hour pairs: punches(…, 8, 12, 13, 17) is 8–12 and 13–17. */
    void punches(String employeeID, String lastName, LocalDate day, int... hours) {
        // Reads hours in pairs, so an odd count throws ArrayIndexOutOfBoundsException on the last
        // pair; every hour must lie in 0 to 23 for atTime.
        for (int i = 0; i < hours.length; i += 2) {
            TimesheetDetail d = dataManager.create(TimesheetDetail.class);
            d.setEmployeeID(employeeID);
            d.setFirstName("Ann");
            d.setLastName(lastName);
            d.setTimesheetDate(Date.valueOf(day));
            d.setClockInTimestamp(day.atTime(hours[i], 0));
            d.setClockOutTimestamp(day.atTime(hours[i + 1], 0));
            dataManager.save(d);
        }
    }

    @BeforeEach
    void openSupport() {
        support = new ViewTestSupport(context, "admin");
    }

    @AfterEach
    void closeSupport() {
        support.close();
    }

    void open() {
        // Must come after all seeding in a test, since the grids are filled when the view opens.
        view = support.open(TimecardPeriodListView.class);
    }

    void click(String id) {
        ViewTestSupport.<JmixButton>component(view, id).click();
    }

    <E> DataGrid<E> grid(String id) {
        return ViewTestSupport.component(view, id);
    }

    /** Selects the period, then (if given) the group, then the member TCARD.1. */
    void drillDown(TimecardPeriodGroup selectGroup, boolean selectMember) {
        DataGrid<TimecardPeriod> periods = grid("timecardPeriodsDataGrid");
        // Selection cascades: picking the period loads its groups, so the groups grid below is
        // only filled after this line.
        periods.select(periods.getContainer().getItem(period.getTimecardPeriodID()));
        if (selectGroup == null) return;
        DataGrid<TimecardPeriodGroup> groups = grid("timecardPeriodGroupsDataGrid");
        groups.select(groups.getContainer().getItem(selectGroup.getTimecardPeriodGroupID()));
        if (!selectMember) return;
        DataGrid<TimecardPeriodGroupMember> members = grid("timecardPeriodGroupMembersDataGrid");
        // Takes the first member in container order; with the one seeded member that is TCARD.1.
        members.select(members.getContainer().getItems().get(0));
    }

    /** Adds a member to the selected group as a user does: members grid → create, then the detail dialog's form. */
    void addMember(String employeeID) {
        click("createMemberButton");
        // dialog throws IllegalStateException when no dialog is open, as the create-member test
        // checks, so this stops early if create did not open the form.
        support.dialog();
        TimecardPeriodGroupMemberDetailView detail = support.all(TimecardPeriodGroupMemberDetailView.class).findFirst().orElseThrow();
        ViewTestSupport.<TextField>component(detail, "employeeIDField").setValue(employeeID);
        ViewTestSupport.<ComboBox<LaborCategory>>component(detail, "laborCategoryIDField").setValue(analyst);
        ViewTestSupport.<JmixButton>component(detail, "saveAndCloseBtn").click();
    }

    void assertNotified(String text) {
        List<String> shown = support.notifications();
        // The failure message is built lazily and lists every notification shown; matching uses
        // contains, so callers may pass part of a message.
        assertTrue(shown.stream().anyMatch(n -> n.contains(text)), () -> text + " not in " + shown);
    }

    List<TimecardPeriodGroup> groupsOf(TimecardPeriod p) {
        // Ordered by name, so a clone named Clone of ... comes before the Ops ... group it came
        // from.
        return dataManager.load(TimecardPeriodGroup.class)
                .query("select g from BIFREF_TimecardPeriodGroup g where g.timecardPeriodID = :p order by g.name").parameter("p", p).list();
    }

    List<TimecardPeriodGroupMember> membersOf(TimecardPeriodGroup g) {
        return dataManager.load(TimecardPeriodGroupMember.class)
                .query("select m from BIFREF_TimecardPeriodGroupMember m where m.timecardPeriodGroupID = :g").parameter("g", g).list();
    }

    @Test
    void drillDownFromPeriodToGroupsMembersAndTheMembersTimecardRows() {
        seed(2031);
        punches("TCARD.1", "Adams", LocalDate.of(2031, 3, 3), 8, 12, 13, 17);
        punches("TCARD.1", "Adams", LocalDate.of(2031, 3, 4), 9, 13);
        // The punch on the 16th falls outside the period, which runs from the 1st to the 15th, so
        // it must not be counted.
        punches("TCARD.1", "Adams", LocalDate.of(2031, 3, 16), 9, 13);
        open();

        drillDown(group, true);

        assertEquals(List.of("Ops 031531"), grid("timecardPeriodGroupsDataGrid").getContainer().getItems().stream()
                .map(g -> ((TimecardPeriodGroup) g).getName()).toList());
        TimecardPeriodGroupMember member = (TimecardPeriodGroupMember) grid("timecardPeriodGroupMembersDataGrid").getContainer().getItems().get(0);
        assertEquals("TCARD.1", member.getEmployeeID());
        // 8 to 12 plus 13 to 17 on the 3rd is 8 hours, plus 9 to 13 on the 4th is 4, giving 12;
        // the 16th would have made 16.
        assertEquals(12f, member.getTotalBillableHours());
        List<ViewTimecardDetail> rows = this.<ViewTimecardDetail>grid("groupMemberTimecardDetailDataGrid").getContainer().getItems();
        // One row per day inside the period, with BigDecimal hours written to two decimal places.
        assertEquals(List.of("8.00", "4.00"), rows.stream().map(r -> r.getTotalBillableHours().toPlainString()).toList());
        assertEquals("Analyst 2031", rows.get(0).getLaborCategoryName());
    }

    @Test
    void cloneCopiesThePeriodWithItsGroupsAndMembersOnlyToAnEmptyPeriodOnThe1stOr16th() {
        seed(2032);
        open();
        click("clonePeriodButton");
        // No period is selected yet, so the clone is refused with this notice.
        assertNotified("Select a source period to be duplicated.");

        // A member added on the screen just before is cloned too.
        drillDown(group, false);
        addMember("TCARD.7");
        click("clonePeriodButton");
        support.setDialogValue("periodOpening", LocalDate.of(2032, 4, 5));
        support.clickDialogButton("OK");
        // The 5th is neither the 1st nor the 16th, so the opening is refused and the dialog stays
        // open for a new date.
        assertNotified("The target period opening must either be the 1st or the 16th of the month.");
        support.setDialogValue("periodOpening", LocalDate.of(2032, 4, 16));
        support.clickDialogButton("OK");

        TimecardPeriod copy = dataManager.load(TimecardPeriod.class)
                .query("select p from BIFREF_TimecardPeriod p where p.periodOpening = :d").parameter("d", Date.valueOf("2032-04-16")).one();
        // The copy opening on the 16th closes on the 30th, April's last day; the stored value is
        // rewrapped as java.sql.Date so the comparison uses the same type.
        assertEquals(Date.valueOf("2032-04-30"), new Date(copy.getPeriodClosing().getTime()));
        assertEquals("Clone from period opening 2032-03-01.", copy.getNotes());
        List<TimecardPeriodGroup> groups = groupsOf(copy);
        // The seeded name carried 0315 from a closing on the 15th of March; the clone's name
        // carries 0430 from its closing on the 30th of April, keeping the two-digit year.
        assertEquals(List.of("Ops 043032"), groups.stream().map(TimecardPeriodGroup::getName).toList());
        // The clone's notes start with a line naming the source group, then keep the source notes.
        assertEquals("Clone from group Ops 031532\nNight shift", groups.get(0).getNotes());
        List<TimecardPeriodGroupMember> members = membersOf(groups.get(0));
        // Both members, including the one added on screen, are copied with their labor category;
        // sorting is needed because membersOf has no order.
        assertEquals(List.of("TCARD.1 TCLC-2032", "TCARD.7 TCLC-2032"), members.stream()
                .map(m -> m.getEmployeeID() + " " + m.getLaborCategoryID().getLaborCategoryID()).sorted().toList());
        // The periods grid already holds the copy without reopening the view.
        assertTrue(grid("timecardPeriodsDataGrid").getContainer().getItems().stream()
                .anyMatch(p -> ((TimecardPeriod) p).getTimecardPeriodID().equals(copy.getTimecardPeriodID())));

        click("clonePeriodButton");
        support.setDialogValue("periodOpening", LocalDate.of(2032, 4, 16));
        support.clickDialogButton("OK");
        assertNotified("The target period is not empty. Clear that period first.");
        // The refused second clone adds no group to the existing copy.
        assertEquals(1, groupsOf(copy).size());
    }

    @Test
    void cloneGroupCopiesItsMembersIntoTheSamePeriod() {
        seed(2033);
        open();
        // Selects the period only, so no group is selected for the clone.
        drillDown(null, false);
        click("cloneGroupButton");
        assertNotified("Select a period group to be cloned.");

        // A member added on the screen just before is cloned too.
        drillDown(group, false);
        addMember("TCARD.2");
        click("cloneGroupButton");

        List<TimecardPeriodGroup> groups = groupsOf(period);
        // The clone stays in the same period, and the name ordering puts it first, so
        // groups.get(0) below is the clone.
        assertEquals(List.of("Clone of Ops 031533", "Ops 031533"), groups.stream().map(TimecardPeriodGroup::getName).toList());
        // Unlike a period clone, a group clone keeps the notes unchanged.
        assertEquals("Night shift", groups.get(0).getNotes());
        assertEquals(List.of("TCARD.1", "TCARD.2"), membersOf(groups.get(0)).stream().map(TimecardPeriodGroupMember::getEmployeeID).sorted().toList());
        // The groups grid shows the seeded group and its clone.
        assertEquals(2, grid("timecardPeriodGroupsDataGrid").getContainer().getItems().size());
    }

    @Test
    void generateDownloadsOneWorkbookPerGroupWithItsSheetsHoursAndGrandTotals() throws Exception {
        seed(2034);
        member(group, "TCARD.2");
        punches("TCARD.1", "Adams", LocalDate.of(2034, 3, 6), 8, 12, 13, 17);
        punches("TCARD.1", "Adams", LocalDate.of(2034, 3, 7), 9, 13);
        // Four one-hour pairs, 8–9, 10–11, 12–13 and 14–15, give Baker 4 hours on the 6th.
        punches("TCARD.2", "Baker", LocalDate.of(2034, 3, 6), 8, 9, 10, 11, 12, 13, 14, 15);
        // The summary for Adams on the 6th supplies the class HQ and the leave and comment shown
        // on his first detail row.
        TimesheetSummary summary = dataManager.create(TimesheetSummary.class);
        summary.setEmployeeID("TCARD.1");
        summary.setFirstName("Ann");
        summary.setLastName("Adams");
        summary.setTimesheetDate(Date.valueOf(LocalDate.of(2034, 3, 6)));
        summary.setTimesheetSummaryClass("HQ");
        summary.setLeave("Sick");
        summary.setComments("Doctor");
        dataManager.save(summary);
        open();
        // Selects the period only, which triggers the notice asking for period groups.
        drillDown(null, false);
        click("generateTimecards");
        assertNotified("Select one or more period groups.");

        drillDown(group, false);
        click("generateTimecards");
        // Runs the queued UI access work; the download checked next only exists after it.
        support.runPendingAccess();

        ViewTestSupport.Download download = support.lastDownload();
        // Named after the period's opening and closing dates.
        assertEquals("2034-03-01 - 2034-03-15.timecard.zip", download.fileName());
        XSSFWorkbook workbook;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(download.data()))) {
            ZipEntry entry = zip.getNextEntry();
            assertEquals("Ops 031534.xlsx", entry.getName());
            workbook = new XSSFWorkbook(new ByteArrayInputStream(zip.readAllBytes()));
            // Exactly one entry is expected because exactly one group was selected.
            assertNull(zip.getNextEntry());
        }
        assertEquals(List.of("Location Pivot Table", "Labor Category Pivot Table", "Time Detail - Ops 031534",
                "Clock-In Clock-Out - Ops 031534", "RAW"), IntStream.range(0, 5).mapToObj(workbook::getSheetName).toList());
        // Sheet index 4, named RAW, is hidden.
        assertEquals(SheetVisibility.HIDDEN, workbook.getSheetVisibility(4));
        // Column 8 of the clock sheet holds formulas whose values are not stored with the file, so
        // they are computed with this evaluator.
        FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();

        Sheet detail = workbook.getSheetAt(2);
        Row firstDay = detail.getRow(1);
        // Row 1 is the first data row: name as Last, First, the summary's class, the day, 8.0
        // hours in column 9 for the 6th, and leave joined to comments with a dash.
        assertEquals("Adams, Ann|HQ|2034-03-06|8.0|Sick - Doctor", firstDay.getCell(0).getStringCellValue() + "|" + firstDay.getCell(3).getStringCellValue()
                + "|" + firstDay.getCell(4).getStringCellValue() + "|" + firstDay.getCell(9).getNumericCellValue() + "|" + firstDay.getCell(11).getStringCellValue());
        Row detailGrandTotals = detail.getRow(detail.getLastRowNum());
        // 12 hours for Adams plus 4 for Baker gives 16.0 in column 9 of the last row.
        assertEquals("Grand Totals: 16.0", detailGrandTotals.getCell(0).getStringCellValue() + detailGrandTotals.getCell(9).getNumericCellValue());

        Sheet clock = workbook.getSheetAt(3);
        List<String> clockRows = new ArrayList<>();
        for (int i = 1; i <= clock.getLastRowNum(); i++) {
            Row r = clock.getRow(i);
            // Column 1 is empty on total rows, hence the null check; rounding to two decimals
            // absorbs floating error from the formulas.
            clockRows.add(r.getCell(0).getStringCellValue() + "|" + (r.getCell(1) == null ? "" : r.getCell(1).getStringCellValue())
                    + "|" + Math.round(evaluator.evaluate(r.getCell(8)).getNumberValue() * 100) / 100.0);
        }
        // Baker's four pairs on one day take two rows; the grand total counts each hour once.
        assertEquals(List.of("Adams, Ann|2034-03-06|8.0", "Adams, Ann|2034-03-07|4.0", "Adams, Ann Total||12.0",
                "Baker, Ann|2034-03-06|3.0", "Baker, Ann|2034-03-06|1.0", "Baker, Ann Total||4.0", "Grand Totals||16.0"), clockRows);
    }

    @Test
    void aSingleEmployeesTotalsStartBelowTheHeaderRow() throws Exception {
        seed(2037);
        punches("TCARD.1", "Adams", LocalDate.of(2037, 3, 6), 8, 12);
        punches("TCARD.1", "Adams", LocalDate.of(2037, 3, 7), 9, 13);
        open();
        drillDown(group, false);
        click("generateTimecards");
        support.runPendingAccess();

        XSSFWorkbook workbook;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(support.lastDownload().data()))) {
            zip.getNextEntry();
            workbook = new XSSFWorkbook(new ByteArrayInputStream(zip.readAllBytes()));
        }
        // Index 0 is the header and indexes 1 and 2 the two days, which are spreadsheet rows 2 and
        // 3; the totals sit at index 3 and sum column F, index 5, over just those rows.
        Row totals = workbook.getSheetAt(2).getRow(3);
        assertEquals("Adams, Ann Totals: SUM(F2:F3)", totals.getCell(0).getStringCellValue() + totals.getCell(5).getCellFormula());
    }

    @Test
    void createOnTheMembersGridAddsTheSuppliedMemberToTheSelectedGroup() {
        seed(2035);
        open();
        drillDown(null, false);
        click("createMemberButton");
        assertNotified("Select group first");
        // The refused create opened no dialog, so dialog throws.
        assertThrows(IllegalStateException.class, support::dialog);

        drillDown(group, false);
        addMember("TCARD.7");

        // The member is stored under the selected group alongside TCARD.1.
        assertEquals(List.of("TCARD.1", "TCARD.7"), membersOf(group).stream().map(TimecardPeriodGroupMember::getEmployeeID).sorted().toList());
        assertTrue(grid("timecardPeriodGroupMembersDataGrid").getContainer().getItems().stream()
                .anyMatch(m -> "TCARD.7".equals(((TimecardPeriodGroupMember) m).getEmployeeID())));
    }

    @Test
    void hoursOfADetailRowAreAssignedToAnotherGroupAndTheAssignmentRemoved() {
        seed(2036);
        // A second group in the same period gives the assignment dialog two choices.
        TimecardPeriodGroup overtime = group("Overtime 031536");
        punches("TCARD.1", "Adams", LocalDate.of(2036, 3, 3), 8, 12);
        open();
        drillDown(group, true);
        click("assignHoursToGroupButton");
        // A member is selected but none of its timecard rows is.
        assertNotified("Select a timesheet record first.");
        DataGrid<ViewTimecardDetail> rows = grid("groupMemberTimecardDetailDataGrid");
        rows.select(rows.getContainer().getItems().get(0));

        click("assignHoursToGroupButton");
        ComboBox<TimecardPeriodGroup> groups = ViewTestSupport.component(support.dialog(), "timecardPeriodGroup");
        // The choices are the period's groups, including the member's current group.
        assertEquals(List.of("Ops 031536", "Overtime 031536"), groups.getListDataView().getItems().map(TimecardPeriodGroup::getName).sorted().toList());
        groups.setValue(groups.getListDataView().getItems().filter(g -> g.getName().equals("Overtime 031536")).findFirst().orElseThrow());
        support.clickDialogButton("OK");

        // Checked in the table directly with SQL, bypassing the entity layer; the date and group
        // id are passed as strings.
        String count = "SELECT COUNT(*) FROM bifref_timesheet_group_hour_assignment WHERE employee_id = ? AND labor_category_id = ?"
                + " AND timesheet_date = ? AND timecard_period_group_id = ?";
        Object[] assignment = {"TCARD.1", "TCLC-2036", "2036-03-03", overtime.getTimecardPeriodGroupID().toString()};
        assertEquals(1, jdbcTemplate.queryForObject(count, Integer.class, assignment));
        assertNotified("<h4>Selected Group</h4><strong>Name:</strong> Overtime 031536");
        // The detail grid was reloaded, and its row now points at the chosen group.
        ViewTimecardDetail assigned = rows.getContainer().getItems().get(0);
        assertEquals("Overtime 031536", assigned.getTimecardPeriodGroupID().getName());

        rows.select(assigned);
        click("removeFromGroup");
        assertEquals(0, jdbcTemplate.queryForObject(count, Integer.class, assignment));
        assertNotified("Hour assignment record was removed for employee TCARD.1 on ");
        // After removal the SQL count is back to 0 and the row's group is cleared.
        assertNull(rows.getContainer().getItems().get(0).getTimecardPeriodGroupID());
    }
}
