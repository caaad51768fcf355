/*
 * Shows course statistics in a grid with an inline detail form for creating and editing single
 * records, and loads weekly statistics from uploaded CSV files. Selecting a grid row loads that
 * record into the detail container, and updateControls switches between read-only browsing and
 * editing, locking the list while the form is open. An upload is checked against the week-ending
 * Friday chosen in the date picker, which onReady presets to the coming Friday; rows already
 * stored for that week are replaced, with a confirmation dialog first when any exist. The view
 * also logs its opening as an application event, and a timer keeps moving that event's stop time
 * forward.
 */
package com.gardelio.azurereference.view.coursestatistic;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.Course;
import com.gardelio.azurereference.entity.CourseStatistic;
import com.gardelio.azurereference.view.main.MainView;
import com.opencsv.CSVReader;
import com.opencsv.CSVReaderBuilder;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.HasValueAndElement;
import com.vaadin.flow.component.Html;
import com.vaadin.flow.component.datepicker.DatePicker;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.notification.NotificationVariant;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.component.upload.SucceededEvent;
import com.vaadin.flow.component.upload.receivers.MultiFileMemoryBuffer;
import com.vaadin.flow.router.Route;

import io.jmix.core.DataManager;
import io.jmix.core.security.CurrentAuthentication;
import io.jmix.flowui.Dialogs;
import io.jmix.flowui.Notifications;
import io.jmix.flowui.action.DialogAction;
import io.jmix.flowui.component.genericfilter.GenericFilter;
import io.jmix.flowui.component.validation.ValidationErrors;
import io.jmix.flowui.facet.Timer;
import io.jmix.flowui.kit.action.ActionPerformedEvent;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.CollectionContainer;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.model.InstanceLoader;
import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.Target;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;
import io.jmix.flowui.view.ViewValidation;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "courseStatistics", layout = MainView.class)
@ViewController("BIFREF_CourseStatistic.list")
@ViewDescriptor("course-statistic-list-view.xml")
@LookupComponent("courseStatisticsDataGrid")
@DialogMode(width = "64em")
public class CourseStatisticListView extends StandardListView<CourseStatistic> {
    /**
     * Holds the week-ending date stamped on every uploaded row; the upload handler checks it, and
     * loadTrainingRecords reads it again when the rows are built.
     */
    @ViewComponent
    private DatePicker datePickerForUploadPeriod;

    public DatePicker getDatePickerForUploadPeriod() {
        return datePickerForUploadPeriod;
    }

    public void setDatePickerForUploadPeriod(DatePicker datePickerForUploadPeriod) {
        this.datePickerForUploadPeriod = datePickerForUploadPeriod;
    }

    @Autowired
    private DataManager dataManager;
    @Autowired
    private Dialogs dialogs;
    @ViewComponent
    private GenericFilter genericFilter;
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;

    @ViewComponent
    private CollectionContainer<CourseStatistic> courseStatisticsDc;

    @ViewComponent
    private InstanceContainer<CourseStatistic> courseStatisticDc;
    @ViewComponent
    private InstanceLoader<CourseStatistic> courseStatisticDl;
    @ViewComponent
    private VerticalLayout listLayout;

    @ViewComponent
    private FormLayout form;
    @ViewComponent
    private HorizontalLayout detailActions;
    @Autowired
    private CurrentAuthentication currentAuthentication;

    public Notifications getNotifications() {
        return notifications;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public void setDataManager(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Set by onInit to the logged event; the timer handler only updates it when it is not null.
     */
    private ApplicationEvent applicationEvent=null;
    @ViewComponent
    private Timer timerForLogging;
    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Each tick moves the event's stop time to the current time and stores it, so the saved stop
     * time tracks how long the view has stayed open.
     */
    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        if(applicationEvent!=null){
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }

    }

    @Subscribe
    public void onInit(final InitEvent initEvent) {
        // The view starts in browse mode, with the form read-only and the save and cancel actions
        // hidden.
        updateControls(false);
        // The stop time starts ten seconds ahead of the start; the timer replaces it with the
        // current time on each tick.
        applicationEvent = applicationEventLoggingService.logApplicationEvent(
                UUID.randomUUID(),
                "info",
                this.getClass().getName(),
                "screen",
                currentAuthentication.getUser().getUsername(),
                LocalDateTime.now(),
                LocalDateTime.now().plusSeconds(10)
        );
    }

    @Subscribe("courseStatisticsDataGrid.create")
    public void onCourseStatisticsDataGridCreate(final ActionPerformedEvent event) {
        // Clearing first drops any unsaved changes to the record shown before, so a save commits
        // only the new entity created in this context.
        dataContext.clear();
        CourseStatistic entity = dataContext.create(CourseStatistic.class);
        // Putting the new entity in the instance container binds it to the form fields.
        courseStatisticDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("courseStatisticsDataGrid.edit")
    public void onCourseStatisticsDataGridEdit(final ActionPerformedEvent event) {
        // Only unlocks the form; the item-change handler has already loaded the selected record
        // into the detail container.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // On any validation error nothing is saved and the form stays in edit mode, with focus
        // moved to the failing field.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        // Puts the saved instance into the grid's container so the row shows the saved values.
        courseStatisticsDc.replaceItem(courseStatisticDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        // Unsaved edits are discarded; the reload uses the entity id still set on the loader, so
        // the form shows the stored values of the selected record again.
        dataContext.clear();
        courseStatisticDc.setItem(null);
        courseStatisticDl.load();
        updateControls(false);
    }

    @Subscribe(id = "courseStatisticsDc", target = Target.DATA_CONTAINER)
    public void onCourseStatisticsDcItemChange(final InstanceContainer.ItemChangeEvent<CourseStatistic> event) {
        CourseStatistic entity = event.getItem();
        // Clearing before the load keeps edits to the previously shown record from being carried
        // into the next one.
        dataContext.clear();        if (entity != null) {
            courseStatisticDl.setEntityId(entity.getCourseStastisticID());
            courseStatisticDl.load();
        } else {
            courseStatisticDl.setEntityId(null);
            courseStatisticDc.setItem(null);
        }
    }

    /**
     * Turns edit mode on or off: every value field in the form becomes editable or read-only, the
     * detail actions are shown or hidden, and the list is disabled while editing so the selection
     * cannot change under an open form.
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

    // CSV reading
    private List<CourseStatistic> getCourseStatistics(List<String> listOfFileLine, Date dateWeekEndingDate) throws Exception {
        // Row 1 is the header. Rows whose total consumption (column 9) is under 5 minutes are
        // dropped. Any row that fails to parse ends the loop, and the error is passed on to the
        // caller instead of returning a partial list.
        List<CourseStatistic> listOfCourseStatistic = new ArrayList<>();
        // The lines are joined back into one text so CSVReader can split fields; intLineIndex
        // counts records from 1 and is used both to echo the source line and to recognise the
        // header.
        String stringFileContent = String.join("\n", listOfFileLine);

        int intLineIndex = 0;
        try (CSVReader csvReader = new CSVReaderBuilder(new StringReader(stringFileContent)).withSkipLines(0).build()) {
            String stringNotification = "";
            String[] arrayOfCourseStatisticLineToken = null;
            while ((arrayOfCourseStatisticLineToken = csvReader.readNext()) != null) {
                intLineIndex++;
                // Echoes each raw line to standard output with its 1-based number.
                System.out.printf("Line %4d: %s%n", intLineIndex, listOfFileLine.get(intLineIndex - 1));
                if (intLineIndex == 1) {
                    // skip header
                    continue;
                }
                // Column 9 is total consumption in minutes; for example "4.5" gives 4.5, which is
                // under 5 and skipped, while "12" is kept.
                float floatTotalConsumptionInMinutes = Float.parseFloat(arrayOfCourseStatisticLineToken[9]);
                if (floatTotalConsumptionInMinutes < 5) {
                    continue;
                }
                // Column 0 is the course id. An unknown id creates a course whose title and
                // description both come from column 1, with duration 0, and that course is saved
                // at once, on its own, before the statistics list is returned.
                Long longCourseID = Long.valueOf(arrayOfCourseStatisticLineToken[0]);
                Course course=null;
                course = getDataManager().load(Course.class).id(longCourseID).optional().orElse(null);
                if (course == null) {
                    course = new Course();
                    course.setCourseID((longCourseID));
                    course.setTitle(arrayOfCourseStatisticLineToken[1]);
                    course.setDescription(arrayOfCourseStatisticLineToken[1]);
                    course.setDurationInMinutes(0);
                    getDataManager().save(course);
                }
                CourseStatistic courseStatistic = new CourseStatistic();
                // Each row gets a fresh random key, so loading the same file again adds new
                // records rather than updating earlier ones.
                courseStatistic.setCourseStastisticID(UUID.randomUUID());
                courseStatistic.setCourseID(course);
                courseStatistic.setCourseDuration(Float.parseFloat(arrayOfCourseStatisticLineToken[4]));
                courseStatistic.setNumberOfUsersEnrolled(Integer.parseInt(arrayOfCourseStatisticLineToken[5]));
                courseStatistic.setNumberOfUsersAssigned(Integer.parseInt(arrayOfCourseStatisticLineToken[6]));
                courseStatistic.setNumberOfUsersStarted(Integer.parseInt(arrayOfCourseStatisticLineToken[7]));
                courseStatistic.setNumberOfUsersCompleted(Integer.parseInt(arrayOfCourseStatisticLineToken[8]));
                courseStatistic.setTotalConsumptionInMinutes(Float.parseFloat(arrayOfCourseStatisticLineToken[9]));
                // Column 10, the average per user, is stored as the text found in the file.
                courseStatistic.setAverageConsumptionPerUserInMinutes(arrayOfCourseStatisticLineToken[10]);
                courseStatistic.setWeekEndingDate(dateWeekEndingDate);
                courseStatistic.setVersion(1);
                listOfCourseStatistic.add(courseStatistic);
            }
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
        return listOfCourseStatistic;
    }
    @Autowired
    private Notifications notifications;
    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;
    @Subscribe("uploadCourseStatistics")
    public void onUploadCourseStatisticsSucceeded(final SucceededEvent event) throws Exception{
        // Both formatters turn the picker's LocalDate into a java.util.Date through yyyy-MM-dd
        // text, which gives midnight in the JVM's default time zone.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if(getDatePickerForUploadPeriod().getValue()==null) {
            getNotifications().show("A Friday for the upload period must be selected.");
            // A refused file leaves the buffer, so that a later upload does not load it.
            if (event.getUpload().getReceiver() instanceof MultiFileMemoryBuffer buffer) buffer.getFiles().clear();
            return;
        }
        if((getDatePickerForUploadPeriod().getValue()).getDayOfWeek()!=DayOfWeek.FRIDAY){
            getNotifications().show("The day you provided is not a Friday. (You a "+(getDatePickerForUploadPeriod().getValue()).getDayOfWeek()+".) A Friday for the upload period must be selected.");
            if (event.getUpload().getReceiver() instanceof MultiFileMemoryBuffer buffer) buffer.getFiles().clear();
            return;
        }
        // The same conversion is repeated in loadTrainingRecords, so the query here matches the
        // date that new rows are stamped with.
        Date dateWeekEndingDate=simpleDateFormat.parse((getDatePickerForUploadPeriod().getValue()).format(dateTimeFormatter));
        List<CourseStatistic> listOfCourseStatisticTemp = getDataManager().load(CourseStatistic.class)
                .query("SELECT c FROM BIFREF_CourseStatistic c WHERE c.weekEndingDate = :weekEndingDate")
                .parameter("weekEndingDate", dateWeekEndingDate)
                .list();
        // Existing rows for the week are deleted only after the user answers YES. Choosing NO
        // loads nothing and drops the file.
        if(listOfCourseStatisticTemp.size()==0) {
            // With no existing rows the remove step inside loadTrainingRecords gets an empty
            // array.
            loadTrainingRecords(listOfCourseStatisticTemp, event, simpleDateFormat, dateTimeFormatter);
        }else{
            dialogs.createOptionDialog()
                    .withHeader("Please confirm")
                    .withText("There are "+listOfCourseStatisticTemp.size()+" records in the selected period ending "+getDatePickerForUploadPeriod().getValue()+". If you load this file those records will be deleted. Do you want to continue?")
                    .withActions(
                            new DialogAction(DialogAction.Type.YES).withHandler(e -> {
                                // The handler runs after this method has returned, using the
                                // captured event, buffer and list of rows to replace.
                                loadTrainingRecords(listOfCourseStatisticTemp,  event,  simpleDateFormat,  dateTimeFormatter);
                            }),
                            new DialogAction(DialogAction.Type.NO).withHandler(e -> {
                                if (event.getUpload().getReceiver() instanceof MultiFileMemoryBuffer buffer) buffer.getFiles().clear();
                            })
                    )
                    .open();
        }
    }
    
    /**
     * Reads every file held in the upload buffer, parses it into statistics for the picked week,
     * removes the week's earlier rows, saves the new ones and reloads the grid, then shows an HTML
     * summary of file names, line counts and record counts.
     */
    private void loadTrainingRecords(final List<CourseStatistic> listOfCourseStatisticTemp, final SucceededEvent event, final SimpleDateFormat simpleDateFormat, final DateTimeFormatter dateTimeFormatter){
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // The file name is escaped because the summary is rendered as markup by an Html component.
        printWriter.println("<div>Uploaded file: "+escapeHtml(event.getFileName()));
        
        
        
        if (event.getUpload().getReceiver() instanceof MultiFileMemoryBuffer buffer) {
            printWriter.println("<p>Buffer content:");
            for (String stringFileName : buffer.getFiles()) {
                // InputStreamReader without a charset decodes the bytes with the platform default.
                try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(buffer.getInputStream(stringFileName)))) {
                    Date dateWeekEndingDate  = simpleDateFormat.parse((getDatePickerForUploadPeriod().getValue()).format(dateTimeFormatter));
                    List<String> listOfFileLine = IOUtils.readLines(bufferedReader);
                    List<CourseStatistic> listOfCourseStatistic=getCourseStatistics(listOfFileLine, dateWeekEndingDate);
                    printWriter.println("<br>File: " + escapeHtml(stringFileName) +
                            ", size: " + listOfFileLine.size()+" lines, record count: "+listOfCourseStatistic.size());
                    // Old rows are removed only after the file has parsed without an exception, so
                    // a bad file leaves the week's stored rows in place.
                    getDataManager().remove(listOfCourseStatisticTemp.toArray());
                    getDataManager().saveAll(listOfCourseStatistic);
                } catch (Exception e) {
                    // Clearing the buffer keeps the failed file from being read again by a later
                    // upload; the wrapped exception names the file and ends the method before any
                    // summary is shown.
                    buffer.getFiles().clear();
                    throw new RuntimeException("Error reading file: " + stringFileName, e);
                }
                // Reloading through the filter's loader shows the new rows with the current filter
                // applied.
                genericFilter.getDataLoader().load();
            }
            // The buffer keeps every received file, so it is emptied once all have been loaded, so
            // the next upload does not load them again.
            buffer.getFiles().clear();
            printWriter.println("</p>");
        }
        printWriter.println("</div>");
        printWriter.flush();

        // The summary notification stays visible for 5000 ms.
        getNotifications().create(new Html(stringWriter.toString()))
                .withThemeVariant(NotificationVariant.LUMO_PRIMARY)
                .withDuration(5000)
                .show();
    }

    /**
     * Replaces the five characters &, <, >, double quote and single quote with HTML entities and
     * copies all others; for example a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;. String.valueOf
     * turns a null argument into the text "null".
     */
    private static String escapeHtml(String text) {
        String value = String.valueOf(text);
        StringBuilder stringBuilder = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
                case '&' -> stringBuilder.append("&amp;");
                case '<' -> stringBuilder.append("&lt;");
                case '>' -> stringBuilder.append("&gt;");
                case '"' -> stringBuilder.append("&quot;");
                case '\'' -> stringBuilder.append("&#39;");
                default -> stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }
    @Subscribe
    public void onReady(final ReadyEvent event) {

        LocalDate localDate = LocalDate.now();
        // Days from today to Friday, using ISO day numbers where Monday is 1 and Friday is 5; for
        // example on a Wednesday 5 - 3 = 2, and on Friday itself it is 0, so today is kept.
        int intTargetFridayDelta = DayOfWeek.FRIDAY.getValue()- localDate.getDayOfWeek().getValue();
        // After Friday the difference is negative and wraps into next week: on a Saturday 5 - 6 =
        // -1, and 7 + -1 = 6 days ahead lands on the next Friday.
        if(intTargetFridayDelta<0){
            intTargetFridayDelta=7+intTargetFridayDelta;
        }
        localDate=localDate.plusDays(intTargetFridayDelta);

        getDatePickerForUploadPeriod().setValue(localDate);
    }
}
