/*
 * Backs a list-and-detail screen for visitor access requests. It shows a grid of records, an
 * inline form that switches between read-only and editing, a dialog that copies one Friday
 * week-ending period's records into an empty Friday period, and an Excel export of the period last
 * clicked in the grid. Selecting a grid row drives the detail loader through the item-change
 * handler, and create, edit, save and cancel all go through updateControls to lock or unlock the
 * form. The grid click handler writes the chosen period into a text field, and the export handler
 * later splits that text to find its date, so a row must be clicked before exporting. Opening the
 * screen logs an application event whose stop time a timer keeps moving forward.
 */
package com.gardelio.azurereference.view.vistoraccesrequest;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.VisitorAccessRequest;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.HasValueAndElement;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.grid.ItemClickEvent;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.component.textfield.TextField;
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
import io.jmix.flowui.view.View;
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
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Routed inside the main layout, with the grid as the lookup component, so when this view is
 * opened for selection the grid's selected record is the result.
 */
@Route(value = "vistorAccesRequests", layout = MainView.class)
@ViewController(id = "BIFREF_VistorAccesRequest.list")
@ViewDescriptor(path = "vistor-acces-request-list-view.xml")
@LookupComponent("vistorAccesRequestsDataGrid")
@DialogMode(width = "64em")
public class VistorAccesRequestListView extends StandardListView<VisitorAccessRequest> {
    /**
     * Persists the copies made by the duplicate dialog and runs the period queries for duplication
     * and export.
     */
    @Autowired
    private DataManager dataManager;
    @Autowired
    private Dialogs dialogs;
    /**
     * Tracks the one instance being edited in the form; it is cleared before every new create,
     * selection change or cancel so earlier unsaved changes are not saved with the next save.
     */
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @Autowired
    private Downloader downloader;

    /**
     * Holds text of the form "Selected Period: <yyyy-MM-dd>", written by the grid click handler
     * and split again by the export handler, so its word layout is a contract between the two.
     */
    @ViewComponent
    private TextField textFieldSelectedPeriod;

    /**
     * Its enabled state is checked as the permission gate for duplication, so whatever enables or
     * disables the create button also allows or blocks copying a period.
     */
    @ViewComponent
    private JmixButton createBtn;
    /**
     * The grid's list of records, updated in place after a save so the row shows the saved values
     * without a reload.
     */
    @ViewComponent
    private CollectionContainer<VisitorAccessRequest> vistorAccesRequestsDc;
    /**
     * The single record shown in the form, filled by the detail loader or by a newly created
     * entity.
     */
    @ViewComponent
    private InstanceContainer<VisitorAccessRequest> vistorAccesRequestDc;
    /**
     * Loads one record by the ID taken from the grid selection; cancel reloads it to throw away
     * edits.
     */
    @ViewComponent
    private InstanceLoader<VisitorAccessRequest> vistorAccesRequestDl;
    @ViewComponent
    private VerticalLayout listLayout;
    @ViewComponent
    private FormLayout form;
    @ViewComponent
    private HorizontalLayout detailActions;

    @ViewComponent
    private DataGrid<VisitorAccessRequest> vistorAccesRequestsDataGrid;
    /**
     * Its data loader is reloaded after a duplication so the new period shows up among the filter
     * choices.
     */
    @ViewComponent
    private GenericFilter genericFilter;
    @Autowired
    private CurrentAuthentication currentAuthentication;
    @Autowired
    private Notifications notifications;
    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;
    /**
     * Null until onInit logs the screen opening; the timer handler skips updates while it is null.
     */
    private ApplicationEvent applicationEvent = null;
    @ViewComponent
    private Timer timerForLogging;
    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    @ViewComponent
    private TypedDatePicker<Date> weekEndingDateField;

    /**
     * On each timer tick, sets the logged event's stop time to now and saves it again, so the
     * stored stop time follows how long the screen stays open.
     */
    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        if(applicationEvent != null) {
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    /**
     * Starts with the form read-only, then logs a screen event whose stop time is ten seconds
     * after its start until the timer moves it.
     */
    @Subscribe
    public void onInit(final View.InitEvent initEvent) {
        updateControls(false);

        // Log the opening of this screen.
        applicationEvent = applicationEventLoggingService.logApplicationEvent(
                UUID.randomUUID(),
                "info",
                this.getClass().getName(),
                "screen",
                currentAuthentication.getUser().getUsername(),
                LocalDateTime.now(),
                LocalDateTime.now().plusSeconds(10));
    }

    /**
     * Clearing first drops any edits still tracked, and creating through the data context
     * registers the new entity so the later save inserts it.
     */
    @Subscribe("vistorAccesRequestsDataGrid.create")
    public void onVistorAccesRequestsDataGridCreate(final ActionPerformedEvent event) {
        dataContext.clear();
        VisitorAccessRequest entity = dataContext.create(VisitorAccessRequest.class);
        vistorAccesRequestDc.setItem(entity);

        updateControls(true);
    }

    /**
     * Edit only unlocks the form, because the selected record has already been loaded into the
     * detail container by the item-change handler.
     */
    @Subscribe("vistorAccesRequestsDataGrid.edit")
    public void onVistorAccesRequestsDataGridEdit(final ActionPerformedEvent event) {
        updateControls(true);
    }

    /**
     * Opens a dialog asking for a source and a target Friday, and does the whole copy inside the
     * dialog's validator, so records are written only when OK is pressed and every check passes.
     */
    @Subscribe("buttonDuplicate")
    public void onDuplicateButtonClick(final ClickEvent<JmixButton> event) {

        // Users whose create button is disabled are stopped here before any dialog opens.
        if(!createBtn.isEnabled()) {
            notifications.show("Period duplication has not been enabled for your role.");
            return;
        }

        // One-element arrays let the validator lambda store the chosen dates, since locals
        // captured by a lambda must be effectively final.
        LocalDate[] localDateSourcePeriod = {null}, localDateTargetPeriod = {null};

        dialogs.createInputDialog(this)
                .withHeader("Duplicate VAR Period")
                .withParameters(
                        InputParameter.localDateParameter("sourcePeriod")
                                .withLabel("Friday of Source Period"),
                        InputParameter.localDateParameter("targetPeriod")
                                .withLabel("Friday of Target Period")
                )
                .withActions(DialogActions.OK_CANCEL)
                .withValidator(context -> {

                    // The LocalDate is formatted and parsed back as a Date at local midnight so it
                    // can be compared against the Date-typed weekEndingDate column.
                    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                    // Extract input paramaters as LocalDate.
                    localDateSourcePeriod[0] = context.getValue("sourcePeriod");
                    // Each missing date returns an error that keeps the dialog open; the checks
                    // run in order and the first failure is the one shown.
                    if(localDateSourcePeriod[0] == null)
                        return ValidationErrors.of("Source period date is required.");
                    String stringSourceDate = localDateSourcePeriod[0].format(dateTimeFormatter);
                    localDateTargetPeriod[0] = context.getValue("targetPeriod");
                    if(localDateTargetPeriod[0] == null)
                        return ValidationErrors.of("Target period date is required.");
                    String stringTargetDate = localDateTargetPeriod[0].format(dateTimeFormatter);

                    // Check that both entered dates fall on a Friday.
                    if(localDateSourcePeriod[0].getDayOfWeek() != DayOfWeek.FRIDAY)
                        return ValidationErrors.of("Source period date (" + stringSourceDate + ") is not a Friday");
                    // Both dates must be Fridays because a period is identified by its Friday
                    // week-ending date.
                    if(localDateTargetPeriod[0].getDayOfWeek() != DayOfWeek.FRIDAY)
                        return ValidationErrors.of("Target period date (" + stringTargetDate + ") is not a Friday");

                    // Check that source period is in the database for duplication.
                    Date dateSourcePeriod = null;
                    try {
                        dateSourcePeriod = simpleDateFormat.parse(stringSourceDate);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    // Loads every record whose week-ending date equals the source Friday; these
                    // are the rows that will be copied.
                    List<VisitorAccessRequest> listOfVisitorAccessRequestSource = dataManager.load(VisitorAccessRequest.class)
                            .query("SELECT v FROM BIFREF_VistorAccesRequest v WHERE v.weekEndingDate = :parameterWeekEndingDate")
                            .parameter("parameterWeekEndingDate", dateSourcePeriod)
                            .list();
                    System.out.println("Source Records: " + listOfVisitorAccessRequestSource.size());
                    // An empty source gives an error, so nothing is written for a period that has
                    // no records.
                    if(listOfVisitorAccessRequestSource == null || listOfVisitorAccessRequestSource.size() == 0)
                        return ValidationErrors.of("The source period is empty.");

                    // If source period has records, check that duplicate period is empty or does not exist.
                    Date dateTargetPeriod = null;
                    try {
                        dateTargetPeriod = simpleDateFormat.parse(stringTargetDate);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    // The target must hold no records, which stops a period from being duplicated
                    // twice into the same week.
                    List<VisitorAccessRequest> listOfVisitorAccessRequestTarget = dataManager.load(VisitorAccessRequest.class)
                            .query("SELECT v FROM BIFREF_VistorAccesRequest v WHERE v.weekEndingDate = :parameterWeekEndingDate")
                            .parameter("parameterWeekEndingDate", dateTargetPeriod)
                            .list();
                    System.out.println("Target Records: " + listOfVisitorAccessRequestTarget.size());
                    if(listOfVisitorAccessRequestTarget == null || listOfVisitorAccessRequestTarget.size() > 0)
                        return ValidationErrors.of("The target period (" + stringTargetDate + ") is not empty.");

                    // If all validation is met, create a new copy of the source and write to database. The system will duplicate irrespective of the original VAR status.
                    for(VisitorAccessRequest visitorAccessRequest : listOfVisitorAccessRequestSource) {
                        // Each copy gets a fresh ID and creation time, takes the target Friday as
                        // its week-ending date, and keeps every other listed field from its source
                        // record. For example, three source records give three new rows dated on
                        // the target Friday.
                        VisitorAccessRequest visitorAccessRequestTemp = new VisitorAccessRequest();
                        visitorAccessRequestTemp.setVisitorAccessRequestID(UUID.randomUUID());
                        visitorAccessRequestTemp.setCreatedDate(OffsetDateTime.now());

                        visitorAccessRequestTemp.setPersonnelName(visitorAccessRequest.getPersonnelName());
                        visitorAccessRequestTemp.setClearanceType(visitorAccessRequest.getClearanceType());
                        visitorAccessRequestTemp.setCompanyID(visitorAccessRequest.getCompanyID());
                        visitorAccessRequestTemp.setCreatedBy(visitorAccessRequest.getCreatedBy());
                        visitorAccessRequestTemp.setDepartment(visitorAccessRequest.getDepartment());
                        visitorAccessRequestTemp.setSectionID(visitorAccessRequest.getSectionID());
                        visitorAccessRequestTemp.setIsCleared(visitorAccessRequest.getIsCleared());
                        visitorAccessRequestTemp.setLaborCategory(visitorAccessRequest.getLaborCategory());
                        visitorAccessRequestTemp.setProcessStartDate(visitorAccessRequest.getProcessStartDate());
                        visitorAccessRequestTemp.setRemarks(visitorAccessRequest.getRemarks());
                        visitorAccessRequestTemp.setVarApprovalDate(visitorAccessRequest.getVarApprovalDate());
                        visitorAccessRequestTemp.setVarStatus(visitorAccessRequest.getVarStatus());
                        visitorAccessRequestTemp.setVarSubmissionDate(visitorAccessRequest.getVarSubmissionDate());
                        visitorAccessRequestTemp.setWeekEndingDate(dateTargetPeriod);
                        visitorAccessRequestTemp.setVersion(visitorAccessRequest.getVersion());

                        // Each copy is saved in its own call, one per source record.
                        dataManager.save(visitorAccessRequestTemp);
                    }
                    // Reload the generic filter to ensure the new period can be selceted.
                    genericFilter.getDataLoader().load();
                    // Returning no errors lets the dialog close as accepted once the copies have
                    // been saved.
                    return ValidationErrors.none();
                })
                .open();
    }

    /**
     * Gives each grid row a part name by company ID so the stylesheet can colour rows per company;
     * rows with no company get no part name.
     */
    @Install(to = "vistorAccesRequestsDataGrid", subject = "partNameGenerator")
    protected String companyBasedPartNameGenerator(final VisitorAccessRequest visitorAccessRequest) {
        if(visitorAccessRequest.getCompanyID() == null) return null;

        return switch (visitorAccessRequest.getCompanyID().getCompanyID()) {
            case "XSI" -> "company-xsi";
            case "AppleOne" -> "company-appleone";
            case "CMT" -> "company-cmt";
            // An unknown company ID gets no part name. The export styling instead falls back to a
            // default fill.
            default -> null;
        };
    }

    @Subscribe("buttonExportToExcel")
    public void onButtonExportToExcelClick(final ClickEvent<JmixButton> event) {
    }

    /**
     * Validates only the components inside the form; on failure it shows the errors, moves focus
     * to the first bad field and leaves the form in editing mode.
     */
    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        // Saves the tracked instance, then puts the saved copy into the grid's list so the visible
        // row matches it before the form is locked again.
        dataContext.save();
        vistorAccesRequestsDc.replaceItem(vistorAccesRequestDc.getItem());
        updateControls(false);
    }

    /**
     * Drops the edits, empties the form, then reloads the same record by the loader's current ID
     * so the form shows its stored values again.
     */
    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        dataContext.clear();
        vistorAccesRequestDc.setItem(null);
        vistorAccesRequestDl.load();
        updateControls(false);
    }

    /**
     * Runs whenever the grid selection changes and loads the selected record into the detail
     * container by its ID, or empties the detail container when nothing is selected.
     */
    @Subscribe(id = "vistorAccesRequestsDc", target = Target.DATA_CONTAINER)
    public void onVistorAccesRequestsDcItemChange(final InstanceContainer.ItemChangeEvent<VisitorAccessRequest> event) {
        VisitorAccessRequest entity = event.getItem();
        dataContext.clear();
        if (entity != null) {
            vistorAccesRequestDl.setEntityId(entity.getVisitorAccessRequestID());
            vistorAccesRequestDl.load();
            // Convert the stored Date to a LocalDate for the date picker.
            weekEndingDateField.setValue(entity.getWeekEndingDate().toInstant()
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate());

            System.out.println(weekEndingDateField.getValue());
        } else {
            vistorAccesRequestDl.setEntityId(null);
            vistorAccesRequestDc.setItem(null);
        }
    }

    /**
     * Only direct children of the form that hold a value are switched between read-only and
     * editable. Save and cancel are shown only while editing, and the list is disabled during
     * editing so the selection cannot change in the middle of an edit.
     */
    private void updateControls(boolean editing) {
        form.getChildren().forEach(component -> {
            if (component instanceof HasValueAndElement<?, ?> field) {
                field.setReadOnly(!editing);
            }
        });
        detailActions.setVisible(editing);
        listLayout.setEnabled(!editing);
    }

    /**
     * Records the clicked row's week-ending date as the selected period for the export, formatted
     * as yyyy-MM-dd.
     */
    @Subscribe("vistorAccesRequestsDataGrid")
    public void onVisitorAccessRequestsGridItemClick(final ItemClickEvent<VisitorAccessRequest> event) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

        VisitorAccessRequest visitorAccessRequest = event.getItem();
        if(visitorAccessRequest != null) {
            Date date = visitorAccessRequest.getWeekEndingDate();
            String stringDate = simpleDateFormat.format(date);
            LocalDate.parse(stringDate, dateTimeFormatter);

            // The export handler reads the third space-separated word of this text, so the prefix
            // must stay at exactly two words.
            getSelectedPeriodTextField().setValue("Selected Period: " + stringDate);
        }
    }

    private TextField getSelectedPeriodTextField() {
        return this.textFieldSelectedPeriod;
    }

    /**
     * Exports every record of the selected period to an .xlsx file and sends it to the browser
     * through the downloader.
     */
    @Subscribe(id = "buttonExportToExcel", subject = "clickListener")
    public void onButtonExportToExcelClick1(final ClickEvent<JmixButton> event) {

        // Splitting "Selected Period: None" gives the words Selected, Period: and None, so index 2
        // is either the date or the word None.
        String stringSelectedPeriod = getSelectedPeriodTextField().getValue().split(" ")[2];
        if(stringSelectedPeriod.equals("None") || stringSelectedPeriod.trim().length() == 0) {
            notifications.show("A record must be selected before an export operation can take place.");
            return;
        }

        // Setup data to collect from the database.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // Parsing the string back through LocalDate and then SimpleDateFormat turns it into a Date
        // at local midnight, matching how the duplicate dialog queries the same column.
        LocalDate localDateSelectedPeriod = LocalDate.parse(stringSelectedPeriod, dateTimeFormatter);
        Date dateSelectedPeriod = null;
        try {
            dateSelectedPeriod = simpleDateFormat.parse(localDateSelectedPeriod.format(dateTimeFormatter));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        // Get the data from the database.
        List<VisitorAccessRequest> listOfVisitorAccessRequestTarget = dataManager.load(VisitorAccessRequest.class)
                .query("SELECT v FROM BIFREF_VistorAccesRequest v WHERE v.weekEndingDate = :parameterWeekEndingDate ORDER BY v.varStatus, v.companyID.companyID")
                .parameter("parameterWeekEndingDate", dateSelectedPeriod)
                .list();

        //Create Excel Workbook for VAR data.
        XSSFWorkbook xssfWorkbookVisitorAccessRequest = new XSSFWorkbook();
        // The sheet and the downloaded file are both named after the selected period's date.
        Sheet sheetVisitorAccessRequest = xssfWorkbookVisitorAccessRequest.createSheet(stringSelectedPeriod + " VAR");

        createVARExportHeaderRow(sheetVisitorAccessRequest, xssfWorkbookVisitorAccessRequest);
        createVARExportDataRows(sheetVisitorAccessRequest, xssfWorkbookVisitorAccessRequest, listOfVisitorAccessRequestTarget);

        // The workbook is written in memory and its bytes handed to the downloader; any failure
        // only prints a stack trace, so no file is downloaded and no message is shown.
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            xssfWorkbookVisitorAccessRequest.write(byteArrayOutputStream);
            byte[] arrayOfBytes = byteArrayOutputStream.toByteArray();
            downloader.download(arrayOfBytes, stringSelectedPeriod + " VAR Data.xlsx");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Writes the twelve column titles in row 0 with a bold, solidly filled style. The "No." column
     * is right-aligned and the others are left-aligned.
     */
    private void createVARExportHeaderRow(Sheet sheetVisitorAccessRequest, XSSFWorkbook xssfWorkbookVisitorAccessRequest) {
        Row row = sheetVisitorAccessRequest.createRow(0);
        Cell cell = row.createCell(0);
        cell.setCellValue("No.");

        // To set the background
        XSSFCellStyle xssfCellStyle = xssfWorkbookVisitorAccessRequest.createCellStyle();
        XSSFColor xssfColorHeaderRow = new XSSFColor(new byte[] {(byte)0xDC,(byte)0xDC,(byte)0xDC}, null);
        xssfCellStyle.setFillForegroundColor(xssfColorHeaderRow);
        xssfCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
        xssfCellStyle.setAlignment(HorizontalAlignment.RIGHT);

        // Set the font to bold.
        XSSFFont xssfFont = xssfWorkbookVisitorAccessRequest.createFont();
        xssfFont.setBold(true);
        xssfCellStyle.setFont(xssfFont);

        // Set the cell style
        cell.setCellStyle(xssfCellStyle);

        // A second style is cloned from the first so changing its alignment leaves the "No." cell
        // right-aligned while keeping the same fill and font.
        XSSFCellStyle xssfCellStyleFirstColumn = xssfCellStyle;
        xssfCellStyle = xssfWorkbookVisitorAccessRequest.createCellStyle();
        xssfCellStyle.cloneStyleFrom(xssfCellStyleFirstColumn);
        xssfCellStyle.setAlignment(HorizontalAlignment.LEFT);

        // Next column
        cell = row.createCell(1);
        cell.setCellValue("Company");
        cell.setCellStyle(xssfCellStyle);

        // Next column
        cell = row.createCell(2);
        cell.setCellValue("Personnel Name");
        cell.setCellStyle(xssfCellStyle);

        // Next column
        cell = row.createCell(3);
        cell.setCellValue("VAR Status");
        cell.setCellStyle(xssfCellStyle);

        // Next column
        cell = row.createCell(4);
        cell.setCellValue("Clearance Type");
        cell.setCellStyle(xssfCellStyle);

        // Next column
        cell = row.createCell(5);
        cell.setCellValue("Labor Category");
        cell.setCellStyle(xssfCellStyle);

        // Next column
        cell = row.createCell(6);
        cell.setCellValue("Department");
        cell.setCellStyle(xssfCellStyle);

        // Next column
        cell = row.createCell(7);
        cell.setCellValue("Is Cleared?");
        cell.setCellStyle(xssfCellStyle);

        // Next column
        cell = row.createCell(8);
        cell.setCellValue("Process Start Date");
        cell.setCellStyle(xssfCellStyle);

        // Next column
        cell = row.createCell(9);
        cell.setCellValue("VAR Submission Date");
        cell.setCellStyle(xssfCellStyle);

        // Next column
        cell = row.createCell(10);
        cell.setCellValue("VAR Approval Date");
        cell.setCellStyle(xssfCellStyle);

        // Next column
        cell = row.createCell(11);
        cell.setCellValue("Remarks");
        cell.setCellStyle(xssfCellStyle);
    }

    /**
     * Builds a new solid-fill style whose colour is chosen by the record's company ID, with
     * unknown companies getting the same fill as XSI. Each call adds one more style to the
     * workbook.
     */
    private static XSSFCellStyle getRowColorStyle(XSSFWorkbook xssfWorkbookVisitorAccessRequest, VisitorAccessRequest visitorAccessRequest) {

        XSSFCellStyle xssfCellStyle = xssfWorkbookVisitorAccessRequest.createCellStyle();
        XSSFColor xssfColorXSI = new XSSFColor(new byte[] {(byte)0xFF,(byte)0xFF,(byte)0xFF}, null);
        XSSFColor xssfColorAppleOne = new XSSFColor(new byte[] {(byte)0xFA,(byte)0xEE,(byte)0xC0}, null);
        XSSFColor xssfColorCMT = new XSSFColor(new byte[] {(byte)0xED,(byte)0xBE,(byte)0x00}, null);

        switch (visitorAccessRequest.getCompanyID().getCompanyID()) {
            case "XSI" -> {
                xssfCellStyle.setFillForegroundColor(xssfColorXSI);
                xssfCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            }
            case "AppleOne" -> {
                xssfCellStyle.setFillForegroundColor(xssfColorAppleOne);
                xssfCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            }
            case "CMT" -> {
                xssfCellStyle.setFillForegroundColor(xssfColorCMT);
                xssfCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            }
            default -> {
                xssfCellStyle.setFillForegroundColor(xssfColorXSI);
                xssfCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            }
        }

        return xssfCellStyle;
    }

    /**
     * Writes one row per record starting at row 1, in the list's order, with every cell styled by
     * the record's company.
     */
    private void createVARExportDataRows(Sheet sheetVisitorAccessRequest, XSSFWorkbook xssfWorkbookVisitorAccessRequest, List<VisitorAccessRequest> listOfVisitorAccessRequest) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Serves as both the sheet row index and the number in the "No." column. The first record
        // goes in row 1 and shows 1, and the post-increment then moves to row 2.
        int intRowIndex = 1;
        for(VisitorAccessRequest visitorAccessRequest : listOfVisitorAccessRequest) {
            //Row
            Row row = sheetVisitorAccessRequest.createRow(intRowIndex);

            Cell cell = row.createCell(0);
            cell.setCellValue(intRowIndex++);
            cell.setCellStyle(getRowColorStyle(xssfWorkbookVisitorAccessRequest, visitorAccessRequest));

            // Next column
            cell = row.createCell(1);
            cell.setCellValue(visitorAccessRequest.getCompanyID().getCompanyID());
            cell.setCellStyle(getRowColorStyle(xssfWorkbookVisitorAccessRequest, visitorAccessRequest));

            // Next column
            cell = row.createCell(2);
            cell.setCellValue(visitorAccessRequest.getPersonnelName());
            cell.setCellStyle(getRowColorStyle(xssfWorkbookVisitorAccessRequest, visitorAccessRequest));

            // Next column
            cell = row.createCell(3);
            // VAR status and clearance type are written as their stored IDs, while labour category
            // uses its display name.
            cell.setCellValue(visitorAccessRequest.getVarStatus().getId());
            cell.setCellStyle(getRowColorStyle(xssfWorkbookVisitorAccessRequest, visitorAccessRequest));

            // Next column
            cell = row.createCell(4);
            cell.setCellValue(visitorAccessRequest.getClearanceType().getId());
            cell.setCellStyle(getRowColorStyle(xssfWorkbookVisitorAccessRequest, visitorAccessRequest));

            // Next column
            cell = row.createCell(5);
            cell.setCellValue(visitorAccessRequest.getLaborCategory().getDisplayName());
            cell.setCellStyle(getRowColorStyle(xssfWorkbookVisitorAccessRequest, visitorAccessRequest));

            // Next column
            cell = row.createCell(6);
            cell.setCellValue(visitorAccessRequest.getDepartment().getDepartmentName());
            cell.setCellStyle(getRowColorStyle(xssfWorkbookVisitorAccessRequest, visitorAccessRequest));

            // Next column
            cell = row.createCell(7);
            cell.setCellValue(visitorAccessRequest.getIsCleared().toString());
            cell.setCellStyle(getRowColorStyle(xssfWorkbookVisitorAccessRequest, visitorAccessRequest));

            // Next column
            cell = row.createCell(8);
            // Dates are written as yyyy-MM-dd text, and a missing date becomes an empty string so
            // the cell still gets the row's fill.
            if(visitorAccessRequest.getProcessStartDate() != null)
                cell.setCellValue(simpleDateFormat.format(visitorAccessRequest.getProcessStartDate()));
            else
                cell.setCellValue("");
            cell.setCellStyle(getRowColorStyle(xssfWorkbookVisitorAccessRequest, visitorAccessRequest));

            // Next column
            cell = row.createCell(9);
            if(visitorAccessRequest.getVarSubmissionDate() != null)
                cell.setCellValue(simpleDateFormat.format(visitorAccessRequest.getVarSubmissionDate()));
            else
                cell.setCellValue("");
            cell.setCellStyle(getRowColorStyle(xssfWorkbookVisitorAccessRequest, visitorAccessRequest));

            // Next column
            cell = row.createCell(10);
            if(visitorAccessRequest.getVarApprovalDate() != null)
                cell.setCellValue(simpleDateFormat.format(visitorAccessRequest.getVarApprovalDate()));
            else
                cell.setCellValue("");
            cell.setCellStyle(getRowColorStyle(xssfWorkbookVisitorAccessRequest, visitorAccessRequest));

            // Next column
            cell = row.createCell(11);
            if(visitorAccessRequest.getRemarks() != null)
                cell.setCellValue(visitorAccessRequest.getRemarks());
            else
                cell.setCellValue("");
            cell.setCellStyle(getRowColorStyle(xssfWorkbookVisitorAccessRequest, visitorAccessRequest));

            // All twelve columns are resized after each row is written, so the final widths fit
            // every row exported so far.
            for(int intColumnIndex = 0; intColumnIndex <= 11; intColumnIndex++)
                sheetVisitorAccessRequest.autoSizeColumn(intColumnIndex);
        }
    }
}
