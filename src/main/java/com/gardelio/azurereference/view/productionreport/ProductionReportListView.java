/*
 * Lists production reports, each tied to a Friday week-ending date, with a detail form beside the
 * list, file upload, download and AI-produced descriptions. Selecting a row reloads the detail
 * container from the database and finds a week summary for the same date, while create, edit, save
 * and cancel switch the form between read-only and editable through updateControls. Uploads and
 * the summarize button both require the date picker to hold a Friday before anything is stored or
 * sent to the summarizer service. An application event is logged on init and its stop time is
 * refreshed on each timer action while the view stays open.
 */
package com.gardelio.azurereference.view.productionreport;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.app.BIFAIChatService;
import com.gardelio.azurereference.app.ProductionReportSummarizerService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.Department;
import com.gardelio.azurereference.entity.ProductionReport;
import com.gardelio.azurereference.entity.ProductionReportSummary;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.HasValueAndElement;
import com.vaadin.flow.component.Html;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.notification.NotificationVariant;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.component.upload.SucceededEvent;
import com.vaadin.flow.component.upload.receivers.MultiFileMemoryBuffer;
import com.vaadin.flow.router.Route;

import io.jmix.core.DataManager;
import io.jmix.core.security.CurrentAuthentication;
import io.jmix.flowui.Notifications;
import io.jmix.flowui.component.datepicker.TypedDatePicker;
import io.jmix.flowui.component.genericfilter.GenericFilter;
import io.jmix.flowui.component.validation.ValidationErrors;
import io.jmix.flowui.download.Downloader;
import io.jmix.flowui.facet.Timer;
import io.jmix.flowui.kit.action.ActionPerformedEvent;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.CollectionContainer;
import io.jmix.flowui.model.CollectionLoader;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.model.InstanceLoader;
import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.Target;
import io.jmix.flowui.view.View;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;
import io.jmix.flowui.view.ViewValidation;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "productionReports", layout = MainView.class)
@ViewController(id = "BIFREF_ProductionReport.list")
@ViewDescriptor(path = "production-report-list-view.xml")
@LookupComponent("productionReportsDataGrid")
@DialogMode(width = "64em")
public class ProductionReportListView extends StandardListView<ProductionReport> {

    private static final Logger logger = LoggerFactory.getLogger(ProductionReportListView.class);
    @Autowired
    private Downloader downloader;
    @Autowired
    private DataManager dataManager;
    @Autowired
    private ProductionReportSummarizerService productionReportSummarizerService;
    @ViewComponent
    private CollectionLoader<ProductionReport> productionReportsDl;
    @ViewComponent
    private InstanceLoader<ProductionReportSummary> productionReportSummaryDataLoader;
    @ViewComponent
    private InstanceContainer<ProductionReportSummary> productionReportSummaryDataContainer;
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<ProductionReport> productionReportsDc;
    @ViewComponent
    private InstanceContainer<ProductionReport> productionReportDc;
    @ViewComponent
    private InstanceLoader<ProductionReport> productionReportDl;
    @ViewComponent
    private VerticalLayout listLayout;
    @ViewComponent
    private TypedDatePicker<LocalDate> datePickerSelectedPeriod;
    @ViewComponent
    private FormLayout form;
    @ViewComponent
    private HorizontalLayout detailActions;
    @ViewComponent
    private GenericFilter genericFilter;

    @Autowired
    private CurrentAuthentication currentAuthentication;
    @Autowired
    private Notifications notifications;
    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;

    private static Logger getLogger() {
        return logger;
    }

    @Subscribe(id = "buttonSummarizeProductionReport", subject = "clickListener")
    public void onButtonSummarizeProductionReportClick(final ClickEvent<JmixButton> event) {
        // The non-Friday check runs first and is skipped for an empty picker, so the null check
        // below gets its own message; an empty picker must never reach the service call.
        LocalDate localDateSelectedPeriod = datePickerSelectedPeriod.getTypedValue();
        if (localDateSelectedPeriod != null && localDateSelectedPeriod.getDayOfWeek() != DayOfWeek.FRIDAY) {
            notifications.create("The date given for the production report period must be a Friday.")
                    .withThemeVariant(NotificationVariant.LUMO_PRIMARY)
                    .withDuration(5000)
                    .show();
            return;
        }
        if (datePickerSelectedPeriod.getTypedValue() == null) {
            notifications.create("Select a Friday first.")
                    .withThemeVariant(NotificationVariant.LUMO_PRIMARY)
                    .withDuration(5000)
                    .show();
            return;
        }
        try {
            // The service receives the LocalDate itself, and the list is reloaded afterwards so
            // that descriptions it filled in appear in the grid.
            productionReportSummarizerService.summarizeMissingDescriptions(datePickerSelectedPeriod.getTypedValue());
            productionReportsDl.load();
        } catch (Exception ex) {
            // Any failure from the service or the reload is rethrown unchecked with the cause
            // attached, so it goes to the application's error handling instead of a notification.
            throw new RuntimeException("Failed to summarize: " + ex.getMessage(), ex);
        }
    }


    /**
     * Stays null until onInit logs the view's event; the timer handler checks for null so a tick
     * before init does nothing.
     */
    private ApplicationEvent applicationEvent = null;
    @ViewComponent
    private Timer timerForLogging;
    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Subscribe(id = "timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        // Each tick moves only the stop time forward, so the stored event spans from opening the
        // view to the last tick while it was open.
        if (applicationEvent != null) {
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(final View.InitEvent initEvent) {
        updateControls(false);
        // Start and stop are both set to now, and the timer later moves the stop time forward. The
        // user name comes from the current authentication.
        applicationEvent = applicationEventLoggingService.logApplicationEvent(UUID.randomUUID(), "info", getClass().getName(), "screen", currentAuthentication.getUser().getUsername(), LocalDateTime.now(), LocalDateTime.now());
    }

    @Subscribe(id = "productionReportsDataGrid.create")
    public void onProductionReportsDataGridCreate(final ActionPerformedEvent event) {
        // Clearing first drops any edits still pending from the previously shown report, so saving
        // stores only the new entity.
        dataContext.clear();
        ProductionReport entity = dataContext.create(ProductionReport.class);
        productionReportDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe(id = "productionReportsDataGrid.edit")
    public void onProductionReportsDataGridEdit(final ActionPerformedEvent event) {
        // The selected report is already loaded into the detail container by the item-change
        // handler, so unlocking the form is all that is needed.
        updateControls(true);
    }

    @Autowired
    private BIFAIChatService bifAIChatService;

    @Subscribe(id = "uploadProductionReports")
    public void onUploadSucceeded(final SucceededEvent event) {
        // This local formatter shadows the field of the same name and has no time part, so the
        // formatted date string can be parsed back to a Date by simpleDateFormat.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        LocalDate localDateSelectedPeriod = datePickerSelectedPeriod.getTypedValue();
        if (localDateSelectedPeriod != null && localDateSelectedPeriod.getDayOfWeek() != DayOfWeek.FRIDAY) {
            notifications.create("The date given for the production report period must be a Friday.")
                    .withThemeVariant(NotificationVariant.LUMO_PRIMARY)
                    .withDuration(5000)
                    .show();
            // A refused file leaves the buffer, so that a later upload does not store it.
            if (event.getUpload().getReceiver() instanceof MultiFileMemoryBuffer buffer) buffer.getFiles().clear();
            // Nothing is saved and no summary notification is shown for a refused upload.
            return;
        }
        if (localDateSelectedPeriod == null) {
            notifications.create("Select a Friday first.")
                    .withThemeVariant(NotificationVariant.LUMO_PRIMARY)
                    .withDuration(5000)
                    .show();
            if (event.getUpload().getReceiver() instanceof MultiFileMemoryBuffer buffer) buffer.getFiles().clear();
            return;
        }
        // The picker value is turned into text and parsed back into a java.util.Date at midnight,
        // because weekEndingDate takes a Date both when stored and in the duplicate query.
        String stringUploadPeriodDate = datePickerSelectedPeriod.getTypedValue().format(dateTimeFormatter);

        StringBuilder sb = new StringBuilder();
        // File names are escaped because the text is rendered as HTML in the notification below.
        sb.append("<div>Uploaded file: ").append(escapeHtml(event.getFileName()));
        if (event.getUpload().getReceiver() instanceof MultiFileMemoryBuffer buffer) {
            sb.append("<p>Buffer content:");
            // Every file still held in the buffer is handled, not only the one named by this
            // event, and the buffer is emptied after the loop.
            for (String stringFileName : buffer.getFiles()) {

                long longReportedFileSize = event.getContentLength();

                try (InputStream inputStream = buffer.getInputStream(stringFileName)) {
                    byte[] bytes = IOUtils.toByteArray(inputStream);

                    String stringFileDescription = "Bytes: " + bytes.length;
                    // A reported length of zero or less counts as unknown and skips the check. For
                    // example, reported 2048 and actual 2000 logs a warning, and that warning text
                    // replaces the usual "Bytes: 2000" as the stored description.
                    if (longReportedFileSize > 0 && longReportedFileSize != bytes.length) {
                        String stringMessage = String.format("Error - upload size mismatch for %s: reported=%d, actual=%d",
                                stringFileName, longReportedFileSize, bytes.length);
                        getLogger().warn(stringMessage);
                        stringFileDescription = stringMessage;
                    }


                    Date dateWeekEnding = null;
                    try {
                        dateWeekEnding = simpleDateFormat.parse(stringUploadPeriodDate);
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    // Skip files already stored for this week
                    List<ProductionReport> listOfProductionReport = dataManager.load(ProductionReport.class)
                            .query("SELECT p FROM BIFREF_ProductionReport p WHERE p.weekEndingDate = :parameterWeekEndingDate AND p.filename = :parameterFilename")
                            .parameter("parameterFilename", stringFileName)
                            .parameter("parameterWeekEndingDate", dateWeekEnding)
                            .list();
                    // A file with the same name and week-ending date is skipped without an error.
                    // The continue also skips the filter reload below and the file's line in the
                    // notification, so a duplicate leaves no visible trace.
                    if (listOfProductionReport != null && listOfProductionReport.size() > 0) {
                        continue;
                    }
                    sb.append("<br>File: ").append(escapeHtml(stringFileName)).append(", size: ").append(bytes.length);
                    ProductionReport productionReport = new ProductionReport();
                    productionReport.setProductionReportID(UUID.randomUUID());
                    // The department may be null when no department row matches the ID chosen from
                    // the file name.
                    productionReport.setDepartmentID(getDepartment(stringFileName));
                    productionReport.setFilename(stringFileName);
                    productionReport.setWeekEndingDate(dateWeekEnding);
                    productionReport.setDescription(stringFileDescription);
                    productionReport.setContent(bytes);
                    // Each file is saved on its own through DataManager, outside the view's data
                    // context, so earlier files stay stored if a later file throws.
                    dataManager.save(productionReport);
                } catch (IOException e) {
                    throw new RuntimeException("Error reading file", e);
                }
                // Reloading through the filter's loader keeps the active filter conditions applied
                // to the refreshed list.
                genericFilter.getDataLoader().load();
            }
            // Emptying the buffer stops the next upload event from saving these files a second
            // time.
            buffer.getFiles().clear();
            sb.append("</p>");
        }
        sb.append("</div>");

        notifications.create(new Html(sb.toString()))
                .withThemeVariant(NotificationVariant.LUMO_PRIMARY)
                .withDuration(5000)
                .show();
    }

    /**
     * Used for both the event's file name and each buffered file name before they are put into the
     * notification HTML.
     */
    private static String escapeHtml(String text) {
        // String.valueOf turns a null name into "null". "&" is replaced first so later entities
        // are not escaped twice: "<" becomes "&lt;", not "&amp;lt;".
        return String.valueOf(text)
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&#39;");
    }

    /**
     * Assigns the department via the file name prefix or a department marker in the file name.
     *
     * @param stringFilename the uploaded file name
     * @return the matching department, or null if none is found
     */
    private Department getDepartment(String stringFilename) {
        // Null, empty and unmatched file names all look up the department ID Unknown.
        String stringDepartmentID = "Unknown";

        // A null or empty name returns before the startsWith calls, which would throw a
        // NullPointerException on null.
        if (stringFilename == null || stringFilename.isEmpty()) {
            return getDepartmentByDepartmentID(stringDepartmentID);
        }

        // Use startsWith for prefix-based filenames, contains for fallback
        if (stringFilename.startsWith("5g")) {
            // The branches are tested in order and the first match wins, so a marker can override
            // a later prefix: "5c_HQ.xlsx" gets HQ, because contains("HQ") is tested before
            // startsWith("5c"). Likewise "5f_TOTALS.xlsx" gets TO. The tests are case-sensitive,
            // so "hq" matches nothing.
            stringDepartmentID = "AO";
        } else if (stringFilename.startsWith("5a") || stringFilename.contains("HQ")) {
            stringDepartmentID = "HQ";
        } else if (stringFilename.startsWith("5b") || stringFilename.contains("FO")) {
            stringDepartmentID = "FO";
        } else if (stringFilename.startsWith("5c") || stringFilename.contains("RA")) {
            stringDepartmentID = "RA";
        } else if (stringFilename.startsWith("5d") || stringFilename.contains("RRR")) {
            // Files with the "5d" prefix or the "RRR" marker map to the department ID "CLASP/LE",
            // not to a value taken from the file name.
            stringDepartmentID = "CLASP/LE";
        } else if (stringFilename.startsWith("5e") || stringFilename.contains("TO")) {
            stringDepartmentID = "TO";
        } else if (stringFilename.startsWith("5f")) {
            stringDepartmentID = "RS";
        }
        // A name that matches no branch, such as "weekly.xlsx", keeps "Unknown" and is looked up
        // under that ID.
        return getDepartmentByDepartmentID(stringDepartmentID);
    }

    /**
     * Returns null when no department row has the ID.
     */
    private Department getDepartmentByDepartmentID(String stringDepartmentID) {
        // The ID is passed as a query parameter, so the file-derived text is never concatenated
        // into the query.
        String stringQuery = "select d from BIFREF_Department d where d.departmentID = :departmentID order by d.departmentName";
        return dataManager.load(Department.class)
                .query(stringQuery)
                .parameter("departmentID", stringDepartmentID)
                .optional()
                .orElse(null);
    }


    @Subscribe(id = "buttonDownloadContent")
    public void onButtonDownloadContentClick(final ClickEvent<JmixButton> event) {
        // Downloads the bytes held by the detail container's current report under its stored file
        // name, so a report must be shown in the form.
        ProductionReport productionReport = productionReportDc.getItem();
        downloader.download(productionReport.getContent(), productionReport.getFilename());
    }


    @Subscribe(id = "saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // Only the detail form's components are validated; on errors nothing is saved and focus
        // moves to the first problem field.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        // The saved detail instance then replaces the grid row so the list shows the edited
        // values; replaceItem also handles a newly created report.
        dataContext.save();
        productionReportsDc.replaceItem(productionReportDc.getItem());
        updateControls(false);
    }

    @Subscribe(id = "cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        // Pending edits are discarded and the detail reloads from the database by the loader's
        // entity ID, so the form shows the stored state of the selected report again.
        dataContext.clear();
        productionReportDc.setItem(null);
        productionReportDl.load();
        updateControls(false);
    }

    @Subscribe(id = "productionReportsDc", target = Target.DATA_CONTAINER)
    public void onProductionReportsDcItemChange(final InstanceContainer.ItemChangeEvent<ProductionReport> event) {
        ProductionReport productionReport = event.getItem();
        // Clearing before loading drops unsaved edits of the previous selection, so they cannot be
        // saved along with the next report.
        dataContext.clear();
        if (productionReport != null) {
            // The detail container is filled from a fresh load by ID, not from the grid instance,
            // so edits in the form do not touch the grid row until Save replaces it.
            productionReportDl.setEntityId(productionReport.getProductionReportID());
            productionReportDl.load();
            // Summaries are looked up by week-ending date only, so every report of the same week
            // shows the same summary; maxResults(1) keeps just one if several exist.
            List<ProductionReportSummary> listOfProductionReportSummary = dataManager.load(ProductionReportSummary.class)
                    .query("""
                                SELECT
                                    summary
                                FROM
                                    BIFREF_ProductionReportSummary AS summary
                                WHERE
                                    summary.weekEndingDate = :weekEndingDate
                            """)
                    .parameter("weekEndingDate", productionReport.getWeekEndingDate())
                    .maxResults(1)
                    .list();
            ProductionReportSummary productionReportSummary;
            if (listOfProductionReportSummary.isEmpty()) {
                // make a dummy record, kept out of the data context so Save never stores it.
                productionReportSummary = dataManager.create(ProductionReportSummary.class);
                UUID uuidSummaryID = UUID.randomUUID();
                productionReportSummary.setId(uuidSummaryID);
                productionReportSummary.setWeekEndingDate(productionReport.getWeekEndingDate());
                productionReportSummary.setSummary("No AI-based summary has been computed.");
            } else {
                // Merging puts the loaded summary into the data context, so edits to it are stored
                // by the Save button together with the report.
                productionReportSummary = dataContext.merge(listOfProductionReportSummary.get(0));
            }
            productionReportSummaryDataContainer.setItem(productionReportSummary);
        } else {
            // With no selection, the detail and summary containers are emptied so the form no
            // longer shows the last report.
            productionReportDl.setEntityId(null);
            productionReportDc.setItem(null);
            productionReportSummaryDataContainer.setItem(null);
        }
    }

    /**
     * Passing true makes the form's value fields editable, shows the save and cancel actions and
     * disables the list so the selection cannot change mid-edit. Passing false reverses all three.
     */
    private void updateControls(boolean editing) {
        form.getChildren().forEach(component -> {
            // Only components that hold a value are toggled; other form children keep their state.
            if (component instanceof HasValueAndElement<?, ?> field) {
                field.setReadOnly(!editing);
            }
        });
        detailActions.setVisible(editing);
        listLayout.setEnabled(!editing);
    }

    @Subscribe(id = "buttonSummarizeFile", subject = "clickListener")
    public void onButtonSummarizeFileClick(final ClickEvent<JmixButton> event) {
        ProductionReport productionReport = productionReportDc.getItemOrNull();
        if (productionReport != null) {
            byte[] arrayOfByteContent = productionReport.getContent();
            // The whole file content is sent to the chat service with a fixed prompt, and the
            // returned text becomes the report's description.
            String stringResponse = bifAIChatService.describeExcelDocument(arrayOfByteContent, productionReport.getFilename(), "Describe the contents of this document.");
            notifications.show("Test on Excel", stringResponse);
            System.out.println(stringResponse);
            productionReport.setDescription(stringResponse);
            productionReportDc.setItem(productionReport);
            // Saved directly through DataManager, not the view's data context, so the save button
            // is not needed for this change. The saved copy replaces the grid row, which reloads
            // the form with it.
            productionReportsDc.replaceItem(dataManager.save(productionReport));
        }
    }

}
