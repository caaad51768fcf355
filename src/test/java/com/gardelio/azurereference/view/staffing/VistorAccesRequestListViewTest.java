/*
 * Tests the visitor access request list view against two requests seeded for one random Friday,
 * one for company CMT and one for XSI. seedAndOpen writes those rows before opening the view, so
 * its grid loads them, and close ends the ViewTestSupport session after each test. Helpers press
 * buttons by component id, read a week straight from the database, find a grid row by name prefix,
 * and imitate a user's click on a row. One test drives the week's Excel export, which is refused
 * until a row is clicked; the other duplicates the week to the next Friday after a rejected
 * Saturday.
 */
package com.gardelio.azurereference.view.staffing;

import com.gardelio.azurereference.entity.EnumerationClearanceType;
import com.gardelio.azurereference.entity.VisitorAccessRequest;
import com.gardelio.azurereference.view.ViewTestSupport;
import com.gardelio.azurereference.view.vistoraccesrequest.VistorAccesRequestListView;
import com.vaadin.flow.component.ComponentUtil;
import com.vaadin.flow.component.grid.ItemClickEvent;
import com.vaadin.flow.component.textfield.TextField;
import io.jmix.core.DataManager;
import io.jmix.flowui.component.datepicker.TypedDatePicker;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.kit.component.button.JmixButton;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The visitor access requests list: browse, inline editing, week duplication, the week export, usage log. */
@SpringBootTest
class VistorAccesRequestListViewTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    StaffingSeed seed;
    LocalDate friday;
    ViewTestSupport support;
    VistorAccesRequestListView view;
    DataGrid<VisitorAccessRequest> grid;

    @BeforeEach
    void seedAndOpen() {
        seed = new StaffingSeed(dataManager);
        friday = StaffingSeed.freshFriday();
        // Saved before the view opens; the grid loads on opening and would not see rows written
        // later without a refresh.
        seed.request("CMT", "Cy " + seed.key, friday);
        seed.request("XSI", "Ann " + seed.key, friday);
        support = new ViewTestSupport(context, "admin");
        view = support.open(VistorAccesRequestListView.class);
        grid = ViewTestSupport.component(view, "vistorAccesRequestsDataGrid");
    }

    @AfterEach
    void close() {
        support.close();
    }

    void click(String id) {
        ViewTestSupport.<JmixButton>component(view, id).click();
    }

    List<VisitorAccessRequest> week(LocalDate day) {
        // The parameter goes through the same midnight conversion used when the rows were saved,
        // so the equality in the query matches them.
        return dataManager.load(VisitorAccessRequest.class).query("select v from BIFREF_VistorAccesRequest v where v.weekEndingDate = :d")
                .parameter("d", StaffingSeed.date(day)).list();
    }

    VisitorAccessRequest row(String name) {
        // Matches by prefix on the loaded container items; orElseThrow fails the test when the
        // view did not load the row.
        return grid.getContainer().getItems().stream().filter(v -> v.getPersonnelName().startsWith(name)).findFirst().orElseThrow();
    }

    void clickRow(VisitorAccessRequest item) {
        grid.select(item);
        // The grid identifies items in click events by the key its data communicator assigned, so
        // the event carries that key rather than the item itself.
        String key = grid.getDataCommunicator().getKeyMapper().key(item);
        // Arguments: fromClient true, no column id, all four coordinates zero, one click, primary
        // button, no modifier keys.
        ComponentUtil.fireEvent(grid, new ItemClickEvent<>(grid, true, key, null, 0, 0, 0, 0, 1, 0, false, false, false, false));
    }

    @Test
    void exportNeedsARowThenWritesItsWeek() throws Exception {
        TextField period = ViewTestSupport.component(view, "textFieldSelectedPeriod");
        // No row has been clicked yet, so the period field shows None and the export below only
        // raises a notification.
        assertEquals("Selected Period: None", period.getValue());
        click("buttonExportToExcel");
        assertEquals(List.of("A record must be selected before an export operation can take place."), support.notifications());

        // Clicking the XSI row selects the whole week: both the period field and the week-ending
        // date picker take that Friday.
        clickRow(row("Ann " + seed.key));
        assertEquals("Selected Period: " + friday, period.getValue());
        assertEquals(friday, ViewTestSupport.<TypedDatePicker<?>>component(view, "weekEndingDateField").getValue());
        click("buttonExportToExcel");

        ViewTestSupport.Download download = support.lastDownload();
        assertEquals(friday + " VAR Data.xlsx", download.fileName());
        try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(download.data()))) {
            Sheet sheet = workbook.getSheet(friday + " VAR");
            assertEquals("Remarks", sheet.getRow(0).getCell(11).getStringCellValue());
            // getLastRowNum is zero-based, so 2 means the header row plus the week's two requests,
            // not just the clicked one.
            assertEquals(2, sheet.getLastRowNum());
            // Ordered by status, then company: CMT before XSI.
            Row first = sheet.getRow(1);
            // Cells 1, 2, 3, 4, 7 and 8 are read as strings, so the export writes the boolean and
            // the start date as text; the first data row is CMT's request although XSI's was
            // clicked.
            assertEquals(List.of("CMT", "Cy " + seed.key, "β - Initial", "Top Secret", "false", friday.minusDays(4).toString()),
                    List.of(1, 2, 3, 4, 7, 8).stream().map(i -> first.getCell(i).getStringCellValue()).toList());
        }
    }

    @Test
    void duplicateCopiesTheWeekWithItsClearanceToAnEmptyFriday() {
        // One week on from the seeded Friday, so the target is also a Friday.
        LocalDate target = friday.plusWeeks(1);
        click("buttonDuplicate");
        // The day after a Friday is a Saturday, which the dialog rejects with the notification
        // checked below.
        support.setDialogValue("sourcePeriod", friday.plusDays(1));
        support.setDialogValue("targetPeriod", target);
        support.clickDialogButton("OK");
        assertEquals(List.of("Source period date (" + friday.plusDays(1) + ") is not a Friday"), support.notifications());
        // The dialog is still open after the rejection, so only the source date is corrected
        // before pressing OK again.
        support.setDialogValue("sourcePeriod", friday);
        support.clickDialogButton("OK");

        List<VisitorAccessRequest> copies = week(target);
        assertEquals(2, copies.size());
        assertTrue(copies.stream().allMatch(v -> v.getClearanceType() == EnumerationClearanceType.TOP_SECRET));
        // The source week still holds both requests, so duplication copies rather than moves them.
        assertEquals(2, week(friday).size());
    }
}
