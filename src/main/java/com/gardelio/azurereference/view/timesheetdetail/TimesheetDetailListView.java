/*
 * Imports timesheet data for a Jmix view from uploaded CSV files, lets users delete that data by
 * date range, and styles the grids that show details, summaries, exceptions and overtime. Each
 * upload handler reads the in-memory upload as a CSV with a header line and skips rows that match
 * an employee exclusion. It then builds entities, saves them through the DataManager and reloads
 * the matching filter's loader so the grid refreshes. Clearing a period takes two dialogs: an
 * input dialog collects the range, a native COUNT fills a confirmation dialog, and only its YES
 * action runs the native DELETE. The item-change handlers share the view's DataContext and clear
 * it before each single-item load.
 */
package com.gardelio.azurereference.view.timesheetdetail;

import com.gardelio.azurereference.app.SpringContextHelper;
import com.gardelio.azurereference.app.TimecardService;
import com.gardelio.azurereference.entity.EmployeeExclusion;
import com.gardelio.azurereference.entity.TimesheetDetail;
import com.gardelio.azurereference.entity.TimesheetExceptionView;
import com.gardelio.azurereference.entity.TimesheetOvertimeView;
import com.gardelio.azurereference.entity.TimesheetSummary;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.ComponentEventListener;
import com.vaadin.flow.component.ItemLabelGenerator;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.notification.NotificationVariant;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.component.upload.SucceededEvent;
import com.vaadin.flow.component.upload.receivers.MemoryBuffer;
import com.vaadin.flow.data.renderer.Renderer;
import com.vaadin.flow.data.renderer.TextRenderer;
import com.vaadin.flow.router.Route;

import io.jmix.core.DataManager;
import io.jmix.core.security.CurrentAuthentication;
import io.jmix.core.validation.group.UiCrossFieldChecks;
import io.jmix.flowui.Dialogs;
import io.jmix.flowui.Notifications;
import io.jmix.flowui.action.DialogAction;
import io.jmix.flowui.app.inputdialog.DialogActions;
import io.jmix.flowui.app.inputdialog.DialogOutcome;
import io.jmix.flowui.app.inputdialog.InputDialog;
import io.jmix.flowui.app.inputdialog.InputParameter;
import io.jmix.flowui.component.genericfilter.GenericFilter;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.component.validation.ValidationErrors;
import io.jmix.flowui.download.Downloader;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.CollectionContainer;
import io.jmix.flowui.model.CollectionLoader;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.model.InstanceLoader;
import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.Install;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.Supply;
import io.jmix.flowui.view.Target;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;
import io.jmix.flowui.view.ViewValidation;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.PersistenceUnit;
import jakarta.persistence.Query;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Routed list view for TimesheetDetail entities, shown inside MainView and sized to 64em when
 * opened as a dialog. The grid named in LookupComponent supplies the selected item when the view
 * is used for lookup.
 */
@Route(value = "timesheetDetails", layout = MainView.class)
@ViewController(id = "BIFREF_TimesheetDetail.list")
@ViewDescriptor(path = "timesheet-detail-list-view.xml")
@LookupComponent("timesheetDetailsDataGrid")
@DialogMode(width = "64em")
public class TimesheetDetailListView extends StandardListView<TimesheetDetail> {

    /**
     * Logs under the TimecardService category, so the exclusion messages written here appear with
     * that class's log output.
     */
    private static final Logger logger = LoggerFactory.getLogger(TimecardService.class);

    private Logger getLogger() {
        return TimesheetDetailListView.logger;
    }

    @Autowired
    private TimecardService timecardService;

    private XSSFWorkbook xssfWorkbook = null;

    /**
     * Injected by the container. The count and delete methods open their own EntityManager from
     * it, and getEmployeeExclusions passes it to a new TimecardService.
     */
    @PersistenceUnit
    private EntityManagerFactory entityManagerFactory;

    @Subscribe
    public void onInit(final InitEvent event) {

    }

    @Autowired
    private Dialogs dialogs;
    /**
     * Filter over the detail grid; its data loader is the one reloaded after detail uploads and
     * detail deletions.
     */
    @ViewComponent
    private GenericFilter genericFilter;

    @Autowired
    private Downloader downloader;
    /**
     * Filter over the summaries grid; its data loader is reloaded after summary uploads and
     * summary deletions.
     */
    @ViewComponent
    private GenericFilter genericFilterSummaries;

    /**
     * Builds a new TimecardService from this view's DataManager and entity manager factory on
     * every call. Each upload handler calls it once at its start and matches rows against the
     * result on employee ID, last name and first name together.
     */
    public List<EmployeeExclusion> getEmployeeExclusions() {
        TimecardService timecardService = new TimecardService(getDataManager(), entityManagerFactory);
        return timecardService.getEmployeeExclusions();
    }

    @ViewComponent
    private DataContext dataContext;

    public Notifications getNotifications() {
        return this.notifications;
    }

    public DataManager getDataManager() {
        return this.dataManager;
    }

    /**
     * Replaces the DataManager used by every method here, because getDataManager and the direct
     * field reads both go through this one field.
     */
    public void setDataManager(DataManager dataManagerNew) {
        this.dataManager = dataManagerNew;
    }

    private Dialogs getDialogs() {
        return dialogs;
    }

    @ViewComponent
    private DataGrid<TimesheetDetail> timesheetDetailsDataGrid;

    @ViewComponent
    private CollectionLoader<TimesheetDetail> timesheetDetailsDl;

    @ViewComponent
    private CollectionContainer<TimesheetDetail> timesheetDetailsDc;
    @ViewComponent
    private InstanceContainer<TimesheetDetail> timesheetDetailDc;
    @ViewComponent
    private InstanceLoader<TimesheetDetail> timesheetDetailDl;
    @ViewComponent
    private InstanceContainer<TimesheetSummary> timesheetSummaryDc;
    @ViewComponent
    private InstanceLoader<TimesheetSummary> timesheetSummaryDl;


    @Autowired
    private DataManager dataManager;

    @Autowired
    private CurrentAuthentication currentAuthentication;

    @Autowired
    private Notifications notifications;

    /**
     * Keeps the single-item detail container in step with the list selection: a selected row
     * reloads it by its timesheetDetailID, and no selection clears it. Clearing the DataContext
     * first drops the instances and unsaved changes tracked for the previous item before the next
     * load.
     */
    @Subscribe(id = "timesheetDetailsDc", target = Target.DATA_CONTAINER)
    public void onTimesheetDetailsDcItemChange(final InstanceContainer.ItemChangeEvent<TimesheetDetail> event) {
        TimesheetDetail entity = event.getItem();
        dataContext.clear();
        if (entity != null) {
            // "entity" is the new item assigned to the principal data container - use it
            timesheetDetailDl.setEntityId(entity.getTimesheetDetailID());
            timesheetDetailDl.load();
            

        } else {
            // the data container has no item anymore - reset the detail data loader
            timesheetDetailDl.setEntityId(null);
            timesheetDetailDc.setItem(null);
        }
    }

    @ViewComponent
    private VerticalLayout listLayout;
    @ViewComponent
    private FormLayout form;
    @ViewComponent
    private HorizontalLayout detailActions;

    /**
     * Validates the form's components first and returns at once if any fail, so the entity's
     * UiCrossFieldChecks group runs only on input that already passed component validation. An
     * empty result means the entity passed both stages.
     */
    protected ValidationErrors validateView(TimesheetDetail entity) {
        ViewValidation viewValidation = getViewValidation();
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);

        if (!validationErrors.isEmpty()) {
            return validationErrors;
        }

        // Cross-field checks on the entity itself
        validationErrors.addAll(viewValidation.validateBeanGroup(UiCrossFieldChecks.class, entity));

        return validationErrors;
    }

    /**
     * Looks the bean up from the application context on every call instead of holding a reference.
     */
    private ViewValidation getViewValidation() {
        return getApplicationContext().getBean(ViewValidation.class);
    }

    /**
     * Imports clock-in/clock-out pairs from a CSV file. Columns 0 to 3 hold employee ID, last
     * name, first name and work date, and each later pair of columns becomes one TimesheetDetail.
     * Pending rows are saved in batches once 25 or more have built up, the rest are saved after
     * the loop, and then the detail filter's loader is reloaded. Only a MemoryBuffer receiver is
     * read; with any other receiver, only the exclusion count notification appears.
     */
    @Subscribe("uploadTimesheetData")
    public void onUploadTimesheetDataSucceeded(final SucceededEvent succeededEvent) {

        List<EmployeeExclusion> listOfEmployeeExclusion = getEmployeeExclusions();
        notifications.show("Data Load Info", "Exclusion Count: " +
                listOfEmployeeExclusion.size());

        // One text entry per excluded CSV record. Only its size is used, in the final
        // notification.
        List<String> listOfExcludedRecords = new ArrayList<>();

        List<TimesheetDetail> listOfTimesheetDetail = new ArrayList<>();

        int intSaveIndex = 0;

        TimesheetDetail timesheetDetail = null;

        System.out.println("Entered Method: onUploadTimesheetDataSucceeded");

        if (succeededEvent.getUpload().getReceiver() instanceof MemoryBuffer) {
            MemoryBuffer memoryBuffer = (MemoryBuffer) succeededEvent.getUpload().getReceiver();
            String fileName = memoryBuffer.getFileName();

            CSVParser records = null;

            try {

                BufferedReader fileReader = new BufferedReader(new InputStreamReader(memoryBuffer.getInputStream()));

                // The first line is read as the header and is not returned as a record, and
                // withTrim strips spaces around every value. Values below are still read by
                // position, not by header name.
                records = new CSVParser(fileReader, CSVFormat.DEFAULT.withFirstRecordAsHeader().withIgnoreHeaderCase().withTrim());

            }

            catch (IOException ioException) {
                // A read failure is shown as a notification and ends the upload before any row is
                // processed.
                this.getNotifications().create(ioException.getMessage()).withThemeVariant(NotificationVariant.LUMO_PRIMARY).withDuration(5000).show();
                ioException.printStackTrace();
                return;
            }

            int intLoopIndex = 0;
            int intRecordCount = 0;
            // Label that lets the exclusion check leave the pair loop and move straight to the
            // next CSV record.
            recordLoop:
            for (CSVRecord csvRecord : records) {

                intLoopIndex++;

                // The field count decides how many pairs are read. A record with fewer than four
                // fields throws at the fixed reads below, which ends the upload; batches already
                // saved stay saved.
                int intTokenCount = csvRecord.size();

                String stringEmployeeID = csvRecord.get(0);
                String stringLastName = csvRecord.get(1);
                String stringFirstName = csvRecord.get(2);
                String stringDate = csvRecord.get(3);

                //  If the deliminated text file has blank employee IDs, needs to make a temp as a base
                if (stringEmployeeID.trim().length() == 0) {
                    try {
                        stringEmployeeID = "temp." + stringFirstName.toLowerCase() + "." + stringLastName.toLowerCase();
                    }
                    catch(Exception exception) {
                        exception.printStackTrace();
                    }
                }

                //  Need the Employee ID
                if (stringEmployeeID == null || stringEmployeeID.trim().length() == 0) {
                    continue;
                }

                String stringClockInTime = "";
                String stringClockOutTime = "";

                //  Number of clock-in/clock-out pairs: subtract 5 from the field count and halve it
                int intPairCount = (intTokenCount - 5) / 2;

                //  Pair n is read from columns 4 + 2n (clock in) and 5 + 2n (clock out)
                for (int intPairIndex = 0; intPairIndex < intPairCount; intPairIndex++) {

                    // Example: 9 fields give (9 - 5) / 2 = 2 pairs, read from columns 4 and 5,
                    // then 6 and 7, and column 8 is never read. 10 fields also give 2 pairs
                    // because of integer division, and 4, 5 or 6 fields give none.
                    stringClockInTime = csvRecord.get(4 + (intPairIndex * 2));

                    stringClockOutTime = csvRecord.get(5 + (intPairIndex * 2));

                    //  Need the clock in time
                    if (stringClockInTime == null || stringClockInTime.trim().length() == 0 || stringClockInTime.trim().equalsIgnoreCase("-")) {
                        // A pair with a blank or "-" clock in is skipped on its own; later pairs
                        // of the same record are still read.
                        continue;
                    }

                    //  Need the clock out time
                    if (stringClockOutTime == null || stringClockOutTime.trim().length() == 0 || stringClockOutTime.trim().equalsIgnoreCase("-")) {
                        // Pairs without a clock out are dropped here, so getTimesheetDetail is
                        // reached from this loop only with both times present.
                        continue;
                    }

                    //  An excluded employee skips the rest of the record
                    for (EmployeeExclusion employeeExclusion : listOfEmployeeExclusion) {
                        // Matching is exact and case-sensitive on all three fields. The check runs
                        // only after a pair has both times, so a record with no usable pair is
                        // never logged as excluded. An excluded record adds one entry no matter
                        // how many pairs it holds, and none of its pairs are built.
                        if (employeeExclusion.getEmployeeID().equals(stringEmployeeID) &&
                                employeeExclusion.getLastName().equals(stringLastName) &&
                                employeeExclusion.getFirstName().equals(stringFirstName)) {
                            String stringExclusionInfo = employeeExclusion.getEmployeeID() + ":" + stringFirstName + " " + stringLastName + " - " + stringDate +
                                    "(" + stringClockInTime + "," + stringClockOutTime + ")";
                            listOfExcludedRecords.add(employeeExclusion.getEmployeeID() + ":" + stringFirstName + " " + stringLastName + " - " + stringDate +
                                    "(" + stringClockInTime + "," + stringClockOutTime + ")");
                            getLogger().info("Exclusion - " + stringExclusionInfo);

                            // Jumping to the label also skips the batch-size check below for this
                            // record.
                            continue recordLoop;
                        }
                    }

                    // A null result means the date or a time did not parse. That pair is dropped
                    // without a notification and does not count toward intRecordCount.
                    timesheetDetail = getTimesheetDetail(stringDate, stringClockInTime, stringClockOutTime, stringEmployeeID, stringFirstName, stringLastName);

                    if (timesheetDetail != null) {
                        intRecordCount++;
                        System.out.println("Made " + intRecordCount + " records: " + timesheetDetail.getEmployeeID() + ":" + timesheetDetail.getLastName() + ":" + timesheetDetail.getClockInTimestamp() + "-" + timesheetDetail.getClockOutTimestamp());

                        listOfTimesheetDetail.add(timesheetDetail);
                    }
                }

                // Checked once per record, after all its pairs, so a batch can go past 25. For
                // example, with 24 pending and a record that adds 3 pairs, all 27 are saved
                // together. The notification shows the running intRecordCount, not the batch size.
                if (listOfTimesheetDetail.size() >= 25) {
                    try {
                        dataManager.saveAll(listOfTimesheetDetail);
                        listOfTimesheetDetail.clear();
                        notifications.show("Records created: " + intRecordCount);
                    }
                    catch(Exception e) {
                        // A batch failure propagates out of the handler. Batches saved by earlier
                        // calls remain, the pending rows are not saved, and the final save, the
                        // counts and the reload do not run.
                        throw new RuntimeException(e);
                    }
                }
            }

            // This saves the remainder below 25, which may be an empty list. A failure here is
            // reported and the upload stops before the counts are shown.
            try {

                //   Catch all for records less than the lower limit of the iteration save total
                dataManager.saveAll(listOfTimesheetDetail);
            } catch (Exception exception) {
                exception.printStackTrace();
                // Returns before the reload, so the grid keeps showing its content from before the
                // upload.
                notifications.create("Saving the last records failed: " + exception.getMessage()).withThemeVariant(NotificationVariant.LUMO_ERROR).withDuration(5000).show();
                return;
            }

            // By this point every built detail has been saved, so the count equals the rows
            // written by this upload.
            notifications.show("Saved Records", "Record Counts: " + intRecordCount);

            notifications.show("Excluded Records", "" + listOfExcludedRecords.size());

            // Reloads the loader bound to the detail filter, so the grid shows the new rows under
            // the filter's current conditions.
            genericFilter.getDataLoader().load();
        }
    }

    /**
     * Builds an unsaved TimesheetDetail from one pair. It returns null when the date, the clock in
     * or a given clock out does not parse, or when the clock in is "-". The date needs a two-digit
     * month and day and a four-digit year, separated by slashes. Times use a 12-hour clock with
     * minutes and an AM/PM marker, such as "9:05 AM", and the marker text follows the default
     * locale.
     */
    private TimesheetDetail getTimesheetDetail(String stringDate, String stringClockInTime, String stringClockOutTime, String stringEmployeeID, String stringFirstName, String stringLastName) {
        TimesheetDetail timesheetDetail;
        DateTimeFormatter dateTimeFormatterForDate = DateTimeFormatter.ofPattern("MM/dd/yyyy");
        DateTimeFormatter dateTimeFormatterForTime = DateTimeFormatter.ofPattern("h:mm a");
        LocalDate localDateOfWork;
        Date dateOfWork;

        try {
            localDateOfWork = LocalDate.parse(stringDate, dateTimeFormatterForDate);
            // java.sql.Date.valueOf gives midnight of the work date in the JVM's default time
            // zone, and that value is stored as timesheetDate.
            dateOfWork = java.sql.Date.valueOf(localDateOfWork);
        }
        catch(Exception exception) {
            exception.printStackTrace();
            return null;
        }

        LocalTime localTimeClockIn;

        if (stringClockInTime.equalsIgnoreCase("-")) {
            return null;
        }

        try {
            localTimeClockIn = LocalTime.parse(stringClockInTime, dateTimeFormatterForTime);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }

        // Clock in and clock out both use the work date. A pair that crosses midnight, such as
        // "10:00 PM" to "6:00 AM", therefore gets a clock out earlier than its clock in.
        LocalDateTime localDateTimeClockIn = LocalDateTime.of(localDateOfWork, localTimeClockIn);
        LocalDateTime localDateTimeClockOut = null;
        LocalTime localTimeClockOut;

        //  A missing clock out leaves the clock out timestamp empty
        if (stringClockOutTime.trim().length() != 0 && !stringClockOutTime.equalsIgnoreCase("-")) {

            try {
                localTimeClockOut = LocalTime.parse(stringClockOutTime, dateTimeFormatterForTime);
            } catch (Exception exception) {
                exception.printStackTrace();
                return null;
            }

            localDateTimeClockOut = LocalDateTime.of(localDateOfWork, localTimeClockOut);
        }

        // Created through the DataManager but not saved here; the caller collects it for saveAll.
        // A new random UUID on each call gives every built row its own identity.
        timesheetDetail = getDataManager().create(TimesheetDetail.class);
        timesheetDetail.setTimesheetDetailID(UUID.randomUUID());
        timesheetDetail.setTimesheetDate(dateOfWork);
        timesheetDetail.setEmployeeID(stringEmployeeID);
        timesheetDetail.setFirstName(stringFirstName);
        timesheetDetail.setLastName(stringLastName);
        timesheetDetail.setClockInTimestamp(localDateTimeClockIn);
        timesheetDetail.setClockOutTimestamp(localDateTimeClockOut);
        timesheetDetail.setVersion(1);

        return timesheetDetail;
    }

    /**
     * Container and loader for the single exception row selected in the exceptions grid.
     * onTimesheetExceptionViewsDcItemChange fills them.
     */
    @ViewComponent
    private InstanceContainer<TimesheetExceptionView> timesheetExceptionViewDc;
    @ViewComponent
    private InstanceLoader<TimesheetExceptionView> timesheetExceptionViewDl;

    /**
     * Imports timesheet summary rows from a CSV file with a header line, reading fields 0 to 12 by
     * position. In order these are employee ID, last name, first name, customer, job, service
     * item, class, leave, pay type, comments, billable flag, hours and date. All rows go to one
     * saveAll after the loop, and then the summaries filter's loader is reloaded and the excluded
     * count is shown. As in the detail import, only a MemoryBuffer receiver is read.
     */
    @Subscribe("uploadTimesheetSummaryData")
    public void onUploadTimesheetSummaryDataSucceeded(final SucceededEvent succeededEvent) {
        List<EmployeeExclusion> listOfEmployeeExclusion = getEmployeeExclusions();
        notifications.show("Data Load Info", "Exclusion Count: " +
                listOfEmployeeExclusion.size());
        // The exclusion count is logged here as well as shown.
        this.getLogger().info("Exclusion Count: " + listOfEmployeeExclusion.size());

        List<String> listOfExcludedRecords = new ArrayList<>();

        DateTimeFormatter dateTimeFormatterForDate = DateTimeFormatter.ofPattern("MM/dd/yyyy");
        LocalDate localDateOfSummary;
        Date dateOfSummary;

        TimesheetSummary timesheetSummary;

        List<TimesheetSummary> listOfTimesheetSummary = new ArrayList<>();

        if (succeededEvent.getUpload().getReceiver() instanceof MemoryBuffer) {
            MemoryBuffer memoryBuffer = (MemoryBuffer) succeededEvent.getUpload().getReceiver();
            String fileName = memoryBuffer.getFileName();

            CSVParser records = null;

            try {

                BufferedReader fileReader = new BufferedReader(new InputStreamReader(memoryBuffer.getInputStream()));

                // Same CSV settings as the detail import: the header line is skipped, header case
                // is ignored and values are trimmed.
                records = new CSVParser(fileReader, CSVFormat.DEFAULT.withFirstRecordAsHeader().withIgnoreHeaderCase().withTrim());

            }

            catch (IOException ioException) {
                this.getNotifications().create(ioException.getMessage()).withThemeVariant(NotificationVariant.LUMO_PRIMARY).withDuration(5000).show();
                ioException.printStackTrace();
                return;
            }

            int intLoopIndex = 0;
            // Each row becomes at most one TimesheetSummary. Rows are not saved in batches, so the
            // whole file's entities stay in memory until the single save.
            for (CSVRecord csvRecord : records) {

                intLoopIndex++;

                String stringEmployeeID = csvRecord.get(0);
                String stringLastName = csvRecord.get(1);
                String stringFirstName = csvRecord.get(2);

                //  Need a name
                if (stringEmployeeID.trim().length() == 0 && stringLastName.trim().length() == 0 && stringFirstName.trim().length() == 0) {
                    // A row that is blank in all three name fields is skipped before an ID is
                    // generated. Without this check it would get the ID "temp..", built from an
                    // empty first and last name.
                    continue;
                }


                //  If the deliminated text file has blank employee IDs, needs to make a temp as a base
                if (stringEmployeeID.trim().length() == 0) {
                    try {
                        stringEmployeeID = "temp." + stringFirstName.toLowerCase() + "." + stringLastName.toLowerCase();
                    }
                    catch(Exception exception) {
                        exception.printStackTrace();
                    }
                }

                //  Need the Employee ID
                if (stringEmployeeID == null || stringEmployeeID.trim().length() == 0) {
                    continue;
                }

                String stringCustomer = csvRecord.get(3);
                String stringJob = csvRecord.get(4);
                String stringServiceItem = csvRecord.get(5);
                String stringClass = csvRecord.get(6);
                String stringLeave = csvRecord.get(7);
                String stringPayType = csvRecord.get(8);
                String stringComments = csvRecord.get(9);
                String stringIsBillable = csvRecord.get(10);
                // Only "yes" in any letter case marks the row billable. "Y", "true" or an empty
                // value all give false.
                Boolean booleanIsBillable = false;
                if (stringIsBillable.equalsIgnoreCase("yes")) {
                    booleanIsBillable = true;
                } else {
                    booleanIsBillable = false;
                }

                // Float.parseFloat accepts values such as "7.5". A blank or non-numeric hours
                // field throws and ends the handler before the save at the end, so no row of the
                // file is stored.
                Float floatHours = Float.parseFloat(csvRecord.get(11));
                String stringSummaryDate = csvRecord.get(12);

                // Set when all three name fields exactly match an exclusion. The row is then
                // recorded in listOfExcludedRecords and skipped, and no entity is created for it.
                boolean foundExclusion = false;
                for (EmployeeExclusion employeeExclusion : listOfEmployeeExclusion) {
                    if (employeeExclusion.getEmployeeID().equals(stringEmployeeID) &&
                            employeeExclusion.getLastName().equals(stringLastName) &&
                            employeeExclusion.getFirstName().equals(stringFirstName)) {
                        // Hours are printed as a float, so a value of 8 appears as 8.0 in the
                        // logged entry.
                        String stringExclusionInfo = employeeExclusion.getEmployeeID() + ":" + stringFirstName + " " + stringLastName + " - " + stringSummaryDate
                                + "(" + stringPayType + "," + floatHours + ")";

                        listOfExcludedRecords.add(stringExclusionInfo);

                        this.getLogger().info("Exclusion - " + stringExclusionInfo);

                        foundExclusion = true;
                        break;
                    }
                }

                if (foundExclusion) {
                    continue;

                }


                // The entity is created before the date is parsed. A date that fails to parse
                // below throws and ends the handler, so this entity is never saved.
                timesheetSummary = dataManager.create(TimesheetSummary.class);
                timesheetSummary.setTimesheetSummaryID(UUID.randomUUID());
                timesheetSummary.setEmployeeID(stringEmployeeID);
                timesheetSummary.setLastName(stringLastName);
                timesheetSummary.setFirstName(stringFirstName);
                timesheetSummary.setCustomer(stringCustomer);
                timesheetSummary.setJob(stringJob);
                timesheetSummary.setServiceItem(stringServiceItem);
                timesheetSummary.setTimesheetSummaryClass(stringClass);
                timesheetSummary.setLeave(stringLeave);
                timesheetSummary.setPayType(stringPayType);
                timesheetSummary.setComments(stringComments);
                timesheetSummary.setIsBillable(booleanIsBillable);
                timesheetSummary.setHours(floatHours);

                String stringDate = stringSummaryDate;
                // Uses the same slash-separated month/day/year format as the detail import. A bad
                // date throws DateTimeParseException, which is not caught here, so nothing from
                // the file is saved.
                localDateOfSummary = LocalDate.parse(stringDate, dateTimeFormatterForDate);
                dateOfSummary = java.sql.Date.valueOf(localDateOfSummary);

                timesheetSummary.setTimesheetDate(dateOfSummary);

                listOfTimesheetSummary.add(timesheetSummary);

            }

            // One saveAll for every kept row. The list is empty when all rows were skipped or
            // excluded. No count of saved rows is shown, only the excluded count.
            dataManager.saveAll(listOfTimesheetSummary);

            genericFilterSummaries.getDataLoader().load();

            notifications.show("Excluded Records", "" + listOfExcludedRecords.size());
        }
    }

    /**
     * Formats a date with the given pattern. The count and delete methods use "yyyy-MM-dd" to
     * place dates in their SQL text.
     */
    private static String getLocalDateAsString(LocalDate localDate, String stringPattern) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(stringPattern);
        return localDate.format(dateTimeFormatter);
    }

    /**
     * Counts detail rows whose timesheet_date falls in the range, with both ends included by
     * BETWEEN. With start equal to end only that day is counted, and a start after the end counts
     * 0. It runs in its own EntityManager and transaction, apart from the DataManager.
     */
    protected long getCountOfTimesheetDetailRecordsThatWillBeDeleted(LocalDate localDateOfPeriodStart, LocalDate localDateOfPeriodEnd) {
        EntityManager entityManager = entityManagerFactory.createEntityManager();

        try {
            entityManager.getTransaction().begin();

            Query query = null;

            try {
                query = entityManager.createNativeQuery("SELECT COUNT(*) FROM bifref_timesheet_detail " +
                        "WHERE timesheet_date BETWEEN '" + getLocalDateAsString(localDateOfPeriodStart, "yyyy-MM-dd") + "' AND '" + getLocalDateAsString(localDateOfPeriodEnd, "yyyy-MM-dd") + "'");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            Long longRecordCount = (Long) query.getSingleResult();

            entityManager.getTransaction().commit();

            return longRecordCount;
        } finally {
            // The transaction is still active only when something threw before commit. After a
            // normal commit it is inactive and no rollback happens.
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            entityManager.close();
        }
    }

    /**
     * Deletes every detail row dated within the inclusive range, in one native statement and
     * transaction. It then reloads the detail grid through its filter and reports how many rows
     * the database removed. Because this runs after the confirmation dialog, the reported number
     * can differ from the count shown there if rows changed in between.
     */
    protected void deleteTimesheetDetailRecords(LocalDate localDateOfPeriodStart, LocalDate localDateOfPeriodEnd) {
        EntityManager entityManager = entityManagerFactory.createEntityManager();

        try {
            entityManager.getTransaction().begin();

            Query query = null;

            try {
                query = entityManager.createNativeQuery("DELETE FROM bifref_timesheet_detail " +
                        "WHERE timesheet_date BETWEEN '" + getLocalDateAsString(localDateOfPeriodStart, "yyyy-MM-dd") + "' AND '" + getLocalDateAsString(localDateOfPeriodEnd, "yyyy-MM-dd") + "'");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // executeUpdate needs the transaction begun above. Its return value is the deleted row
            // count shown in the notification.
            int intDeletedRecordCount = query.executeUpdate();
            entityManager.getTransaction().commit();

            // Runs after the commit, so the reload reads the table without the deleted rows. If
            // the reload throws, the transaction is already inactive and nothing is rolled back.
            genericFilter.getDataLoader().load();

            this.notifications.create("Timesheet detail records deleted: " + intDeletedRecordCount).withThemeVariant(NotificationVariant.LUMO_PRIMARY).withDuration(2500).show();
        } finally {
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            entityManager.close();
        }
    }

    /**
     * Same as the detail count but on bifref_timesheet_summary; the summaries clear dialog uses it
     * for its confirmation text.
     */
    protected long getCountOfTimesheetSummaryRecordsThatWillBeDeleted(LocalDate localDateOfPeriodStart, LocalDate localDateOfPeriodEnd) {
        EntityManager entityManager = entityManagerFactory.createEntityManager();

        try {
            entityManager.getTransaction().begin();

            Query query = null;

            try {
                query = entityManager.createNativeQuery("SELECT COUNT(*) FROM bifref_timesheet_summary " +
                        "WHERE timesheet_date BETWEEN '" + getLocalDateAsString(localDateOfPeriodStart, "yyyy-MM-dd") + "' AND '" + getLocalDateAsString(localDateOfPeriodEnd, "yyyy-MM-dd") + "'");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            Long longRecordCount = (Long) query.getSingleResult();

            entityManager.getTransaction().commit();

            return longRecordCount;
        } finally {
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            entityManager.close();
        }
    }

    /**
     * Summary counterpart of deleteTimesheetDetailRecords. It refreshes through
     * genericFilterSummaries instead of genericFilter.
     */
    protected void deleteTimesheetSummaryRecords(LocalDate localDateOfPeriodStart, LocalDate localDateOfPeriodEnd) {
        EntityManager entityManager = entityManagerFactory.createEntityManager();

        try {
            entityManager.getTransaction().begin();

            Query query = null;

            try {
                query = entityManager.createNativeQuery("DELETE FROM bifref_timesheet_summary " +
                        "WHERE timesheet_date BETWEEN '" + getLocalDateAsString(localDateOfPeriodStart, "yyyy-MM-dd") + "' AND '" + getLocalDateAsString(localDateOfPeriodEnd, "yyyy-MM-dd") + "'");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            int intDeletedRecordCount = query.executeUpdate();
            entityManager.getTransaction().commit();

            genericFilterSummaries.getDataLoader().load();

            this.notifications.create("Timesheet summary records deleted: " + intDeletedRecordCount).withThemeVariant(NotificationVariant.LUMO_PRIMARY).withDuration(2500).show();
        } finally {
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            entityManager.close();
        }
    }

    /**
     * Clears detail rows in two steps. An OK in the input dialog runs the count and opens a YES/NO
     * confirmation, and only YES deletes. Cancelling the first dialog does nothing, and the dialog
     * marks both dates as required.
     */
    @Subscribe(id = "buttonClearPeriodDetails", subject = "clickListener")
    public void onButtonClearPeriodDetailsClick(final ClickEvent<JmixButton> event) {
        getDialogs().createInputDialog(this)
                .withHeader("Clear Timesheet Details Period")

                .withParameters(
                        InputParameter.localDateParameter("dateOfPeriodStart").withLabel("Period Start").withRequired(true),
                        InputParameter.localDateParameter("dateOfPeriodEnd").withLabel("Period End").withRequired(true)
                )
                .withActions(DialogActions.OK_CANCEL)
                .withCloseListener((ComponentEventListener<InputDialog.InputDialogCloseEvent> & Serializable) closeEvent -> {
                    if (closeEvent.closedWith(DialogOutcome.OK)) {

                        LocalDate localDateOfPeriodStart = closeEvent.getValue("dateOfPeriodStart");
                        LocalDate localDateOfPeriodEnd = closeEvent.getValue("dateOfPeriodEnd");
                        // Counted when the first dialog closes. The later delete uses the same
                        // dates and reports the number it actually removed.
                        long longRecordCount = getCountOfTimesheetDetailRecordsThatWillBeDeleted(localDateOfPeriodStart, localDateOfPeriodEnd);

                        getDialogs().createOptionDialog()
                                .withHeader("Please confirm")
                                .withText("This will lead to the permanent deletion of " + longRecordCount + " timesheet detail records. Do you want to continue?")
                                .withActions(
                                        new DialogAction(DialogAction.Type.YES)
                                                .withHandler(e -> deleteTimesheetDetailRecords(localDateOfPeriodStart, localDateOfPeriodEnd)),
                                        new DialogAction(DialogAction.Type.NO)
                                )
                                .open();

                    }
                }).open();
    }

    /**
     * Same two-step flow as the detail clear, applied to summary rows through the summary count
     * and delete methods.
     */
    @Subscribe(id = "buttonClearPeriodSummaries", subject = "clickListener")
    public void onButtonClearPeriodSummariesClick(final ClickEvent<JmixButton> event) {
        getDialogs().createInputDialog(this)
                .withHeader("Clear Timesheet Summaries Period")

                .withParameters(
                        InputParameter.localDateParameter("dateOfPeriodStart").withLabel("Period Start").withRequired(true),
                        InputParameter.localDateParameter("dateOfPeriodEnd").withLabel("Period End").withRequired(true)
                )
                .withActions(DialogActions.OK_CANCEL)
                .withCloseListener((ComponentEventListener<InputDialog.InputDialogCloseEvent> & Serializable) closeEvent -> {
                    if (closeEvent.closedWith(DialogOutcome.OK)) {

                        LocalDate localDateOfPeriodStart = closeEvent.getValue("dateOfPeriodStart");
                        LocalDate localDateOfPeriodEnd = closeEvent.getValue("dateOfPeriodEnd");
                        long longRecordCount = getCountOfTimesheetSummaryRecordsThatWillBeDeleted(localDateOfPeriodStart, localDateOfPeriodEnd);

                        getDialogs().createOptionDialog()
                                .withHeader("Please confirm")
                                .withText("This will lead to the permanent deletion of " + longRecordCount + " timesheet summary records. Do you want to continue?")
                                .withActions(
                                        new DialogAction(DialogAction.Type.YES)
                                                .withHandler(e -> deleteTimesheetSummaryRecords(localDateOfPeriodStart, localDateOfPeriodEnd)),
                                        new DialogAction(DialogAction.Type.NO)
                                )
                                .open();

                    }
                }).open();
    }

    /**
     * Loads every detail in the inclusive date range, ordered by last name, first name, date and
     * clock in. It then keeps only the details whose employee ID is in the list. Filtering happens
     * in memory after the whole range is loaded, so the query's order is kept, and an empty ID
     * list returns an empty list.
     */
    public List<TimesheetDetail> getTimesheetDetails(List<String> listOfEmployeeID, LocalDate localDateOfPeriodStart, LocalDate localDateOfPeriodEnd) {
        List<TimesheetDetail> listOfTimesheetDetail;
        List<TimesheetDetail> listOfFilteredTimesheetDetail;

        listOfTimesheetDetail = dataManager.load(TimesheetDetail.class)
                .query("SELECT td FROM BIFREF_TimesheetDetail AS td WHERE  td.timesheetDate BETWEEN :datePeriodStart AND :datePeriodEnd ORDER BY td.lastName, td.firstName, td.timesheetDate, td.clockInTimestamp")
                .parameter("datePeriodStart", java.sql.Date.valueOf(localDateOfPeriodStart))
                .parameter("datePeriodEnd", java.sql.Date.valueOf(localDateOfPeriodEnd))
                .list();

        System.out.println("Unfiltered Details: " + listOfTimesheetDetail.size());

        listOfFilteredTimesheetDetail = listOfTimesheetDetail.stream()
                .filter(timesheetDetail -> {
                    boolean booleanMatches = listOfEmployeeID.contains(timesheetDetail.getEmployeeID());
                    return booleanMatches;
                })
                .collect(Collectors.toList());

        System.out.println("Filtered Details: " + listOfFilteredTimesheetDetail.size());

        return listOfFilteredTimesheetDetail;
    }

    /**
     * Returns each employee ID once, in the order first seen; a null ID is kept once like any
     * other value. Example: summaries with IDs A, B, A give the list A, B.
     */
    public List<String> getEmployeeIDs(List<TimesheetSummary> listOfTimesheetSummary) {

        List<String> listOfEmployeeID = new ArrayList<>();

        for (TimesheetSummary timesheetSummary : listOfTimesheetSummary) {

            //   Test to ensure the employee ID value has not already been added to the list
            if (!listOfEmployeeID.contains(timesheetSummary.getEmployeeID())) {

                //  Employee ID not already in the list so we can add it
                listOfEmployeeID.add(timesheetSummary.getEmployeeID());

            }

        }

        return listOfEmployeeID;
    }



    /**
     * Counts rows whose cell at index 10, the eleventh column, exists and is not BLANK. A header
     * row is counted too when that cell holds text. Rows never created in the sheet are not
     * visited by the iterator.
     */
    public int getRowCount(XSSFSheet xssfSheet) {
        int intRowCount = 0;

        for (Row rowFromSheet : xssfSheet) {
            Cell cell = rowFromSheet.getCell(10);
            if (cell == null || cell.getCellType() == CellType.BLANK) {
                continue;
            } else {
                intRowCount++;
            }
        }

        return intRowCount;
    }

    

    /**
     * Writes each workbook to memory and stores it as one zip entry named after its map key plus
     * ".xlsx", so a key "Field" gives "Field.xlsx". Map keys are unique, so entry names cannot
     * repeat. The zip stream is flushed and closed at the end, which also closes the stream it
     * wraps, so callers must not write to either afterwards.
     */
    public void putWorkbooksInArchive(Map<String, XSSFWorkbook> mapOfXSSFWorkbookForTimecard, ZipOutputStream zipOutputStream) throws Exception {
        for (String stringSummaryClass : mapOfXSSFWorkbookForTimecard.keySet()) {
            XSSFWorkbook xssfWorkbook = mapOfXSSFWorkbookForTimecard.get(stringSummaryClass);

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            xssfWorkbook.write(byteArrayOutputStream);
            byte[] arrayOfByteForWorkbook = byteArrayOutputStream.toByteArray();
            
            ZipEntry zipEntry = new ZipEntry(stringSummaryClass + ".xlsx");
            zipOutputStream.putNextEntry(zipEntry);
            zipOutputStream.write(arrayOfByteForWorkbook);
            zipOutputStream.closeEntry();
        }

        zipOutputStream.flush();
        zipOutputStream.close();
    }

    /**
     * Mirrors the detail item-change handler for the summaries grid. A selected summary reloads
     * timesheetSummaryDc by its ID, and no selection clears it. It clears the same view-wide
     * DataContext as the other item-change handlers.
     */
    @Subscribe(id = "timesheetSummariesDc", target = Target.DATA_CONTAINER)
    public void onTimesheetSummariesDcItemChange(final InstanceContainer.ItemChangeEvent<TimesheetSummary> event) {
        TimesheetSummary entity = event.getItem();
        dataContext.clear();
        if (entity != null) {
            System.out.println(entity.getEmployeeID() + " " + entity.getLastName());
        }
        if (entity != null) {
            // "entity" is the new item assigned to the principal data container - use it
            timesheetSummaryDl.setEntityId(entity.getTimesheetSummaryID());
            timesheetSummaryDl.load();
        } else {
            // the data container has no item anymore - reset the detail data loader
            timesheetSummaryDl.setEntityId(null);
            timesheetSummaryDc.setItem(null);
        }
    }

    /**
     * Shows the summary's created date as year-month-day followed by 24-hour hour and minute.
     * DateTimeFormatter.format needs a temporal value that has both date and time fields.
     */
    @Supply(to = "timesheetSummariesDataGrid.createdDate", subject = "renderer")
    private Renderer<TimesheetSummary> timesheetSummariesDataGridCreatedDateRenderer() {
        return new TextRenderer<>((ItemLabelGenerator<TimesheetSummary> & Serializable) timesheetSummary -> {
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            String stringFormattedDate = dateTimeFormatter.format(timesheetSummary.getCreatedDate());
            return stringFormattedDate;
        });
    }

    /**
     * Same created-date format as the summaries grid, applied to the detail grid.
     */
    @Supply(to = "timesheetDetailsDataGrid.createdDate", subject = "renderer")
    private Renderer<TimesheetDetail> timesheetDetailsDataGridCreatedDateRenderer() {
        return new TextRenderer<>((ItemLabelGenerator<TimesheetDetail> & Serializable) timesheetDetail -> {
            DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
            String stringFormattedDate = dateTimeFormatter.format(timesheetDetail.getCreatedDate());
            return stringFormattedDate;
        });
    }

    /**
     * Mirrors the other item-change handlers for the exceptions grid, using
     * getBifrefTimesheetExceptionView as the entity ID.
     */
    @Subscribe(id = "timesheetExceptionViewsDc", target = Target.DATA_CONTAINER)
    public void onTimesheetExceptionViewsDcItemChange(final InstanceContainer.ItemChangeEvent<TimesheetExceptionView> event) {
        TimesheetExceptionView entity = event.getItem();
        dataContext.clear();
        if (entity != null) {
            // "entity" is the new item assigned to the principal data container - use it
            timesheetExceptionViewDl.setEntityId(entity.getBifrefTimesheetExceptionView());
            timesheetExceptionViewDl.load();
        } else {
            timesheetExceptionViewDl.setEntityId(null);
            timesheetExceptionViewDc.setItem(null);
        }
    }

    /**
     * Marks a timesheet date cell by its age in days compared with today. Yesterday gets
     * "exception-one-day-prior", anything older gets "exception-two-or-more-days-prior", and today
     * or later gets no part name. The Date is turned into text and back first, so the comparison
     * uses calendar days in the default time zone. Example: with today as day 10, day 9 gives
     * one-day-prior and day 8 gives two-or-more.
     */
    @Install(to = "timesheetExceptionViewsDataGrid.timesheetDate", subject = "partNameGenerator")
    private String timesheetExceptionViewsDataGridTimesheetDatePartNameGenerator(final TimesheetExceptionView timesheetExceptionView) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String stringTimesheetDate = simpleDateFormat.format(timesheetExceptionView.getTimesheetDate());
        LocalDate localDateTimesheetDate = LocalDate.parse(stringTimesheetDate);
        LocalDate localDateNow = LocalDate.now();
        if (localDateTimesheetDate.isEqual(localDateNow.minusDays(1))) {
            return "exception-one-day-prior";
        } else if (localDateTimesheetDate.isBefore(localDateNow.minusDays(1))) {
            return "exception-two-or-more-days-prior";
        } else {
            return null;
        }
    }

    @ViewComponent
    private DataGrid<TimesheetOvertimeView> timesheetOvertimeViewsDataGrid;
    @ViewComponent
    private CollectionLoader<TimesheetOvertimeView> timesheetOvertimeViewsDl;

    /**
     * Sets a part name for a whole overtime row. Only positive overtime hours with status
     * "non-exempt", "exempt" or "default-exempt", in any letter case, get a part name built from
     * that status. Zero or negative hours, any other status or a null status give none. The null
     * check comes first, so equalsIgnoreCase is never called on a null status.
     */
    @Install(to = "timesheetOvertimeViewsDataGrid", subject = "partNameGenerator")
    private String timesheetOvertimeViewsDataGridPartNameGenerator(final TimesheetOvertimeView timesheetOvertimeView) {
        if (timesheetOvertimeView.getExemptionStatus() == null) {
            return null;
        }

        if (timesheetOvertimeView.getOvertimeHours().compareTo(java.math.BigDecimal.ZERO) > 0 && timesheetOvertimeView.getExemptionStatus().equalsIgnoreCase("non-exempt")) {
            return "overtime-non-exempt";
        } else if (timesheetOvertimeView.getOvertimeHours().compareTo(java.math.BigDecimal.ZERO) > 0 && timesheetOvertimeView.getExemptionStatus().equalsIgnoreCase("exempt")) {
            return "overtime-exempt";
        } else if (timesheetOvertimeView.getOvertimeHours().compareTo(java.math.BigDecimal.ZERO) > 0 && timesheetOvertimeView.getExemptionStatus().equalsIgnoreCase("default-exempt")) {
            return "overtime-default-exempt";
        }

        return null;
    }

    /**
     * Highlights the day-overtime cell only when its value is present and above zero. A null row
     * or a null value gives no part name.
     */
    @Install(to = "timesheetOvertimeViewsDataGrid.dayOvertimeHours", subject = "partNameGenerator")
    private String timesheetOvertimeViewsDataGridDayOvertimeHoursPartNameGenerator(final TimesheetOvertimeView timesheetOvertimeView) {
        if(timesheetOvertimeView == null) {
            return null;
        }

        if (timesheetOvertimeView.getDayOvertimeHours() != null && timesheetOvertimeView.getDayOvertimeHours().compareTo(java.math.BigDecimal.ZERO) > 0) {
            return "day-overtime-hours";
        }

        return null;
    }

    @Subscribe(id = "refreshBtn", subject = "clickListener")
    public void onRefreshBtnClick(final ClickEvent<JmixButton> event) {
        // Reloads the container; the grid stays bound to it and shows the new items.
        timesheetDetailsDl.load();
    }

    @Subscribe(id = "buttonsExceptionViewerPanel", subject = "clickListener")
    public void onButtonsExceptionViewerPanelClick(final ClickEvent<HorizontalLayout> event) {
    }

    /**
     * Rebuilds the overtime data through a new TimecardService, then reloads the overtime loader.
     * The order matters, because loading first would show the data from before the refresh. The
     * factory here comes from SpringContextHelper rather than the injected field.
     */
    @Subscribe(id = "buttonRefreshOvertimeDataModel", subject = "clickListener")
    public void onButtonRefreshOvertimeDataModelClick(final ClickEvent<JmixButton> event) {
        EntityManagerFactory entityManagerFactory = SpringContextHelper.getBean(EntityManagerFactory.class);
        TimecardService timecardService = new TimecardService(getDataManager(), entityManagerFactory);
        timecardService.refreshOvertimeView();
        timesheetOvertimeViewsDl.load();
    }
}
