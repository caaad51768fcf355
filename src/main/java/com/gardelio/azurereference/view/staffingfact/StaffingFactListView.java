/*
 * Jmix list view for weekly staffing facts that pairs a grid with an inline detail form, exports
 * one week's facts as an Excel workbook, copies a week's facts into another week, and vacates a
 * selected position. The list container drives the detail loader: selecting a row loads that
 * entity into the form, and updateControls switches between browsing and editing. The export loads
 * every fact for one Friday and writes one formatted sheet per source tab, a single MappingData
 * table of all facts, and a PositionMatrix pivot over that table, then sends the bytes to the
 * browser. The view also logs its opening as an application event, and a timer keeps moving that
 * event's stop time forward.
 */
package com.gardelio.azurereference.view.staffingfact;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.EnumerationPositionStatus;
import com.gardelio.azurereference.entity.StaffingFact;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.HasValueAndElement;
import com.vaadin.flow.component.Html;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.grid.ItemClickEvent;
import com.vaadin.flow.component.notification.NotificationVariant;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.router.Route;

import io.jmix.core.DataManager;
import io.jmix.core.security.CurrentAuthentication;
import io.jmix.flowui.Dialogs;
import io.jmix.flowui.Notifications;
import io.jmix.flowui.app.inputdialog.DialogActions;
import io.jmix.flowui.app.inputdialog.InputParameter;
import io.jmix.flowui.component.datepicker.TypedDatePicker;
import io.jmix.flowui.component.genericfilter.GenericFilter;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.component.validation.ValidationErrors;
import io.jmix.flowui.download.Downloader;
import io.jmix.flowui.facet.Timer;
import io.jmix.flowui.kit.action.ActionPerformedEvent;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.CollectionContainer;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.model.InstanceLoader;
import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.Install;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.Target;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;
import io.jmix.flowui.view.ViewValidation;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFPivotTable;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STAxis;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.STItemType;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The route places the view inside MainView's layout, and the grid named in LookupComponent
 * supplies the selection when the view is opened as a lookup dialog.
 */
@Route(value = "staffingFacts", layout = MainView.class)
@ViewController(id = "BIFREF_StaffingFact.list")
@ViewDescriptor(path = "staffing-fact-list-view.xml")
@LookupComponent("staffingFactsDataGrid")
@DialogMode(width = "64em")
public class StaffingFactListView extends StandardListView<StaffingFact> {

    /**
     * Fixed list of three staffing company IDs. The order of values() sets the order of the
     * per-company summary rows in each sheet header, and getCount matches each name exactly
     * against a fact's company ID.
     */
    private enum EnumerationCompany {
        XSI("XSI"),
        AppleOne("AppleOne"),
        CMT("CMT");

        /**
         * Set once by the constructor through the private setter and only read afterwards.
         */
        private String stringCompanyName;
        private void setCompanyName(String stringCompanyNameNew) {
            this.stringCompanyName = stringCompanyNameNew;
        }
        public String getCompanyName() {
            return this.stringCompanyName;
        }

        EnumerationCompany(String stringCompanyNameNew) {
            setCompanyName(stringCompanyNameNew);
        }
    }

    /**
     * Maps the first two characters of a source tab name to the department label printed in that
     * tab's sheet header. Keys are two-digit strings, so a tab whose name starts with a one-digit
     * prefix finds no entry. It is read only through getDepartment.
     */
    private static HashMap<String,String> hashMapTabIndexToDepartment;
    static {
        hashMapTabIndexToDepartment = new HashMap<>();
        hashMapTabIndexToDepartment.put("01","FO");
        hashMapTabIndexToDepartment.put("02","FO");
        hashMapTabIndexToDepartment.put("03","FO");
        hashMapTabIndexToDepartment.put("04","FO");
        hashMapTabIndexToDepartment.put("05","HQ");
        hashMapTabIndexToDepartment.put("06","FO");
        hashMapTabIndexToDepartment.put("07","HQ");
        hashMapTabIndexToDepartment.put("08","HQ");
        hashMapTabIndexToDepartment.put("09","HQ");
        hashMapTabIndexToDepartment.put("10","HQ");
        hashMapTabIndexToDepartment.put("11","HQ");
        hashMapTabIndexToDepartment.put("12","HQ");
        hashMapTabIndexToDepartment.put("13","CLASP/LE");
        hashMapTabIndexToDepartment.put("14","CLASP/LE");
        hashMapTabIndexToDepartment.put("15","RA");
        hashMapTabIndexToDepartment.put("16","TO");
        hashMapTabIndexToDepartment.put("17","RS");
        hashMapTabIndexToDepartment.put("18","AO");
    }

    @Autowired
    private DataManager dataManager;
    @Autowired
    private Dialogs dialogs;
    @Autowired
    private Downloader downloader;
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private JmixButton createBtn;
    @ViewComponent
    private DataGrid<StaffingFact> staffingFactsDataGrid;
    /**
     * staffingFactsDc holds the grid rows, while staffingFactDc holds the single entity that the
     * form shows and edits, filled by staffingFactDl.
     */
    @ViewComponent
    private CollectionContainer<StaffingFact> staffingFactsDc;
    @ViewComponent
    private InstanceContainer<StaffingFact> staffingFactDc;
    @ViewComponent
    private InstanceLoader<StaffingFact> staffingFactDl;
    @ViewComponent
    private VerticalLayout listLayout;
    @ViewComponent
    private FormLayout form;
    @ViewComponent
    private HorizontalLayout detailActions;
    /**
     * Shared by the export, which reads the period from it, and by the row click handler, which
     * writes a row's week into it.
     */
    @ViewComponent
    private TypedDatePicker<LocalDate> datePickerSelectedPeriod;
    /**
     * The filter's data loader is the one reloaded after duplication and after vacating, so the
     * grid refresh respects the current filter conditions.
     */
    @ViewComponent
    private GenericFilter genericFilter;
    @Autowired
    private CurrentAuthentication currentAuthentication;
    @Autowired
    private Notifications notifications;


    /**
     * Looks up a two-character tab prefix. A missing key yields a readable placeholder instead of
     * null, so the header row is never blank. For example, "99" gives "Unknown for tab index 99".
     */
    private static String getDepartment(String stringKey) {
        String stringDepartment = null;
        stringDepartment = hashMapTabIndexToDepartment.get(stringKey);
        if (stringDepartment == null) {
            stringDepartment = "Unknown for tab index " + stringKey;
        }
        return(stringDepartment);
    }

    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;
    /**
     * Holds the event logged in onInit, so each timer tick updates the same record instead of
     * creating a new one. It stays null until onInit runs.
     */
    private ApplicationEvent applicationEvent = null;

    @ViewComponent
    private Timer timerForLogging;
    /**
     * On each timer tick, sets the logged event's stop time to now, so the stored stop time tracks
     * how long the view stayed open, to the resolution of the timer interval. Nothing happens if
     * onInit has not stored an event yet.
     */
    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        if (applicationEvent != null) {
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }
    /**
     * Starts the view in browse mode with the form read-only. It then logs an "info" screen event
     * for the current user with a random ID, a start time of now and a provisional stop time ten
     * seconds later, which the timer then advances.
     */
    @Subscribe
    public void onInit(final InitEvent initEvent) {
        updateControls(false);
        applicationEvent = applicationEventLoggingService.logApplicationEvent(UUID.randomUUID(),
                "info",
                getClass().getName(),
                "screen",
                currentAuthentication.getUser().getUsername(),
                LocalDateTime.now(),
                LocalDateTime.now().plusSeconds(10));
    }

    /**
     * Creates a new StaffingFact for the detail form and enters edit mode.
     */
    @Subscribe("staffingFactsDataGrid.create")
    public void onStaffingFactsDataGridCreate(final ActionPerformedEvent event) {
        // Clearing first discards any pending detail edits, so a later save persists only the new
        // entity created through the data context.
        dataContext.clear();
        StaffingFact entity = dataContext.create(StaffingFact.class);
        staffingFactDc.setItem(entity);
        updateControls(true);
    }

    /**
     * Needs no loading of its own, because onStaffingFactsDcItemChange has already put the
     * selected entity into the detail container. It only unlocks the form.
     */
    @Subscribe("staffingFactsDataGrid.edit")
    public void onStaffingFactsDataGridEdit(final ActionPerformedEvent event) {
        updateControls(true);
    }

    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Builds and downloads the workbook for the Friday in the date picker. The guards run in this
     * order: picker invalid, value empty, not a Friday, no facts found. Each shows a five-second
     * notification and returns before any workbook is built.
     */
    @Subscribe("buttonDownloadPeriodStaffingWorkbook")
    public void onDownloadPeriodStaffingWorkbook(final ClickEvent<JmixButton> event) {
        if (datePickerSelectedPeriod.isInvalid()) {
            String stringNotificationText = "Provide a date (Friday) for which data will be exported.";
            notifications.create(stringNotificationText)
                        .withThemeVariant(NotificationVariant.LUMO_PRIMARY)
                        .withDuration(5000)
                        .show();
            return;
        }
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // isInvalid reflects only the picker's own validation state, so an empty picker that is
        // still valid gets past the first guard and is caught by this null check.
        LocalDate localDateSelectedPeriod = datePickerSelectedPeriod.getTypedValue();
        if (localDateSelectedPeriod == null) {
            String stringNotificationText = "The date for the production report period is empty.";
            notifications.create(stringNotificationText)
                    .withThemeVariant(NotificationVariant.LUMO_PRIMARY)
                    .withDuration(5000)
                    .show();
            return;
        }
        if (localDateSelectedPeriod.getDayOfWeek() != DayOfWeek.FRIDAY) {
            String stringNotificationText = "The date given for the production report period must be a Friday.";
            notifications.create(stringNotificationText)
                    .withThemeVariant(NotificationVariant.LUMO_PRIMARY)
                    .withDuration(5000)
                    .show();
            return;
        }
        // Converts the LocalDate to java.util.Date by formatting it and parsing it back. The
        // result is midnight of that day in the JVM default time zone, and that value is bound to
        // the weekEndingDate query parameter.
        Date dateSelectedPeriod = null;
        try {
            dateSelectedPeriod = simpleDateFormat.parse(localDateSelectedPeriod.format(dateTimeFormatter));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        datePickerSelectedPeriod.getTypedValue().format(dateTimeFormatter);

        // State for the per-tab loop below: the current tab name, its sheet, and a row counter
        // that restarts at zero on each new tab.
        XSSFWorkbook xssfWorkbookStaffingPeriod = new XSSFWorkbook();
        String stringCurrentSourceSheetTab = "";
        Sheet sheetCurrentSourceSheetTab = null;
        int intRowIndex = 0;

        // The ORDER BY on tab name is required. The loop opens a new sheet whenever the tab name
        // changes, so sorting keeps each tab's facts in one contiguous run and each sheet name is
        // created only once. Ordering by company descending, then labor category and status, sets
        // the row order inside a sheet.
        List<StaffingFact> listOfStaffingFact = dataManager.load(StaffingFact.class)
                .query("SELECT s FROM BIFREF_StaffingFact s WHERE s.weekEndingDate = :parameterWeekEndingDate " +
                        "ORDER by s.spreadsheetTabID.name ASC, s.companyID.companyName DESC, " +
                        "s.laborCategoryID.laborCategoryID ASC, s.positionStatus ASC")
                .parameter("parameterWeekEndingDate", dateSelectedPeriod)
                .list();
        if (listOfStaffingFact.isEmpty()) {
            String stringNotificationText = "No staffing data was found for the selected period.";
            notifications.create(stringNotificationText)
                    .withThemeVariant(NotificationVariant.LUMO_PRIMARY)
                    .withDuration(5000)
                    .show();
            return;
        }

        for (StaffingFact staffingFact : listOfStaffingFact) {

            // A change of tab name closes the previous sheet by auto-sizing columns 0 to 14 and
            // opens a new sheet named after the tab. The new sheet gets the summary header in rows
            // 0 to 13 and column labels in row 14. Because the initial name is empty, the first
            // fact always opens a sheet.
            if (!staffingFact.getSpreadsheetTabID().getName().equals(stringCurrentSourceSheetTab)) {
                intRowIndex = 0;
                stringCurrentSourceSheetTab = staffingFact.getSpreadsheetTabID().getName();
                if (sheetCurrentSourceSheetTab != null) {
                    // We have a sheet and not on the first sheet so tune the column widths
                    // of the prior sheet;
                    for (int intColumnIndex = 0; intColumnIndex <= 14; ++ intColumnIndex) {
                        sheetCurrentSourceSheetTab.autoSizeColumn(intColumnIndex);
                    }
                }
                sheetCurrentSourceSheetTab = xssfWorkbookStaffingPeriod.createSheet(staffingFact.getSpreadsheetTabID().getName());
                createSheetHeader(stringCurrentSourceSheetTab, dateSelectedPeriod, sheetCurrentSourceSheetTab, xssfWorkbookStaffingPeriod, listOfStaffingFact);
                createHeaderRow(14, sheetCurrentSourceSheetTab, xssfWorkbookStaffingPeriod);
            }

            // Pre-incremented so numbering starts at 1. With the offset of 14 in
            // createStaffingDataRow, the first fact of each tab lands on sheet row 15, just below
            // the column labels.
            ++intRowIndex;
            createStaffingDataRow(false, xssfWorkbookStaffingPeriod, staffingFact, sheetCurrentSourceSheetTab, intRowIndex, simpleDateFormat);
        }

        // Tune the column widths of the last sheet, which the loop above never reaches.
        if (sheetCurrentSourceSheetTab != null) {
            for (int intColumnIndex = 0; intColumnIndex <= 14; ++ intColumnIndex) {
                sheetCurrentSourceSheetTab.autoSizeColumn(intColumnIndex);
            }
        }

        // This now creates a dense table of staffing data with the header columns suitable for a pivot analysis table later
        intRowIndex = 0;
        // MappingData is created on the first fact only, so every fact across all tabs goes into
        // one dense table with its header on row 0.
        for (StaffingFact staffingFact : listOfStaffingFact) {
            if (intRowIndex == 0) {
                sheetCurrentSourceSheetTab = xssfWorkbookStaffingPeriod.createSheet("MappingData");
                createHeaderRow(0, sheetCurrentSourceSheetTab, xssfWorkbookStaffingPeriod);
            }
            // Here intRowIndex never resets, so MappingData rows are numbered 1 to n across all
            // tabs and sit on sheet rows 1 to n with no header offset.
            ++intRowIndex;
            createStaffingDataRow(true, xssfWorkbookStaffingPeriod, staffingFact, sheetCurrentSourceSheetTab, intRowIndex, simpleDateFormat);
        }

        // Source data for the pivot table
        AreaReference areaReference = new AreaReference("MappingData!B1:O" + (listOfStaffingFact.size() + 1), SpreadsheetVersion.EXCEL2007);

        // Position to render pivot table
        CellReference cellReferencePosition = new CellReference("B1");

        // Where pivot table is rendered
        XSSFSheet xssfSheet = xssfWorkbookStaffingPeriod.createSheet("PositionMatrix");
        // The pivot source covers columns B to O of MappingData, which is Company through Time in
        // Service, leaving out the No. column. The last row is size + 1 because row 1 holds the
        // labels, so 40 facts give B1:O41. The pivot itself starts at B1 of a new PositionMatrix
        // sheet.
        XSSFPivotTable xssfPivotTable = xssfSheet.createPivotTable(areaReference, cellReferencePosition);

        // Pivot field indexes count from column B, so field 4 is Position Title and field 5 is GS
        // Equivalent. Each is placed on the column axis and given an items list with one item of
        // type DEFAULT.
        xssfPivotTable.getCTPivotTableDefinition().getPivotFields().getPivotFieldArray(5).setAxis(STAxis.AXIS_COL);
        xssfPivotTable.getCTPivotTableDefinition().getPivotFields().getPivotFieldArray(5).addNewItems();
        xssfPivotTable.getCTPivotTableDefinition().getPivotFields().getPivotFieldArray(5).getItems().addNewItem().setT(STItemType.DEFAULT);
        xssfPivotTable.getCTPivotTableDefinition().getPivotFields().getPivotFieldArray(4).setAxis(STAxis.AXIS_COL);
        xssfPivotTable.getCTPivotTableDefinition().getPivotFields().getPivotFieldArray(4).addNewItems();
        xssfPivotTable.getCTPivotTableDefinition().getPivotFields().getPivotFieldArray(4).getItems().addNewItem().setT(STItemType.DEFAULT);

        // Registers the two column fields in order, GS Equivalent (5) as the outer field and
        // Position Title (4) as the inner one, and sets the colFields count to the two entries
        // added.
        xssfPivotTable.getCTPivotTableDefinition().addNewColFields().addNewField().setX(5);
        xssfPivotTable.getCTPivotTableDefinition().getColFields().addNewField().setX(4);
        xssfPivotTable.getCTPivotTableDefinition().getColFields().setCount(2);

        // Select columns and rows which you want to put in the pivot table.
        // Now specify rows and columns for the pivot table
        xssfPivotTable.addRowLabel(2);
        // Together with the label added just above, row labels 2 and 3 are Source Tab and Position
        // Status, so pivot rows group by tab and then by status.
        xssfPivotTable.addRowLabel(3);

        // Move PositionMatrix up to the first sheet index and then render
        xssfWorkbookStaffingPeriod.setSheetOrder("PositionMatrix", 0);

        // Writes the whole workbook into memory and passes it to the downloader as bytes named
        // after the period date, as "yyyy-MM-dd Staffing Data.xlsx". Any exception here is only
        // printed to standard error, and the user gets no notification.
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            // Write source data to workbook binary, then convert to byte array ...
            xssfWorkbookStaffingPeriod.write(byteArrayOutputStream);
            byte[] arrayOfBytes = byteArrayOutputStream.toByteArray();
            String stringDatePeriod = simpleDateFormat.format(dateSelectedPeriod);
            downloader.download(arrayOfBytes, stringDatePeriod + " Staffing Data.xlsx");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Writes one fact as a row of 16 cells, columns 0 to 15. booleanIsMatrixData sets the
     * placement: false puts row n at sheet row n + 14, below the formatted header, and true puts
     * it at row n, directly under MappingData's labels. Column 0 holds the running number n. One
     * new cell style is created per row and shared by all of that row's cells.
     */
    private static void createStaffingDataRow(boolean booleanIsMatrixData,
                                              XSSFWorkbook xssfWorkbookStaffingPeriod,
                                              StaffingFact staffingFact,
                                              Sheet sheetCurrentSourceSheetTab,
                                              int intRowIndex,
                                              SimpleDateFormat simpleDateFormat) {

        // Create a style - I can be re-used given it reflects the specific row
        XSSFCellStyle xssfCellStyle = xssfWorkbookStaffingPeriod.createCellStyle();
        int intOffset = 0;
        if (booleanIsMatrixData == false) {
            // non-matrix layout adds 14 rows - 14 rows for formatted header
            intOffset = 14;
        }

        // Offset from top of sheet *
        Row row = sheetCurrentSourceSheetTab.createRow(intRowIndex + intOffset);
        int intColumnIndex = 0;

        Cell cell = row.createCell(0);
        cell.setCellValue(intRowIndex);
        // getRowColorStyle changes the shared style in place. The company cannot change within a
        // row, so each call sets the same fill, and the returned value is not needed.
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);


        // Company
        cell = row.createCell(1);
        // The company, department, tab, status, labor category and GS equivalent references, and
        // the step, are dereferenced directly, so each must be non-null for the row to be written.
        cell.setCellValue(staffingFact.getCompanyID().getCompanyID());
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);

        // Department
        cell = row.createCell(2);
        cell.setCellValue(staffingFact.getDepartmentID().getDepartmentID());
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);


        // Source Tab
        cell = row.createCell(3);
        cell.setCellValue(staffingFact.getSpreadsheetTabID().getName());
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);


        // Position Status
        cell = row.createCell(4);
        cell.setCellValue(staffingFact.getPositionStatus().getId());
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);

        // Position Title
        cell = row.createCell(5);
        cell.setCellValue(staffingFact.getLaborCategoryID().getLaborCategoryID());
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);


        // GS Equivalent
        cell = row.createCell(6);
        cell.setCellValue(staffingFact.getGsEquivalent().getId());
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);

        // Position Step
        cell = row.createCell(7);
        // The step is unboxed with intValue, so it is written as a numeric cell rather than as
        // text.
        cell.setCellValue(staffingFact.getPositionStep().intValue());
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);


        // Section
        cell = row.createCell(8);
        cell.setCellValue(staffingFact.getSection());
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);

        // Manager
        cell = row.createCell(9);
        cell.setCellValue(staffingFact.getManager());
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);

        // Name
        cell = row.createCell(10);
        cell.setCellValue(staffingFact.getName());
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);

        // EMail
        cell = row.createCell(11);
        cell.setCellValue(staffingFact.getEmailAddress());
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);

        // Work Location
        cell = row.createCell(12);
        cell.setCellValue(staffingFact.getWorkLocation());
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);

        // Education Level
        cell = row.createCell(13);


        // A missing education level is written as empty text, so the cell is still created and
        // styled like the rest of the row.
        if (staffingFact.getEducationLevel() != null) {
            cell.setCellValue(staffingFact.getEducationLevel().getId());
        } else {
            cell.setCellValue("");
        }
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);

        // Date (Time) in Service
        cell = row.createCell(14);

        // Time in service is written as yyyy-MM-dd text using the caller's formatter, not as an
        // Excel date value, so spreadsheet date functions do not treat it as a date.
        if (staffingFact.getTimeInService() != null) {
            cell.setCellValue(simpleDateFormat.format(staffingFact.getTimeInService()));
        } else {
            cell.setCellValue("");
        }

        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);

        // Position Clearance Level
        cell = row.createCell(15);
        // A missing clearance level is written as empty text, the same as education level.
        if (staffingFact.getPositionClearanceLevel() != null) {
            cell.setCellValue(staffingFact.getPositionClearanceLevel().getId());
        } else {
            cell.setCellValue("");
        }
        getRowColorStyle(staffingFact, xssfCellStyle);
        cell.setCellStyle(xssfCellStyle);
    }

    /**
     * Sets a solid fill on the given style according to company ID and returns the same style.
     * Each of the three listed IDs gets its own fill, and any other ID falls to the default
     * branch's white RGB colour. The colour objects are rebuilt on every call.
     */
    private static XSSFCellStyle getRowColorStyle (StaffingFact staffingFact, XSSFCellStyle xssfCellStyle) {
        XSSFColor xssfColorXSI = new XSSFColor(new byte[] {(byte)255,(byte)255,(byte)255}, null);
        // Orangey color (250, 238, 192)
        XSSFColor xssfColorAppleOne = new XSSFColor(new byte[] {(byte)250,(byte)238,(byte)192}, null);
        // Dark goldenrod (237, 190, 0)
        XSSFColor xssfColorCMT = new XSSFColor(new byte[] {(byte)237,(byte)190,(byte)0}, null);

        switch (staffingFact.getCompanyID().getCompanyID()) {
            case "XSI":
                xssfCellStyle.setFillForegroundColor(IndexedColors.WHITE.getIndex());
                xssfCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
                break;
            case "AppleOne":
                xssfCellStyle.setFillForegroundColor(xssfColorAppleOne);
                xssfCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
                break;
            case "CMT":
                xssfCellStyle.setFillForegroundColor(xssfColorCMT);
                xssfCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
                break;
            default:
                xssfCellStyle.setFillForegroundColor(xssfColorXSI);
                xssfCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
                break;
        }
        return(xssfCellStyle);
    }

    /**
     * Counts facts that match a company ID, a status id and a tab name, where "*" in any argument
     * matches everything. For example, ("*", "Active", tab, list) counts that tab's facts whose
     * status id equals "Active". Each fact's company, tab and status are dereferenced before the
     * wildcard test, so none of them may be null.
     */
    private static int getCount (String stringCompany, String stringStatus, String stringSheetName, List<StaffingFact> listOfStaffingFact) {
        int intCount = 0;

        for (StaffingFact staffingFact : listOfStaffingFact) {
            if ((staffingFact.getCompanyID().getCompanyID().equals(stringCompany) ||
                    stringCompany.equals("*")) &&
                    (staffingFact.getSpreadsheetTabID().getName().equals(stringSheetName) ||
                            stringSheetName.equals("*")) &&
                    (staffingFact.getPositionStatus().getId().equals(stringStatus) ||
                            stringStatus.equals("*"))) {
                ++intCount;
            }
        }

        return(intCount);
    }
    /**
     * Fills rows 0 to 13 of a tab sheet: grey bars on rows 0 and 2 across columns 0 to 8, a title
     * and right-aligned as-of date on row 1, fixed text on row 3, and the department on row 4.
     * Summary labels go on row 7, three company rows on rows 8 to 10, and a totals row on row 11.
     * The counts come from getCount over the whole week's list, limited to this tab by name.
     */
    private static void createSheetHeader(String stringCurrentSourceSheetTab,
                                          Date dateSelectedPeriod,
                                          Sheet sheetCurrentSourceSheetTab,
                                          Workbook workbookStaffingPeriod,
                                          List<StaffingFact> listOfStaffingFact) {
        //  Row 0: 80/80/80 from (Col 0 to Col 8);
        XSSFColor xssfColorHeaderBar = new XSSFColor(new byte[] {(byte)80,(byte)80,(byte)80}, null);
        // One style object is shared by every bar cell in rows 0 and 2.
        XSSFCellStyle xssfCellStyle = (XSSFCellStyle)workbookStaffingPeriod.createCellStyle();
        xssfCellStyle.setFillForegroundColor(xssfColorHeaderBar);
        xssfCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);

        // Row 0: Color to sheet header
        Row rowHeaderTop = sheetCurrentSourceSheetTab.createRow(0);
        for (int intColumnIndex = 0; intColumnIndex <= 8; ++intColumnIndex) {
            Cell cell = rowHeaderTop.createCell(intColumnIndex);
            cell.setCellStyle(xssfCellStyle);
        }

        // Row 1: Title of Sheet, Date
        Row rowHeaderTitle = sheetCurrentSourceSheetTab.createRow(1);
        Cell cellTitle = rowHeaderTitle.createCell(0);

        cellTitle.setCellValue("PHPSS - Staffing Report");

        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String stringDateOfPeriodEnding = simpleDateFormat.format(dateSelectedPeriod);

        Cell cellAsOfDate = rowHeaderTitle.createCell(8);
        cellAsOfDate.setCellValue("As of " + stringDateOfPeriodEnding);
        XSSFCellStyle xssfCellStyleAsOfDate = (XSSFCellStyle)workbookStaffingPeriod.createCellStyle();
        xssfCellStyleAsOfDate.setAlignment(HorizontalAlignment.RIGHT);
        cellAsOfDate.setCellStyle(xssfCellStyleAsOfDate);

        // Row 2: Color to sheet header
        Row rowHeaderBottom = sheetCurrentSourceSheetTab.createRow(2);
        for (int intColumnIndex = 0; intColumnIndex <= 8; ++intColumnIndex) {
            Cell cell = rowHeaderBottom.createCell(intColumnIndex);
            cell.setCellStyle(xssfCellStyle);
        }

        // Row 3: Contract number
        Row rowHeaderContract = sheetCurrentSourceSheetTab.createRow(3);
        Cell cellContractNumber = rowHeaderContract.createCell(0);
        cellContractNumber.setCellValue("Contract #: 19-AQMMA-18-D-0154");

        // Row 4: Organizational title
        Row rowHeaderOrganizationalTitle = sheetCurrentSourceSheetTab.createRow(4);
        Cell cellOrganizationalTitle = rowHeaderOrganizationalTitle.createCell(0);
        // Requires a tab name of at least two characters, because substring throws otherwise. A
        // tab whose name begins with "05" shows the department mapped to "05".
        String stringTabIndex = stringCurrentSourceSheetTab.substring(0,2);
        System.out.println("Tab Index: " + stringTabIndex);
        cellOrganizationalTitle.setCellValue("Organization/Department: " + getDepartment(stringTabIndex));

        // Row 5: Blank
        Row rowHeaderBlankRow1 = sheetCurrentSourceSheetTab.createRow(5);

        // Row 6: Blank
        Row rowHeaderBlankRow2 = sheetCurrentSourceSheetTab.createRow(6);

        // Row 7: Column labels
        Row rowHeaderSummaryColumnLabels = sheetCurrentSourceSheetTab.createRow(7);
        // The label order in row 7 matches the count columns filled in rows 8 to 11 below.
        Cell cellSummaryColumnLabelCompanies = rowHeaderSummaryColumnLabels.createCell(0);
        cellSummaryColumnLabelCompanies.setCellValue("Companies");
        Cell cellSummaryColumnLabelPositions = rowHeaderSummaryColumnLabels.createCell(1);
        cellSummaryColumnLabelPositions.setCellValue("# Positions");
        Cell cellSummaryColumnLabelActiveStaff = rowHeaderSummaryColumnLabels.createCell(2);
        cellSummaryColumnLabelActiveStaff.setCellValue("# Active Staff");
        Cell cellSummaryColumnLabelVacancies = rowHeaderSummaryColumnLabels.createCell(3);
        cellSummaryColumnLabelVacancies.setCellValue("Total # Vacancies");
        Cell cellSummaryColumnLabelDoNotFill = rowHeaderSummaryColumnLabels.createCell(4);
        cellSummaryColumnLabelDoNotFill.setCellValue("# Do Not Fill");
        Cell cellSummaryColumnLabelDoNotPending = rowHeaderSummaryColumnLabels.createCell(5);
        cellSummaryColumnLabelDoNotPending.setCellValue("# Pending");
        Cell cellSummaryColumnLabelDoNotVARsSubmitted = rowHeaderSummaryColumnLabels.createCell(6);
        cellSummaryColumnLabelDoNotVARsSubmitted.setCellValue("VARS Submitted");
        Cell cellSummaryColumnLabelDoNotVARsApproved = rowHeaderSummaryColumnLabels.createCell(7);
        cellSummaryColumnLabelDoNotVARsApproved.setCellValue("VARS Approved");
        Cell cellSummaryColumnLabelDoNotUpcomingVacancies = rowHeaderSummaryColumnLabels.createCell(8);
        cellSummaryColumnLabelDoNotUpcomingVacancies.setCellValue("Upcoming Vacancies");

        // Will add three staffing company rows (XSI, AppleOne, CMT) + 1 Totals rows
        int intRowIndex = 8;
        // intRowIndex advances once per company, so with three constants the company rows are 8, 9
        // and 10 and the totals row lands on 11. Only columns 1 to 4 are counted; columns 5 to 8
        // are written as 0 in every row.
        for (EnumerationCompany enumerationCompany : EnumerationCompany.values()) {
            Row rowHeaderCompany = sheetCurrentSourceSheetTab.createRow(intRowIndex++);
            Cell cellCompanyName = rowHeaderCompany.createCell(0);
            cellCompanyName.setCellValue(enumerationCompany.getCompanyName());
            Cell cellPositionCount = rowHeaderCompany.createCell(1);
            // Column 1 counts all statuses, and columns 2 to 4 count the status ids "Active",
            // "Vacant" and "Do Not Fill". These strings must equal the enum ids exactly, or the
            // counts come out as zero.
            cellPositionCount.setCellValue(getCount(enumerationCompany.getCompanyName(), "*", stringCurrentSourceSheetTab, listOfStaffingFact));
            Cell cellPositionActive = rowHeaderCompany.createCell(2);
            cellPositionActive.setCellValue(getCount(enumerationCompany.getCompanyName(), "Active", stringCurrentSourceSheetTab, listOfStaffingFact));
            Cell cellVacancies = rowHeaderCompany.createCell(3);
            cellVacancies.setCellValue(getCount(enumerationCompany.getCompanyName(), "Vacant", stringCurrentSourceSheetTab, listOfStaffingFact));
            Cell cellDoNotFill = rowHeaderCompany.createCell(4);
            cellDoNotFill.setCellValue(getCount(enumerationCompany.getCompanyName(), "Do Not Fill", stringCurrentSourceSheetTab, listOfStaffingFact));
            Cell cellPending = rowHeaderCompany.createCell(5);
            cellPending.setCellValue(0.0);
            Cell cellVARSubmitted = rowHeaderCompany.createCell(6);
            cellVARSubmitted.setCellValue(0.0);
            Cell cellVARApproved = rowHeaderCompany.createCell(7);
            cellVARApproved.setCellValue(0.0);
            Cell cellUpcomingVacancies = rowHeaderCompany.createCell(8);
            cellUpcomingVacancies.setCellValue(0.0);
        }
        // Totals use "*" for the company, so they include facts from any company, including IDs
        // not listed in EnumerationCompany. The total can therefore be larger than the sum of the
        // three company rows.
        Row rowHeaderTotals = sheetCurrentSourceSheetTab.createRow(intRowIndex++);
        Cell cellTotalLabel = rowHeaderTotals.createCell(0);
        cellTotalLabel.setCellValue("Total");
        Cell cellTotalPositionCount = rowHeaderTotals.createCell(1);
        cellTotalPositionCount.setCellValue(getCount("*", "*", stringCurrentSourceSheetTab, listOfStaffingFact));
        Cell cellTotalActive = rowHeaderTotals.createCell(2);
        cellTotalActive.setCellValue(getCount("*", "Active", stringCurrentSourceSheetTab, listOfStaffingFact));
        Cell cellTotalVacancy = rowHeaderTotals.createCell(3);
        cellTotalVacancy.setCellValue(getCount("*", "Vacant", stringCurrentSourceSheetTab, listOfStaffingFact));
        Cell cellTotalDoNotFill = rowHeaderTotals.createCell(4);
        cellTotalDoNotFill.setCellValue(getCount("*", "Do Not Fill", stringCurrentSourceSheetTab, listOfStaffingFact));
        Cell cellTotalPending = rowHeaderTotals.createCell(5);
        cellTotalPending.setCellValue(0.0);
        Cell cellTotalVARsSubmitted = rowHeaderTotals.createCell(6);
        cellTotalVARsSubmitted.setCellValue(0.0);
        Cell cellTotalVARsApproved = rowHeaderTotals.createCell(7);
        cellTotalVARsApproved.setCellValue(0.0);
        Cell cellTotalUpcomingVacancies = rowHeaderTotals.createCell(8);
        cellTotalUpcomingVacancies.setCellValue(0.0);

        // Row 13: Blank
        Row rowHeaderBlankRow3 = sheetCurrentSourceSheetTab.createRow(13);
    }

    /**
     * Writes the 16 column labels at the given row: 14 for tab sheets and 0 for MappingData. Their
     * order must match the cells written by createStaffingDataRow, because the pivot reads
     * MappingData by column position. "No." gets a right-aligned style with no fill, and the other
     * labels share one grey, left-aligned style.
     */
    private static void createHeaderRow(int intRowNumber, Sheet sheetCurrentSourceSheetTab, Workbook workbookStaffingPeriod) {
        Row row = sheetCurrentSourceSheetTab.createRow(intRowNumber);
        Cell rowNumberCell = row.createCell(0);
        rowNumberCell.setCellValue("No.");
        XSSFCellStyle xssfCellStyle = (XSSFCellStyle) workbookStaffingPeriod.createCellStyle();
        xssfCellStyle.setAlignment(HorizontalAlignment.RIGHT);

        rowNumberCell.setCellStyle(xssfCellStyle);

        xssfCellStyle = (XSSFCellStyle) workbookStaffingPeriod.createCellStyle();
        xssfCellStyle.setAlignment(HorizontalAlignment.LEFT);
        xssfCellStyle.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.getIndex());
        xssfCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        Cell cell = row.createCell(1);
        cell.setCellValue("Company");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(2);
        cell.setCellValue("Department");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(3);
        cell.setCellValue("Source Tab");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(4);
        cell.setCellValue("Position Status");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(5);
        cell.setCellValue("Position Title");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(6);
        cell.setCellValue("GS Equivalent");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(7);
        cell.setCellValue("Step");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(8);
        cell.setCellValue("Section");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(9);
        cell.setCellValue("Manager");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(10);
        cell.setCellValue("Employee");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(11);
        cell.setCellValue("EMail");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(12);
        cell.setCellValue("Work Location");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(13);
        cell.setCellValue("Education Level");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(14);
        cell.setCellValue("Time in Service");
        cell.setCellStyle(xssfCellStyle);

        cell = row.createCell(15);
        cell.setCellValue("Clearance Level");
        cell.setCellStyle(xssfCellStyle);
    }

    /**
     * Copies every fact of a source Friday into an empty target Friday. The copy runs inside the
     * dialog validator, so it happens when the user confirms. Any returned error keeps the dialog
     * open with nothing saved, and ValidationErrors.none() lets the dialog close.
     */
    @Subscribe("buttonDuplicatePeriod")
    public void onDuplicateButtonClick(final ClickEvent<JmixButton> event) {
        // Make sure the user is actually allowed to perform the duplication.
        if (createBtn.isEnabled() == false) {
            // Whatever enables or disables the create button also controls this action, because
            // the button's enabled state is the only check made.
            notifications.show("Period duplication has not been enabled for your role.");
            return;
        }
        // One-element arrays let the validator lambda store the chosen dates, since a lambda
        // cannot reassign a local variable.
        LocalDate[] localDateSourcePeriod = { null };
        LocalDate[] localDateTargetPeriod = { null };
        dialogs.createInputDialog(this).withHeader("Duplicate Staffing Period")
                .withParameters(
                        InputParameter.localDateParameter("sourcePeriod").withLabel("Friday of Source Period"),
                        InputParameter.localDateParameter("targetPeriod").withLabel("Friday of Target Period")
                )
                .withActions(DialogActions.OK_CANCEL)
                .withValidator(context -> {
                    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                    localDateSourcePeriod[0] = context.getValue("sourcePeriod");
                    localDateTargetPeriod[0] = context.getValue("targetPeriod");
                    // Checks run in this order: both dates present, both Fridays, source has
                    // facts, target has none. The first failure is returned. Because of the
                    // target-empty check, a second copy into the same target week is refused.
                    if (localDateSourcePeriod[0] == null || localDateTargetPeriod[0] == null) {
                        return ValidationErrors.of("Provide both the source and the target period dates.");
                    }
                    String stringSourceDate = localDateSourcePeriod[0].format(dateTimeFormatter);
                    String stringTargetDate = localDateTargetPeriod[0].format(dateTimeFormatter);

                    if (localDateSourcePeriod[0].getDayOfWeek() != DayOfWeek.FRIDAY) {
                        return ValidationErrors.of("Source period date (" + stringSourceDate + ") is not a Friday");
                    }
                    if (localDateTargetPeriod[0].getDayOfWeek() != DayOfWeek.FRIDAY) {
                        return ValidationErrors.of("Target period date (" + stringTargetDate + ") is not a Friday");
                    }

                    // Both dates go through the same text round trip as in the export, giving
                    // midnight Date values for the weekEndingDate parameter.
                    Date dateSourcePeriod = null;
                    try {
                        dateSourcePeriod = simpleDateFormat.parse(stringSourceDate);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    List<StaffingFact> listOfStaffingFactSource = dataManager.load(StaffingFact.class)
                            .query("SELECT s FROM BIFREF_StaffingFact s WHERE s.weekEndingDate = :parameterWeekEndingDate")
                            .parameter("parameterWeekEndingDate", dateSourcePeriod)
                            .list();
                    System.out.println("Source Records: " + listOfStaffingFactSource.size());
                    if (listOfStaffingFactSource == null || listOfStaffingFactSource.size() == 0) {
                        return ValidationErrors.of("The source period is empty.");
                    }
                    Date dateTargetPeriod = null;
                    try {
                        dateTargetPeriod = simpleDateFormat.parse(stringTargetDate);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    List<StaffingFact> listOfStaffingFactTarget = dataManager.load(StaffingFact.class)
                            .query("SELECT s FROM BIFREF_StaffingFact s WHERE s.weekEndingDate = :parameterWeekEndingDate")
                            .parameter("parameterWeekEndingDate", dateTargetPeriod)
                            .list();
                    System.out.println("Target Records: " + listOfStaffingFactTarget.size());
                    if (listOfStaffingFactTarget != null && listOfStaffingFactTarget.size() > 0) {
                        return ValidationErrors.of("The target period (" + stringTargetDate + ") is not empty.");
                    }
                    // If we get here we can start duplicating
                    for (StaffingFact staffingFact : listOfStaffingFactSource) {
                        // Each copy is a new entity with a fresh ID and a creation time of now,
                        // saved on its own. The creator, version and all other fields are copied
                        // from the source, and only the week-ending date, and possibly the status,
                        // differ.
                        StaffingFact staffingFactTemp = new StaffingFact();
                        staffingFactTemp.setStaffingFactID(UUID.randomUUID());
                        staffingFactTemp.setCreatedDate(OffsetDateTime.now());
                        staffingFactTemp.setCreatedBy(staffingFact.getCreatedBy());
                        staffingFactTemp.setManager(staffingFact.getManager());
                        staffingFactTemp.setName(staffingFact.getName());
                        staffingFactTemp.setEmailAddress(staffingFact.getEmailAddress());
                        staffingFactTemp.setCompanyID(staffingFact.getCompanyID());
                        staffingFactTemp.setWeekEndingDate(dateTargetPeriod);
                        staffingFactTemp.setDepartmentID(staffingFact.getDepartmentID());
                        staffingFactTemp.setEducationLevel(staffingFact.getEducationLevel());
                        staffingFactTemp.setGsEquivalent(staffingFact.getGsEquivalent());
                        staffingFactTemp.setPositionClearanceLevel(staffingFact.getPositionClearanceLevel());

                        // This is the key mutation of data for the new period
                        // If an employee's start date is prior to the target period then
                        // the position becomes active.
                        if (staffingFact.getTimeInService() != null && staffingFact.getTimeInService().before(dateTargetPeriod)) {
                            staffingFactTemp.setPositionStatus(EnumerationPositionStatus.ACTIVE);
                        } else {
                            // Otherwise, if they are a future start then leave it alone
                            staffingFactTemp.setPositionStatus(staffingFact.getPositionStatus());
                        }
                        staffingFactTemp.setPositionStep(staffingFact.getPositionStep());
                        staffingFactTemp.setSection(staffingFact.getSection());
                        staffingFactTemp.setSpreadsheetTabID(staffingFact.getSpreadsheetTabID());
                        staffingFactTemp.setLaborCategoryID(staffingFact.getLaborCategoryID());
                        staffingFactTemp.setTimeInService(staffingFact.getTimeInService());
                        staffingFactTemp.setVersion(staffingFact.getVersion());
                        staffingFactTemp.setWorkLocation(staffingFact.getWorkLocation());
                        dataManager.save(staffingFactTemp);

                    }
                    // Reloads the grid through the filter's loader so the copied rows appear under
                    // the current filter.
                    genericFilter.getDataLoader().load();
                    return ValidationErrors.none();
                })
                .open();
    }

    /**
     * Validates only the form's components and stops on the first problem, focusing that
     * component. Otherwise it saves all pending changes in the data context and swaps the saved
     * instance into the list container, so the grid shows it before the view leaves edit mode.
     */
    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        staffingFactsDc.replaceItem(staffingFactDc.getItem());
        updateControls(false);
    }

    /**
     * Drops unsaved edits and reloads the detail loader using its current entity ID, which
     * restores the stored state of the selected row. After Create, that ID still refers to the row
     * that was selected before.
     */
    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        dataContext.clear();
        staffingFactDc.setItem(null);
        staffingFactDl.load();
        updateControls(false);
    }

    /**
     * Each change of grid selection clears the data context first, so unsaved detail edits are
     * discarded when the selection moves.
     */
    @Subscribe(id = "staffingFactsDc", target = Target.DATA_CONTAINER)
    public void onStaffingFactsDcItemChange(final InstanceContainer.ItemChangeEvent<StaffingFact> event) {
        StaffingFact entity = event.getItem();
        dataContext.clear();
        // Load the selected entity into the detail form, or clear it when nothing is selected
        if (entity != null) {
            staffingFactDl.setEntityId(entity.getStaffingFactID());
            staffingFactDl.load();
        } else {
            staffingFactDl.setEntityId(null);
            staffingFactDc.setItem(null);
        }
    }


    /**
     * With editing true, the form fields become writable, the save and cancel bar appears, and the
     * list is disabled so the selection cannot change during an edit. false reverses all three.
     * Only direct children of the form that hold a value are toggled.
     */
    private void updateControls(boolean editing) {
        form.getChildren().forEach(component -> {
            if (component instanceof HasValueAndElement) {
                ((HasValueAndElement<?, ?>) component).setReadOnly(!editing);
            }
        });

        detailActions.setVisible(editing);
        listLayout.setEnabled(!editing);
    }

    /**
     * Returns a CSS part name for the status column's cells. Statuses not listed get
     * position-status-unknown.
     */
    @Install(to = "staffingFactsDataGrid.positionStatus", subject = "partNameGenerator")
    protected String positionStatusPartNameGeneratorPositionStatus(final StaffingFact staffingFact) {
        // The null check has to come first, because a switch on a null enum throws
        // NullPointerException.
        if (staffingFact.getPositionStatus() == null) {
            return null;
        }

        String s;

        switch (staffingFact.getPositionStatus()) {
            case ACTIVE:
                s = "position-status-active";
                break;
            case DO_NOT_FILL:
                s = "position-status-do-not-fill";
                break;
            case VACANT:
                s = "position-status-vacant";
                break;
            case FUTURE_START:
                s = "position-status-future-start";
                break;
            case TASK_ORDER:
                s = "position-status-task-order";
                break;
            // Leave statuses are styled as active
            case FAMILY_MEDICAL_LEAVE_ACT:
                s = "position-status-active";
                break;
            case MATERNITY_LEAVE:
                s = "position-status-active";
                break;
            case PATERNITY_LEAVE:
                s = "position-status-active";
                break;
            case MILITARY_LEAVE:
                s = "position-status-active";
                break;
            default:
                s = "position-status-unknown";
                break;
        }
        return s;
    }


    /**
     * Returns a part name for whole grid rows based on company ID, so the grid's styles can colour
     * rows by company in the same way as the export.
     */
    @Install(to = "staffingFactsDataGrid", subject = "partNameGenerator")
    protected String companyBasedPartNameGenerator(final StaffingFact staffingFact) {
        if (staffingFact.getCompanyID() == null) {
            return null;
        }

        String s;

        // Only the three company IDs are styled and any other ID gets no part name, whereas
        // getRowColorStyle falls back to white.
        switch (staffingFact.getCompanyID().getCompanyID()) {
            case "XSI":
                s = "company-xsi";
                break;
            case "AppleOne":
                s = "company-appleone";
                break;
            case "CMT":
                s = "company-cmt";
                break;
            default:
                s = null;
        }

        return s;
    }

    /**
     * Clicking any row copies its week-ending date into the period picker, so the next export
     * targets that row's week. The Date reaches a LocalDate through yyyy-MM-dd text in the JVM
     * default time zone.
     */
    @Subscribe("staffingFactsDataGrid")
    public void onStaffingFactsDataGridItemClick(final ItemClickEvent<StaffingFact> event) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

        StaffingFact staffingFact = event.getItem();
        Date date = staffingFact.getWeekEndingDate();
        String stringDate = simpleDateFormat.format(date);
        LocalDate localDate = LocalDate.parse(stringDate, dateTimeFormatter);
        datePickerSelectedPeriod.setTypedValue(localDate);
    }

    /**
     * Works on the detail container's entity, which is the selected row once
     * onStaffingFactsDcItemChange has loaded it. It clears the name, email, time in service and
     * education level, sets VACANT, and saves through DataManager rather than the form's data
     * context. The filter reload then refreshes the grid.
     */
    @Subscribe(id = "buttonMakeVacant", subject = "clickListener")
    public void onButtonMakeVacantClick(final ClickEvent<JmixButton> event) {
        StaffingFact staffingFact = staffingFactDc.getItemOrNull();
        if (staffingFact != null) {
            // Returning early skips saving a position that is already VACANT and tells the user
            // instead.
            if (staffingFact.getPositionStatus() == EnumerationPositionStatus.VACANT) {
                notifications.show(new Html("<div>The position <i>already</i> has the status of <code>VACANT</code>.</div>"));
                return;
            }
            // Set the values to null and position status to VACANT
            staffingFact.setName(null);
            staffingFact.setEmailAddress(null);
            staffingFact.setTimeInService(null);
            staffingFact.setEducationLevel(null);
            staffingFact.setPositionStatus(EnumerationPositionStatus.VACANT);
            dataManager.save(staffingFact);

            // Reload after vacating the position
            genericFilter.getDataLoader().load();
        } else {
            notifications.show(new Html("<div>A staffing position <i>has not</i> been selected. Selected a position and then the button <b>Make Vacant</b>.</div>"));
        }
    }

}
