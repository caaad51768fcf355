/*
 * Tests the staffing fact list view as admin on data seeded through StaffingSeed. Before each
 * test, three facts are saved for a fresh Friday, two under tab 05 and one under tab 13, and a new
 * view is opened. row() finds a grid item by name plus the seed's key, and week() loads every fact
 * of a given Friday from the database. The tests cover a row click filling the period and the
 * form, the period workbook and its refusals, copying a week to another Friday, and making a
 * position vacant.
 */
package com.gardelio.azurereference.view.staffing;

import com.gardelio.azurereference.entity.EnumerationPositionStatus;
import com.gardelio.azurereference.entity.SpreadsheetTab;
import com.gardelio.azurereference.entity.StaffingFact;
import com.gardelio.azurereference.view.ViewTestSupport;
import com.gardelio.azurereference.view.staffingfact.StaffingFactListView;
import com.vaadin.flow.component.ComponentUtil;
import com.vaadin.flow.component.grid.ItemClickEvent;
import com.vaadin.flow.component.textfield.TextField;
import io.jmix.core.DataManager;
import io.jmix.flowui.component.datepicker.TypedDatePicker;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.kit.component.button.JmixButton;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import java.io.ByteArrayInputStream;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The staffing facts list: browse, inline editing, the period workbook, week duplication, vacating, usage log. */
@SpringBootTest
class StaffingFactListViewTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    StaffingSeed seed;
    LocalDate friday;
    SpreadsheetTab hq;
    SpreadsheetTab clasp;
    ViewTestSupport support;
    StaffingFactListView view;
    DataGrid<StaffingFact> grid;

    @BeforeEach
    void seedAndOpen() {
        seed = new StaffingSeed(dataManager);
        friday = StaffingSeed.freshFriday();
        hq = seed.tab("05");
        clasp = seed.tab("13");
        seed.fact(hq, "XSI", EnumerationPositionStatus.ACTIVE, "Ann " + seed.key, friday);
        seed.fact(hq, "AppleOne", EnumerationPositionStatus.VACANT, null, friday);
        seed.fact(clasp, "CMT", EnumerationPositionStatus.FUTURE_START, "Cy " + seed.key, friday);
        support = new ViewTestSupport(context, "admin");
        view = support.open(StaffingFactListView.class);
        grid = ViewTestSupport.component(view, "staffingFactsDataGrid");
    }

    @AfterEach
    void close() {
        support.close();
    }

    void click(String id) {
        ViewTestSupport.<JmixButton>component(view, id).click();
    }

    List<StaffingFact> week(LocalDate day) {
        return dataManager.load(StaffingFact.class).query("select s from BIFREF_StaffingFact s where s.weekEndingDate = :d")
                .parameter("d", StaffingSeed.date(day)).list();
    }

    /**
     * Searches the grid's loaded items rather than the database, so the result is an instance the
     * grid can select. orElseThrow fails the test if the seeded fact is not shown.
     */
    StaffingFact row(String name) {
        return grid.getContainer().getItems().stream().filter(f -> (name + " " + seed.key).equals(f.getName())).findFirst().orElseThrow();
    }

    @Test
    void rowClickSelectsThePeriodAndLoadsTheForm() {
        StaffingFact ann = row("Ann");
        // The row is selected before the event is fired. The event uses the grid's own key for the
        // item and describes a single client-side click.
        grid.select(ann);
        String key = grid.getDataCommunicator().getKeyMapper().key(ann);
        ComponentUtil.fireEvent(grid, new ItemClickEvent<>(grid, true, key, null, 0, 0, 0, 0, 1, 0, false, false, false, false));
        assertEquals(friday, ViewTestSupport.<TypedDatePicker<LocalDate>>component(view, "datePickerSelectedPeriod").getTypedValue());
        assertEquals("Ann " + seed.key, ViewTestSupport.<TextField>component(view, "nameField").getValue());
    }

    @Test
    void workbookHasThePivotFirstOneSheetPerTabAndTheMappingData() throws Exception {
        // The file name repeats the Friday in LocalDate's ISO form.
        ViewTestSupport.<TypedDatePicker<LocalDate>>component(view, "datePickerSelectedPeriod").setTypedValue(friday);
        click("buttonDownloadPeriodStaffingWorkbook");

        ViewTestSupport.Download download = support.lastDownload();
        assertEquals(friday + " Staffing Data.xlsx", download.fileName());
        try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(download.data()))) {
            // The pivot sheet comes first, then one sheet per tab named after it, and the mapping
            // sheet last.
            assertEquals(List.of("PositionMatrix", hq.getName(), clasp.getName(), "MappingData"),
                    List.of(0, 1, 2, 3).stream().map(workbook::getSheetName).toList());
            assertEquals(1, workbook.getSheetAt(0).getPivotTables().size());
            Sheet tab = workbook.getSheet(hq.getName());
            // POI indexes rows and cells from zero, so getRow(4).getCell(0) is cell A5.
            assertEquals("Organization/Department: HQ", tab.getRow(4).getCell(0).getStringCellValue());
            assertEquals("As of " + friday, tab.getRow(1).getCell(8).getStringCellValue());
            // Summary: XSI has one active position, AppleOne one vacancy, the total two positions.
            assertEquals(1, tab.getRow(8).getCell(2).getNumericCellValue());
            assertEquals(1, tab.getRow(9).getCell(3).getNumericCellValue());
            assertEquals(2, tab.getRow(11).getCell(1).getNumericCellValue());
            assertEquals("Company", tab.getRow(14).getCell(1).getStringCellValue());
            assertEquals("XSI", tab.getRow(15).getCell(1).getStringCellValue());
            assertEquals("Active", tab.getRow(15).getCell(4).getStringCellValue());
            assertEquals("Organization/Department: CLASP/LE", workbook.getSheet(clasp.getName()).getRow(4).getCell(0).getStringCellValue());
            Sheet mapping = workbook.getSheet("MappingData");
            // getLastRowNum is zero-based, so 3 is the fourth row; the week has three facts.
            assertEquals(3, mapping.getLastRowNum());
            assertEquals("GS-9", mapping.getRow(1).getCell(6).getStringCellValue());
        }
    }

    @Test
    void downloadNamesAMissingInvalidOrNonFridayDate() throws Exception {
        TypedDatePicker<LocalDate> picker = ViewTestSupport.component(view, "datePickerSelectedPeriod");
        // Four refusals in order: no date, a Thursday, that same Thursday marked invalid, and a
        // far-future Friday with no data. The third message differs from the second, so the
        // invalid check runs before the Friday check. with(DayOfWeek.FRIDAY) moves within the same
        // Monday-based week.
        click("buttonDownloadPeriodStaffingWorkbook");
        picker.setTypedValue(friday.minusDays(1));
        click("buttonDownloadPeriodStaffingWorkbook");
        picker.setInvalid(true);
        click("buttonDownloadPeriodStaffingWorkbook");
        picker.setInvalid(false);
        picker.setTypedValue(LocalDate.of(2200, 1, 1).with(DayOfWeek.FRIDAY));
        click("buttonDownloadPeriodStaffingWorkbook");
        assertEquals(List.of("The date for the production report period is empty.",
                "The date given for the production report period must be a Friday.",
                "Provide a date (Friday) for which data will be exported.",
                "No staffing data was found for the selected period."), support.notifications());
        // A refused request leaves no download behind.
        assertNull(support.lastDownload());
    }

    @Test
    void duplicateCopiesTheWeekToAnEmptyFridayOnly() {
        // Cy's time in service is set one day before the target Friday, so the copy turns that
        // future-start position active.
        LocalDate target = friday.plusWeeks(1);
        StaffingFact cy = week(friday).stream().filter(f -> f.getName() != null && f.getName().startsWith("Cy")).findFirst().orElseThrow();
        cy.setTimeInService(StaffingSeed.date(target.minusDays(1)));
        dataManager.save(cy);
        click("buttonDuplicatePeriod");
        support.setDialogValue("sourcePeriod", friday);
        // Two days before the target Friday is a Wednesday, which is refused with its date in the
        // message. The dialog stays usable, so the second OK copies the same source to the
        // corrected Friday.
        support.setDialogValue("targetPeriod", target.minusDays(2));
        support.clickDialogButton("OK");
        assertEquals(List.of("Target period date (" + target.minusDays(2) + ") is not a Friday"), support.notifications());
        support.setDialogValue("targetPeriod", target);
        support.clickDialogButton("OK");

        List<StaffingFact> copies = week(target);
        assertEquals(3, copies.size());
        // Sorted by company: AppleOne keeps its vacancy, CMT started before the target week and becomes active.
        assertEquals(List.of(EnumerationPositionStatus.VACANT, EnumerationPositionStatus.ACTIVE, EnumerationPositionStatus.ACTIVE),
                copies.stream().sorted(Comparator.comparing(f -> f.getCompanyID().getCompanyID()))
                        .map(StaffingFact::getPositionStatus).toList());
        // The source week still has its three facts, so duplicating copies rather than moves.
        assertEquals(3, week(friday).size());

        // A second copy onto the now filled Friday is refused and adds no rows; the notification
        // list holds only this new text.
        click("buttonDuplicatePeriod");
        support.setDialogValue("sourcePeriod", friday);
        support.setDialogValue("targetPeriod", target);
        support.clickDialogButton("OK");
        assertEquals(List.of("The target period (" + target + ") is not empty."), support.notifications());
        assertEquals(3, week(target).size());
    }

    @Test
    void makeVacantClearsTheEmployeeOnce() {
        // The first click happens with no row selected and only notifies; that text contains "has
        // not".
        click("buttonMakeVacant");
        grid.select(row("Ann"));
        click("buttonMakeVacant");
        StaffingFact stored = week(friday).stream().filter(f -> f.getCompanyID().getCompanyID().equals("XSI")).findFirst().orElseThrow();
        assertEquals(EnumerationPositionStatus.VACANT, stored.getPositionStatus());
        assertNull(stored.getName());
        // Reselects the container item for the saved fact. The third click, on a vacant position,
        // notifies that it is already vacant; the successful click in between added no
        // notification, so there are two texts in all.
        grid.select(grid.getContainer().getItem(stored.getStaffingFactID()));
        click("buttonMakeVacant");
        List<String> texts = support.notifications();
        assertEquals(2, texts.size());
        assertTrue(texts.get(0).contains("has not"));
        assertTrue(texts.get(1).contains("already"));
    }

}
