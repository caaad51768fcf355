/*
 * Combined list-and-form screen for weekly activity reports: selecting a grid row loads a fresh
 * copy into the side form, create and edit unlock the form, and save or cancel lock it again. The
 * shared DataContext tracks the edited instance, weeklyActivityReportDc holds it, and
 * weeklyActivityReportsDc holds the grid rows; edit mode exists only as the component states set
 * by updateControls. The screen also records its use as an application event whose stop time a
 * timer keeps moving forward. It builds an HTML summary of which required users have a report with
 * a week-ending date on or after this week's Friday. It can send one chosen comment section to an
 * AI chat service and save the rewrite only after the user reviews and approves it.
 */
package com.gardelio.azurereference.view.weeklyactivityreport;

import com.gardelio.azurereference.app.ApplicationEventLoggingService;
import com.gardelio.azurereference.app.BIFAIChatService;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.User;
import com.gardelio.azurereference.entity.WeeklyActivityReport;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.HasValueAndElement;
import com.vaadin.flow.component.Html;
import com.vaadin.flow.component.button.ButtonVariant;
import com.vaadin.flow.component.dialog.Dialog;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.router.Route;

import gr.netmechanics.jmix.tinymce.component.TinyMceEditor;

import io.jmix.core.DataManager;
import io.jmix.core.querycondition.PropertyCondition;
import io.jmix.core.security.CurrentAuthentication;
import io.jmix.flowui.Dialogs;
import io.jmix.flowui.Notifications;
import io.jmix.flowui.UiComponents;
import io.jmix.flowui.component.validation.ValidationErrors;
import io.jmix.flowui.component.valuepicker.EntityPicker;
import io.jmix.flowui.facet.Timer;
import io.jmix.flowui.kit.action.ActionPerformedEvent;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.kit.component.dropdownbutton.DropdownButton;
import io.jmix.flowui.model.CollectionContainer;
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

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Date;
import java.text.DecimalFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "weeklyActivityReports", layout = MainView.class)
@ViewController(id = "BIFREF_WeeklyActivityReport.list")
@ViewDescriptor(path = "weekly-activity-report-list-view.xml")
@LookupComponent("weeklyActivityReportsDataGrid")
@DialogMode(width = "64em")
public class WeeklyActivityReportListView extends StandardListView<WeeklyActivityReport> {
    @Autowired
    private BIFAIChatService bifAIChatService;
    @Autowired
    private UiComponents uiComponents;

    /**
     * The five comment sections the AI writing assist can target; name() becomes the dropdown item
     * id, and the label is both the item text and the button caption after selection.
     */
    public enum WarWritingAssistTarget {
        WEEKLY_ACTIVITY_REPORT_COMMENTS("Weekly Activity Report Comments"),
        MANPOWER_AND_STAFFING_COMMENTS("Manpower and Staffing Comments"),
        PERSONNEL_ISSUE_COMMENTS("Personnel Issue Comments"),
        PRODUCTION_SUMMARY_COMMENTS("Production Summary Comments"),
        UNRESOLVED_ISSUES_AND_CONSTRAINTS_COMMENTS("Unresolved Issues and Constraints Comments");

        private final String stringLabel;

        WarWritingAssistTarget(String stringLabelNew) {
            this.stringLabel = stringLabelNew;
        }

        public String getLabel() {
            return stringLabel;
        }
    }
    @ViewComponent
    private DropdownButton dropdownButtonWARAIWritingAssistTarget;
    /**
     * Null until a dropdown item is clicked, then kept across report changes; the assist button
     * refuses to run while it is null.
     */
    private WarWritingAssistTarget warWritingAssistTargetSelected = null;
    @Autowired
    private Dialogs dialogs;
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<WeeklyActivityReport> weeklyActivityReportsDc;
    @ViewComponent
    private InstanceContainer<WeeklyActivityReport> weeklyActivityReportDc;
    @ViewComponent
    private InstanceLoader<WeeklyActivityReport> weeklyActivityReportDl;
    @ViewComponent
    private VerticalLayout listLayout;
    @ViewComponent
    private EntityPicker userIDField;
    @ViewComponent
    private FormLayout form;
    @ViewComponent
    private HorizontalLayout detailActions;
    @Autowired
    private CurrentAuthentication currentAuthentication;
    @Autowired
    private Notifications notifications;
    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;
    /**
     * Event record returned by the logging service at init; only the timer handler updates it
     * afterwards.
     */
    private ApplicationEvent applicationEvent = null;
    @ViewComponent
    private Timer timerForLogging;
    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * On each tick, moves the logged event's stop time to now and persists it, so the stored stop
     * time follows the most recent tick while the view is open.
     */
    @Subscribe("timerForLogging")
    public void onTimerForLoggingTimerAction(final Timer.TimerActionEvent event) {
        // Stays null if init has not run or the logging service returned null, in which case ticks
        // do nothing.
        if (applicationEvent != null) {
            applicationEvent.setEventStop(LocalDateTime.now());
            applicationEventLoggingService.updateApplicationEvent(applicationEvent);
        }
    }

    @Subscribe
    public void onInit(final View.InitEvent initEvent) {
        // Starts in browse mode: form fields are read-only, the save and cancel actions are
        // hidden, and the grid is usable.
        updateControls(false);
        initializeWARAIWritingAssistTargetDropdown();

        // Logs a random UUID, "info", this class name, "screen", the current username, a start of
        // now and a stop ten seconds later; the timer handler later overwrites that stop time.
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

    private void initializeWARAIWritingAssistTargetDropdown() {
        // Adds one item per constant in declaration order; a click stores the constant and shows
        // its label as the button text, so the caption always shows the current selection.
        for (WarWritingAssistTarget warWritingAssistTarget : WarWritingAssistTarget.values()) {
            dropdownButtonWARAIWritingAssistTarget.addItem(
                    warWritingAssistTarget.name(),
                    warWritingAssistTarget.getLabel(),
                    dropdownButtonItemClickEvent -> {
                        warWritingAssistTargetSelected = warWritingAssistTarget;
                        dropdownButtonWARAIWritingAssistTarget.setText(warWritingAssistTarget.getLabel());
                    }
            );
        }
    }
    
    @Subscribe("weeklyActivityReportsDataGrid.create")
    public void onWeeklyActivityReportsDataGridCreate(final ActionPerformedEvent event) {
        // Clearing first discards any unsaved changes to the previously shown report; creating
        // through the context registers the new entity so that a later dataContext.save() inserts
        // it.
        dataContext.clear();
        WeeklyActivityReport entity = dataContext.create(WeeklyActivityReport.class);
        weeklyActivityReportDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("weeklyActivityReportsDataGrid.edit")
    public void onWeeklyActivityReportsDataGridEdit(final ActionPerformedEvent event) {
        // Only unlocks the form; the report already loaded by the grid selection is the one being
        // edited, and nothing is reloaded.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // Checks only the components inside form, and nothing is saved while any of them fails.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        // Commits everything the context tracks, then puts the saved detail instance into the grid
        // list so the grid shows the new values without a reload.
        dataContext.save();
        weeklyActivityReportsDc.replaceItem(weeklyActivityReportDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        // Discards the unsaved edits, empties the form, and reloads by the entity id last set from
        // the grid selection, so the form falls back to the stored copy of that row.
        dataContext.clear();
        weeklyActivityReportDc.setItem(null);
        weeklyActivityReportDl.load();
        updateControls(false);
    }

    @Subscribe(id = "weeklyActivityReportsDc", target = Target.DATA_CONTAINER)
    public void onWeeklyActivityReportsDcItemChange(final InstanceContainer.ItemChangeEvent<WeeklyActivityReport> event) {
        WeeklyActivityReport entity = event.getItem();
        dataContext.clear();
        if (entity != null) {
            weeklyActivityReportDl.setEntityId(entity.getWeeklyActivityReportID());
            weeklyActivityReportDl.load();
        } else {
            weeklyActivityReportDl.setEntityId(null);
            weeklyActivityReportDc.setItem(null);
        }
    }

    /**
     * Only direct children of form that hold a value are toggled, so fields nested in sub-layouts
     * keep their state; the list is disabled while editing so the selection cannot change
     * mid-edit.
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

    @Autowired
    private DataManager dataManager;

    private List<User> getWARSubmitters() {
        // Users flagged isRequiredToSubmitWAR, sorted in place by first name; this list decides
        // whose submission is checked and the denominator of the compliance figure.
        List<User> listOfWARSubmitters = dataManager.load(User.class).condition(PropertyCondition.equal("isRequiredToSubmitWAR", true)).list();
        listOfWARSubmitters.sort((java.util.Comparator.comparing(User::getFirstName)));
        return listOfWARSubmitters;
    }

    /**
     * Returns reports from all users whose weekEndingDate is on or after the given date; the
     * LocalDate is passed to the query as java.sql.Date.
     */
    private List<WeeklyActivityReport> getLatestWARs(LocalDate localDateWeekEndingDate) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        String stringWeekEndingDate = dateTimeFormatter.format(localDateWeekEndingDate);
        Date dateOfWeekEnding = Date.valueOf(localDateWeekEndingDate);

        List<WeeklyActivityReport> listOfWeeklyActivityReport = dataManager
                .load(WeeklyActivityReport.class)
                .query("SELECT war FROM BIFREF_WeeklyActivityReport AS war WHERE war.weekEndingDate >= :weekEndingDate")
                .parameter("weekEndingDate", dateOfWeekEnding)
                .list();
        return listOfWeeklyActivityReport;
    }

    /**
     * String.valueOf turns null into the text "null". The ampersand is replaced first so the
     * entities added by later replacements are not escaped again. Example: "A&B <x>" becomes
     * "A&amp;B &lt;x&gt;".
     */
    private static String escapeHtml(String text) {
        return String.valueOf(text)
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&#39;");
    }

    /**
     * Returns the Friday of the current Monday-based week: back to Monday, then forward to Friday.
     * On a Wednesday that is two days ahead, on a Friday it is today, and on a Saturday or Sunday
     * it is the Friday just past.
     */
    private LocalDate getFridayOfThisWeek() {
        LocalDate localDateToday = LocalDate.now();
        LocalDate localDateStartOfWeek = localDateToday.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        LocalDate localDateFirstFriday = localDateStartOfWeek.with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY));
        return localDateFirstFriday;
    }

    @Subscribe(id = "buttonGenerateSubmissionReport", subject = "clickListener")
    public void onButtonGenerateSubmissionReportClick(final ClickEvent<JmixButton> event) {
        LocalDate localDateFirstFridayOfWeek = getFridayOfThisWeek();
        List<User> listOfWARSubmitter = getWARSubmitters();
        List<WeeklyActivityReport> listOfWeeklyActivityReport = getLatestWARs(localDateFirstFridayOfWeek);
        int intSubmissionCount = 0;
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        String stringInfo = null;
        List<String> listOfStringInfo = new ArrayList<>();
        printWriter.print("<ul>");
        // A user counts as submitted when any loaded report belongs to a user with the same
        // username; a report for any week ending on or after this Friday counts.
        for (User user: listOfWARSubmitter) {
            boolean booleanFoundReport = false;
            for (WeeklyActivityReport weeklyActivityReport: listOfWeeklyActivityReport) {
                if (weeklyActivityReport.getUserID().getUsername().equals(user.getUsername())) {
                    booleanFoundReport = true;
                    break;
                }
            }
            if (booleanFoundReport) {
                // Names are escaped so markup characters in them appear as text rather than
                // altering the list.
                stringInfo = "<li>Submitted - " + escapeHtml(user.getFirstName()) + " " + escapeHtml(user.getLastName()) + " has submitted a report.</li>";
                intSubmissionCount++;
            }
            else {
                stringInfo = "<li>Not Submitted - " + escapeHtml(user.getFirstName()) + " " + escapeHtml(user.getLastName()) + " has <b>not</b> submitted a report.</li>";
            }
            // Each line begins with its status, so the string sort below puts all "Not Submitted"
            // lines before all "Submitted" lines, since "N" sorts before "S", and orders each
            // group by first name, then last name.
            listOfStringInfo.add(stringInfo);
        }
        // sort the list then output it into the PrintWriter
        listOfStringInfo.sort(Comparator.comparing(String::toString));
        for (String string: listOfStringInfo) {
            printWriter.println(string);
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        // With 3 of 4 users submitted this is 0.75 * 100 = 75, printed as "75.00%"; with no users
        // the float division is 0/0, which gives NaN without throwing, and the isEmpty check below
        // prints "N/A" instead.
        float floatCompliancePercentage = ((float) intSubmissionCount / listOfWARSubmitter.size()) * 100;
        printWriter.println("<li>Compliance: " + (listOfWARSubmitter.isEmpty() ? "N/A" : decimalFormat.format(floatCompliancePercentage) + "%") + "</li>");
        printWriter.print("</ul>");
        printWriter.flush();
        // Vaadin's Html component needs exactly one root element, which the enclosing ul supplies.
        Html htmlContent = new Html(stringWriter.toString());
        dialogs.createMessageDialog()
                .withHeader("WAR Submission Compliance on " + listOfWARSubmitter.size() + " Records")
                .withContent(htmlContent)
                .open();
    }

    @Subscribe(id = "buttonAIWritingAssist", subject = "clickListener")
    public void onButtonAIWritingAssistClick(final ClickEvent<JmixButton> event) {
        // Both the section choice and a report must be present before the service is called; each
        // missing input ends with a warning notification.
        WarWritingAssistTarget warWritingAssistTarget = warWritingAssistTargetSelected;

        if (warWritingAssistTarget == null) {
            notifications.create("Please select the WAR element for writing assistance.")
                    .withType(Notifications.Type.WARNING)
                    .show();
            return;
        }

        // This is the form's instance, which is either the selected row or a newly created report,
        // and it carries any unsaved form edits.
        WeeklyActivityReport weeklyActivityReport = weeklyActivityReportDc.getItemOrNull();
        if (weeklyActivityReport == null) {
            notifications.create("Please select a Weekly Activity Report for writing assistance.")
                    .withType(Notifications.Type.WARNING)
                    .show();
            return;
        }
        // A null or blank section is rejected below, so the service is never called with empty
        // text.
        String stringOriginalHtml = getSelectedWarElementHtml(weeklyActivityReport, warWritingAssistTarget);

        if (stringOriginalHtml == null || stringOriginalHtml.isBlank()) {
            notifications.create("The selected WAR element does not contain text to rewrite.")
                    .withType(Notifications.Type.WARNING)
                    .show();
            return;
        }

        String stringPrompt = buildWritingAssistPrompt(stringOriginalHtml);
        // The handler waits for the returned string, and only then does the review dialog open.
        String stringRewrittenHtml =
                bifAIChatService.getChatResponse(stringPrompt);

        openWritingAssistApprovalDialog(
                weeklyActivityReport,
                warWritingAssistTarget,
                stringRewrittenHtml
        );
    }

    private String getSelectedWarElementHtml(
            WeeklyActivityReport weeklyActivityReport,
            WarWritingAssistTarget warWritingAssistTarget
    ) {
        // The switch expression must cover every constant, so a new constant will not compile
        // until a case is added here.
        return switch (warWritingAssistTarget) {
            case WEEKLY_ACTIVITY_REPORT_COMMENTS ->
                    weeklyActivityReport.getWeeklyActivityReportComments();
            case MANPOWER_AND_STAFFING_COMMENTS ->
                    weeklyActivityReport.getManpowerAndStaffingComments();
            case PERSONNEL_ISSUE_COMMENTS ->
                    weeklyActivityReport.getPersonnelIssuesComments();
            case PRODUCTION_SUMMARY_COMMENTS ->
                    weeklyActivityReport.getProductionSummaryComments();
            case UNRESOLVED_ISSUES_AND_CONSTRAINTS_COMMENTS ->
                    weeklyActivityReport.getUnresolvedIssuesOrConstraintsComments();
        };
    }

    /**
     * The arrow-form switch statement does not have to cover every constant, so a constant without
     * a case here would leave the report unchanged without any error.
     */
    private void setSelectedWarElementHtml(
            WeeklyActivityReport weeklyActivityReport,
            WarWritingAssistTarget warWritingAssistTarget,
            String stringRewrittenHtml
    ) {
        switch (warWritingAssistTarget) {
            case WEEKLY_ACTIVITY_REPORT_COMMENTS ->
                    weeklyActivityReport.setWeeklyActivityReportComments(stringRewrittenHtml);
            case MANPOWER_AND_STAFFING_COMMENTS ->
                    weeklyActivityReport.setManpowerAndStaffingComments(stringRewrittenHtml);
            case PERSONNEL_ISSUE_COMMENTS ->
                    weeklyActivityReport.setPersonnelIssuesComments(stringRewrittenHtml);
            case PRODUCTION_SUMMARY_COMMENTS ->
                    weeklyActivityReport.setProductionSummaryComments(stringRewrittenHtml);
            case UNRESOLVED_ISSUES_AND_CONSTRAINTS_COMMENTS ->
                    weeklyActivityReport.setUnresolvedIssuesOrConstraintsComments(stringRewrittenHtml);
        }
    }

    /**
     * The original HTML is inserted verbatim at %s; formatted() only processes the template, so a
     * % sign in the report text is not treated as a format code.
     */
    private String buildWritingAssistPrompt(String stringOriginalHtml) {
        return """
            Rewrite the following Weekly Activity Report section.
            
            Requirements:
            - Return valid HTML only.
            - Improve clarity, grammar, flow, and executive tone.
            - Preserve the factual meaning of the original text.
            - Use tables where they improve readability.
            - Do not invent facts.
            - Do not include Markdown fences.
            - Do not include commentary outside the HTML.
            - Use bold, itlaics, and underline where it can help with the reading.
            
            Original HTML:
            %s
            """.formatted(stringOriginalHtml);
    }

    private void openWritingAssistApprovalDialog(
            WeeklyActivityReport weeklyActivityReport,
            WarWritingAssistTarget warWritingAssistTarget,
            String stringRewrittenHtml
    ) {
        // Shows the AI reply in an editable TinyMCE editor; a null reply appears as an empty
        // editor.
        Dialog dialogWritingAssist = new Dialog();
        dialogWritingAssist.setHeaderTitle("Review AI Writing Assistance");

        TinyMceEditor stringHtmlEditor = uiComponents.create(TinyMceEditor.class);
        stringHtmlEditor.setWidthFull();
        stringHtmlEditor.setHeight("500px");
        stringHtmlEditor.setValue(stringRewrittenHtml == null ? "" : stringRewrittenHtml);

        JmixButton buttonApprove = uiComponents.create(JmixButton.class);
        buttonApprove.setText("Approve");
        buttonApprove.addThemeVariants(ButtonVariant.LUMO_PRIMARY);

        // Writes the editor's current value, including any changes the user made to the reply,
        // into the chosen section of the same report instance.
        buttonApprove.addClickListener(event -> {
            setSelectedWarElementHtml(
                    weeklyActivityReport,
                    warWritingAssistTarget,
                    stringHtmlEditor.getValue()
            );
            // Saves everything the context tracks, so unsaved form edits to this report are
            // committed along with the rewritten section.
            dataContext.save();
            weeklyActivityReportsDc.replaceItem(weeklyActivityReport);
            notifications.create("The selected WAR element has been updated and saved.")
                    .withType(Notifications.Type.SUCCESS)
                    .show();
            dialogWritingAssist.close();
            // Returns the screen to browse mode, even if the user was editing when the assist was
            // started.
            updateControls(false);
        });

        JmixButton buttonCancel = uiComponents.create(JmixButton.class);
        buttonCancel.setText("Cancel");
        // Closes the dialog without touching the report, so the section keeps its previous text.
        buttonCancel.addClickListener(event -> dialogWritingAssist.close());

        HorizontalLayout horizontalLayoutButtons = new HorizontalLayout(
                buttonApprove,
                buttonCancel
        );
        horizontalLayoutButtons.setSpacing(true);

        VerticalLayout verticalLayoutDialogContent = new VerticalLayout(
                stringHtmlEditor,
                horizontalLayoutButtons
        );
        verticalLayoutDialogContent.setPadding(false);
        verticalLayoutDialogContent.setSpacing(true);
        // Fixed pixel widths are capped by viewport percentages, so on narrow screens the dialog
        // and its content shrink to fit.
        verticalLayoutDialogContent.setWidth("900px");
        verticalLayoutDialogContent.setMaxWidth("90vw");

        dialogWritingAssist.add(verticalLayoutDialogContent);
        dialogWritingAssist.setWidth("950px");
        dialogWritingAssist.setMaxWidth("95vw");

        dialogWritingAssist.open();
    }
}
