/*
 * Tests the timesheet detail list view, whose tab sheet holds detail, summary and overtime tabs.
 * openView opens the view fresh for each test, and every row a test writes carries a random suffix
 * in its last name and employee id, so byLastName finds only that test's rows. Components are
 * looked up through onTab, which selects their tab and runs the pending UI work before the lookup.
 * The tests upload detail and summary CSVs, clear a period with a No answer then a Yes, and
 * recompute the overtime model for one day.
 */
package com.gardelio.azurereference.view.timesheet;

import com.gardelio.azurereference.entity.EmployeeExclusion;
import com.gardelio.azurereference.entity.TimesheetDetail;
import com.gardelio.azurereference.entity.TimesheetOvertimeView;
import com.gardelio.azurereference.entity.TimesheetSummary;
import com.gardelio.azurereference.view.ViewTestSupport;
import com.gardelio.azurereference.view.timesheetdetail.TimesheetDetailListView;
import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.tabs.TabSheet;
import com.vaadin.flow.component.textfield.TextField;
import io.jmix.core.DataManager;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.kit.component.button.JmixButton;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Timesheet details: the two CSV uploads, clearing a period, browsing, and the overtime model refresh. */
@SpringBootTest
class TimesheetDetailListViewTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    ViewTestSupport support;
    TimesheetDetailListView view;
    /**
     * The first eight characters of a random UUID: lowercase hex digits, so the temporary ids
     * derived from last names below contain the tag unchanged.
     */
    String tag = UUID.randomUUID().toString().substring(0, 8);

    @BeforeEach
    void openView() {
        support = new ViewTestSupport(context, "admin");
        view = support.open(TimesheetDetailListView.class);
    }

    @AfterEach
    void closeSupport() {
        support.close();
    }

    /** The component on the tab, after choosing the tab as the user does (only the chosen tab's content is attached). */
    private <T extends Component> T onTab(String tabId, String id) {
        TabSheet tabSheet = ViewTestSupport.component(view, "timesheetTabSheet");
        tabSheet.setSelectedTab(ViewTestSupport.component(tabSheet, tabId));
        // Runs the work a real client round trip would run before responding, so the newly
        // selected tab's content is attached before the lookup.
        support.getUi().getInternals().getStateTree().runExecutionsBeforeClientResponse();
        return ViewTestSupport.component(view, id);
    }

    private void click(String tabId, String id) {
        this.<JmixButton>onTab(tabId, id).click();
    }

    private void upload(String tabId, String id, String csv) {
        // The file name is the component id plus .csv, and the text is sent as UTF-8 bytes.
        ViewTestSupport.upload(onTab(tabId, id), id + ".csv", csv.getBytes(StandardCharsets.UTF_8));
    }

    private String dialogText() {
        return support.dialog().getElement().getTextRecursively();
    }

    private <E> List<E> byLastName(Class<E> type, String lastName) {
        // Any type other than TimesheetDetail is queried as a timesheet summary.
        return dataManager.load(type).query("select e from " + (type == TimesheetDetail.class ? "BIFREF_TimesheetDetail"
                : "BIFREF_TimesheetSummary") + " e where e.lastName = :lastName").parameter("lastName", lastName).list();
    }

    /**
     * Saves one detail row with whole-hour clock times, bypassing any upload.
     */
    private TimesheetDetail detail(String employeeID, LocalDate date, int inHour, int outHour) {
        TimesheetDetail detail = dataManager.create(TimesheetDetail.class);
        detail.setEmployeeID(employeeID);
        detail.setFirstName("Ann");
        detail.setLastName("Last" + tag);
        detail.setTimesheetDate(java.sql.Date.valueOf(date));
        detail.setClockInTimestamp(LocalDateTime.of(date, LocalTime.of(inHour, 0)));
        detail.setClockOutTimestamp(LocalDateTime.of(date, LocalTime.of(outHour, 0)));
        return dataManager.save(detail);
    }

    @Test
    void clockCsvSkipsExcludedEmployeesGivesBlankIdsATempIdAndShowsTheRows() {
        EmployeeExclusion exclusion = dataManager.create(EmployeeExclusion.class);
        exclusion.setEmployeeID("X" + tag);
        exclusion.setLastName("Last" + tag);
        exclusion.setFirstName("Ed");
        // Only an active exclusion is set up, so the X row below is expected to be skipped.
        exclusion.setIsExclusionActive(true);
        dataManager.save(exclusion);

        // The E row holds two In/Out pairs and becomes two details, the X row is excluded, and
        // Bob's row, with an empty id and empty second pair, gets an id built from his names.
        upload("detailsTab", "uploadTimesheetData", "Employee ID,Last Name,First Name,Date,In,Out,In,Out,Total\n"
                + "E" + tag + ",Last" + tag + ",Jane,03/02/2031,8:00 AM,12:00 PM,1:00 PM,5:30 PM,8.5\n"
                + "X" + tag + ",Last" + tag + ",Ed,03/02/2031,8:00 AM,4:00 PM,-,-,8\n"
                + ",Last" + tag + ",Bob,03/03/2031,9:00 AM,3:00 PM,,,6\n");

        List<TimesheetDetail> rows = byLastName(TimesheetDetail.class, "Last" + tag);
        // Sorting puts the two E ids first because uppercase letters sort before lowercase; the
        // temporary id is temp, then the lowercased first name, then the lowercased last name,
        // joined by dots.
        assertEquals(List.of("E" + tag, "E" + tag, "temp.bob.last" + tag),
                rows.stream().map(TimesheetDetail::getEmployeeID).sorted().toList());
        TimesheetDetail afternoon = rows.stream().filter(r -> r.getClockInTimestamp().getHour() == 13).findFirst().orElseThrow();
        // The second pair's 5:30 PM becomes 17:30 on the same day.
        assertEquals(LocalDateTime.of(2031, 3, 2, 17, 30), afternoon.getClockOutTimestamp());
        List<String> texts = support.notifications();
        assertTrue(texts.stream().anyMatch(t -> t.contains("Record Counts: 3")), texts::toString);
        // Notification texts are matched by substring; the excluded count is read as the text's
        // last character.
        assertTrue(texts.stream().anyMatch(t -> t.contains("Excluded Records") && t.endsWith("1")), texts::toString);

        // Refreshes the grid so it includes the rows uploaded after the view opened.
        click("detailsTab", "refreshBtn");
        DataGrid<TimesheetDetail> grid = onTab("detailsTab", "timesheetDetailsDataGrid");
        grid.select(grid.getContainer().getItem(afternoon.getTimesheetDetailID()));
        // Selecting a row fills the editor field with that row's employee id.
        assertEquals("E" + tag, ViewTestSupport.<TextField>component(view, "employeeIDField").getValue());
    }

    @Test
    void summaryCsvStoresEachNamedRecord() {
        upload("summariesTab", "uploadTimesheetSummaryData", "Employee ID,Last,First,Customer,Job,Service Item,Class,Leave,Pay Type,Comments,Billable,Hours,Date\n"
                + ",Last" + tag + ",Sue,Acme,J1,Consulting,Ops,,Regular,ok,YES,7.5,04/06/2031\n"
                + ",,,,,,,,,,,,\n");

        List<TimesheetSummary> rows = byLastName(TimesheetSummary.class, "Last" + tag);
        assertEquals(1, rows.size());
        TimesheetSummary row = rows.get(0);
        assertEquals(List.of("temp.sue.last" + tag, "Acme", "Ops", "Regular"),
                List.of(row.getEmployeeID(), row.getCustomer(), row.getTimesheetSummaryClass(), row.getPayType()));
        // The text YES in the Billable column is stored as true.
        assertEquals(true, row.getIsBillable());
        assertEquals(7.5f, row.getHours());
        // The stored date is rewrapped to take its local date; 04/06 is read as month then day,
        // giving the 6th of April.
        assertEquals(LocalDate.of(2031, 4, 6), new java.sql.Date(row.getTimesheetDate().getTime()).toLocalDate());
        assertTrue(this.<DataGrid<TimesheetSummary>>onTab("summariesTab", "timesheetSummariesDataGrid")
                .getContainer().getItems().stream().anyMatch(s -> s.getTimesheetSummaryID().equals(row.getTimesheetSummaryID())));
    }

    @Test
    void clearPeriodDeletesDetailsAndSummariesOnlyAfterYes() {
        LocalDate day = LocalDate.of(2033, 5, 2);
        detail("C" + tag, day, 8, 9);
        detail("C" + tag, day.plusDays(1), 8, 9);
        upload("summariesTab", "uploadTimesheetSummaryData", "Employee ID,Last,First,Customer,Job,Service Item,Class,Leave,Pay Type,Comments,Billable,Hours,Date\n"
                + "C" + tag + ",Last" + tag + ",Ann,,,,,,,,no,1,05/02/2033\n");

        click("detailsTab", "buttonClearPeriodDetails");
        support.setDialogValue("dateOfPeriodStart", day);
        support.setDialogValue("dateOfPeriodEnd", day.plusDays(1));
        support.clickDialogButton("OK");
        // The confirmation counts the two details saved on consecutive days within the chosen
        // range.
        assertTrue(dialogText().contains("permanent deletion of 2 timesheet detail records"), dialogText());
        support.clickDialogButton("No");
        // Answering No deletes nothing.
        assertEquals(2, byLastName(TimesheetDetail.class, "Last" + tag).size());

        click("detailsTab", "buttonClearPeriodDetails");
        support.setDialogValue("dateOfPeriodStart", day);
        support.setDialogValue("dateOfPeriodEnd", day.plusDays(1));
        support.clickDialogButton("OK");
        support.clickDialogButton("Yes");
        assertEquals(0, byLastName(TimesheetDetail.class, "Last" + tag).size());
        assertTrue(support.notifications().contains("Timesheet detail records deleted: 2"));

        click("summariesTab", "buttonClearPeriodSummaries");
        support.setDialogValue("dateOfPeriodStart", day);
        // The summary range covers a single day, the day of the uploaded summary.
        support.setDialogValue("dateOfPeriodEnd", day);
        support.clickDialogButton("OK");
        assertTrue(dialogText().contains("permanent deletion of 1 timesheet summary records"), dialogText());
        support.clickDialogButton("Yes");
        assertEquals(0, byLastName(TimesheetSummary.class, "Last" + tag).size());
        assertTrue(support.notifications().contains("Timesheet summary records deleted: 1"));
    }

    @Test
    void refreshingTheOvertimeModelShowsTheNewHoursInTheGrid() {
        LocalDate monday = LocalDate.of(2034, 3, 6);
        detail("O" + tag, monday, 7, 12);
        // 7 to 12 and 13 to 18 are five hours each, ten in all on the Monday.
        detail("O" + tag, monday, 13, 18);

        click("overtimeTab", "buttonRefreshOvertimeDataModel");

        // The overtime row is keyed by employee id and day joined with a bar.
        TimesheetOvertimeView stored = dataManager.load(TimesheetOvertimeView.class).id("O" + tag + "|" + monday).one();
        // compareTo ignores BigDecimal scale, so 10 and 10.00 both pass where equals would not.
        assertEquals(0, new BigDecimal("10").compareTo(stored.getTotalHours()));
        assertEquals(0, new BigDecimal("2").compareTo(stored.getDayOvertimeHours()));
        // The grid row must match both the stored id and the recomputed hours.
        assertTrue(this.<DataGrid<TimesheetOvertimeView>>onTab("overtimeTab", "timesheetOvertimeViewsDataGrid")
                .getContainer().getItems().stream().anyMatch(r -> r.getBifrefTimesheetOvertimeView().equals(stored.getBifrefTimesheetOvertimeView())
                        && r.getTotalHours().compareTo(stored.getTotalHours()) == 0));
    }
}
