/*
 * Backs a list screen for timecard periods that drills down through four linked grids: choosing a
 * period reloads its groups, choosing a group reloads its members, and choosing a member reloads
 * that employee's timecard detail rows for the member's labor category between the period's
 * opening and closing dates. Buttons act on the current selections. They clone a whole period,
 * with its groups and members, into a new half-month period, or clone one group with its members.
 * They also generate a zipped timecard file in a background task, and add or delete
 * hour-assignment rows through native SQL in their own transactions. Each selection handler clears
 * the shared data context before reloading, and both clone actions reload a filter's loader so the
 * new rows appear.
 */
package com.gardelio.azurereference.view.timecardperiod;

import com.gardelio.azurereference.app.SpringContextHelper;
import com.gardelio.azurereference.app.TimecardService;
import com.gardelio.azurereference.entity.TimecardPeriod;
import com.gardelio.azurereference.entity.TimecardPeriodGroup;
import com.gardelio.azurereference.entity.TimecardPeriodGroupMember;
import com.gardelio.azurereference.entity.ViewTimecardDetail;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.Html;
import com.vaadin.flow.router.Route;

import io.jmix.core.DataManager;
import io.jmix.flowui.Dialogs;
import io.jmix.flowui.Notifications;
import io.jmix.flowui.UiComponents;
import io.jmix.flowui.app.inputdialog.DialogActions;
import io.jmix.flowui.app.inputdialog.DialogOutcome;
import io.jmix.flowui.app.inputdialog.InputParameter;
import io.jmix.flowui.asynctask.UiAsyncTasks;
import io.jmix.flowui.component.combobox.JmixComboBox;
import io.jmix.flowui.component.genericfilter.GenericFilter;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.component.validation.ValidationErrors;
import io.jmix.flowui.download.Downloader;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.CollectionContainer;
import io.jmix.flowui.model.CollectionLoader;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.Install;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.Target;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.EntityTransaction;
import jakarta.persistence.Query;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.util.HtmlUtils;

/**
 * Served at the timecardPeriods route inside MainView. The period grid is the lookup component, so
 * when the view is opened for selection, the chosen period is what it hands back.
 */
@Route(value = "timecardPeriods", layout = MainView.class)
@ViewController(id = "BIFREF_TimecardPeriod.list")
@ViewDescriptor(path = "timecard-period-list-view.xml")
@LookupComponent("timecardPeriodsDataGrid")
@DialogMode(width = "64em")
public class TimecardPeriodListView extends StandardListView<TimecardPeriod> {
    /**
     * Runs timecard generation off the UI thread and delivers its result back to the UI.
     */
    @Autowired
    private UiAsyncTasks uiAsyncTasks;
    @Autowired
    protected UiComponents uiComponents;

    @Autowired
    private DataManager dataManager;
    /**
     * Its data loader is reloaded after a period clone so the new period shows in the period grid.
     */
    @ViewComponent
    private GenericFilter genericFilter;
    /**
     * Its data loader is reloaded after a group clone so the copy shows in the groups grid.
     */
    @ViewComponent
    private GenericFilter genericFilterPeriodGroups;
    @ViewComponent
    private DataGrid<TimecardPeriod> timecardPeriodsDataGrid;
    @ViewComponent
    private DataGrid<TimecardPeriodGroup> timecardPeriodGroupsDataGrid;
    @Autowired
    private Dialogs dialogs;
    @Autowired
    private Downloader downloader;
    /**
     * Cleared on every selection change at any of the three drill-down levels.
     */
    @ViewComponent
    private DataContext dataContext;
    @ViewComponent
    private CollectionContainer<TimecardPeriod> timecardPeriodsDc;
    @ViewComponent
    private CollectionContainer<TimecardPeriodGroup> collectionTimecardPeriodGroupDc;
    @ViewComponent
    private CollectionContainer<TimecardPeriodGroupMember> collectionTimecardPeriodGroupMemberDc;
    @ViewComponent
    private CollectionContainer<ViewTimecardDetail> collectionGroupMemberTimecardDetailDc;
    @ViewComponent
    private CollectionLoader<TimecardPeriodGroup> loaderForTimecardPeriodGroups;
    @ViewComponent
    private CollectionLoader<TimecardPeriodGroupMember> loaderForTimecardPeriodGroupMembers;
    @ViewComponent
    private CollectionLoader<ViewTimecardDetail> loaderForGroupMemberTimecardDetail;

    @Autowired
    private Notifications notifications;
    @ViewComponent
    private DataGrid<ViewTimecardDetail> groupMemberTimecardDetailDataGrid;
    @ViewComponent
    private DataGrid<TimecardPeriodGroupMember> timecardPeriodGroupMembersDataGrid;

    /**
     * The clone and dialog lambdas reach the data manager through this getter.
     */
    public DataManager getDataManager() {
        return dataManager;
    }

    @Subscribe(id = "timecardPeriodsDc", target = Target.DATA_CONTAINER)
    public void onTimecardPeriodsDcItemChange(final InstanceContainer.ItemChangeEvent<TimecardPeriod> event) {
        TimecardPeriod timecardPeriod = event.getItem();
        // Clearing the data context drops every entity it tracks from the previous selection
        // before groups are reloaded. The other two selection handlers do the same, so a change at
        // any level discards edits held in the context.
        dataContext.clear();
        if (timecardPeriod != null) {
            loaderForTimecardPeriodGroups.setParameter("timecardPeriodID", timecardPeriod);
            loaderForTimecardPeriodGroups.load();
        } else {
            // With no period selected, the loader still runs with a null parameter, so the groups
            // grid is refreshed instead of keeping the previous period's rows.
            loaderForTimecardPeriodGroups.setParameter("timecardPeriodID", null);
            loaderForTimecardPeriodGroups.load();
        }
    }

    @Subscribe(id = "collectionTimecardPeriodGroupDc", target = Target.DATA_CONTAINER)
    public void onCollectionTimecardPeriodGroupDcItemChange(final InstanceContainer.ItemChangeEvent<TimecardPeriodGroup> event) {
        TimecardPeriodGroup timecardPeriodGroup = event.getItem();
        dataContext.clear();
        if (timecardPeriodGroup != null) {
            // The whole group entity is bound as the parameter for the members query.
            loaderForTimecardPeriodGroupMembers.setParameter("timecardPeriodGroupID", timecardPeriodGroup);
            loaderForTimecardPeriodGroupMembers.load();
        } else {
            loaderForTimecardPeriodGroupMembers.setParameter("timecardPeriodGroupID", null);
            loaderForTimecardPeriodGroupMembers.load();
        }
    }

    @Subscribe(id = "collectionTimecardPeriodGroupMemberDc", target = Target.DATA_CONTAINER)
    public void onCollectionTimecardPeriodGroupMemberDcItemChange(final InstanceContainer.ItemChangeEvent<TimecardPeriodGroupMember> event) {
        TimecardPeriodGroupMember timecardPeriodGroupMember = event.getItem();
        dataContext.clear();
        if (timecardPeriodGroupMember != null) {
            // The detail query is keyed by four values: the member's employee, its labor
            // category's ID, and the opening and closing dates of the period two levels up. The
            // labor category, the group and that group's period must all be non-null, or these
            // chained getters throw.
            loaderForGroupMemberTimecardDetail.setParameter("employeeID", timecardPeriodGroupMember.getEmployeeID());
            loaderForGroupMemberTimecardDetail.setParameter("laborCategoryID", timecardPeriodGroupMember.getLaborCategoryID().getLaborCategoryID());
            loaderForGroupMemberTimecardDetail.setParameter("periodOpening", timecardPeriodGroupMember.getTimecardPeriodGroupID().getTimecardPeriodID().getPeriodOpening());
            loaderForGroupMemberTimecardDetail.setParameter("periodClosing", timecardPeriodGroupMember.getTimecardPeriodGroupID().getTimecardPeriodID().getPeriodClosing());
            loaderForGroupMemberTimecardDetail.load();
        } else {
            // All four parameters are nulled together before reloading, so the detail grid is
            // refreshed when no member is selected.
            loaderForGroupMemberTimecardDetail.setParameter("employeeID", null);
            loaderForGroupMemberTimecardDetail.setParameter("laborCategoryID", null);
            loaderForGroupMemberTimecardDetail.setParameter("periodOpening", null);
            loaderForGroupMemberTimecardDetail.setParameter("periodClosing", null);
            loaderForGroupMemberTimecardDetail.load();
        }
    }

    /**
     * Supplies the entity that the members grid's create action opens, prefilled so it already
     * belongs to the selected group.
     */
    @Install(to = "timecardPeriodGroupMembersDataGrid.create", subject = "newEntitySupplier")
    private TimecardPeriodGroupMember timecardPeriodGroupMembersDataGridCreateNewEntitySupplier() {
        TimecardPeriodGroup timecardPeriodGroup = collectionTimecardPeriodGroupDc.getItemOrNull();
        if (timecardPeriodGroup == null) {
            // Returning null after the notification means no member is built when no group is
            // selected.
            notifications.show("Select group first", "Select group first");
            return null;
        }
        TimecardPeriodGroupMember timecardPeriodGroupMember = new TimecardPeriodGroupMember();
        timecardPeriodGroupMember.setTimecardPeriodGroupID(timecardPeriodGroup);
        // Version starts at 1 and the ID is a fresh random UUID. The employee ID is preset from a
        // fixed literal.
        timecardPeriodGroupMember.setVersion(1);
        timecardPeriodGroupMember.setTimecardPeriodGroupMemberID(UUID.randomUUID());
        timecardPeriodGroupMember.setEmployeeID("361");
        System.out.println("record has been setup");
        return timecardPeriodGroupMember;
    }

    @Subscribe(id = "clonePeriodButton", subject = "clickListener")
    public void onClonePeriodButtonClick(final ClickEvent<JmixButton> event) {
        // The source period is the current item of the period container. Without one the dialog
        // never opens.
        TimecardPeriod timecardPeriod = timecardPeriodsDc.getItemOrNull();
        if (timecardPeriod == null) {
            notifications.show("Information", "Select a source period to be duplicated.");
            return;
        }
        // All of the cloning work runs inside the validator, so it happens only when OK is pressed
        // and every check passes. Any returned error keeps the dialog open, and an error returned
        // before the first save writes nothing. Returning none lets the dialog close.
        dialogs.createInputDialog(this)
                .withHeader("Select the target period opening date.")
                .withParameters(
                        InputParameter.localDateParameter("periodOpening")
                                .withLabel("Period Opening")
                )
                .withActions(DialogActions.OK_CANCEL)
                .withValidator(context -> {
                    //Validate target period is not empty.
                    //If empty, go ahead and copy source data.
                    LocalDate localDatePeriodOpening = null;
                    LocalDate localDatePeriodClosing = null;
                    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                    // The chosen LocalDate is turned into text and parsed back into a
                    // java.util.Date at midnight in the JVM's default time zone, because the
                    // entity stores Date values.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    localDatePeriodOpening = context.getValue("periodOpening");
                    if (localDatePeriodOpening == null) {
                        return ValidationErrors.of("Select the target period opening date.");
                    }
                    String stringPeriodOpening = localDatePeriodOpening.format(dateTimeFormatter);
                    Date datePeriodOpening = null;
                    Date datePeriodClosing = null;
                    try {
                        datePeriodOpening = simpleDateFormat.parse(stringPeriodOpening);
                    } catch (ParseException parseException) {
                        throw new RuntimeException(parseException);
                    }

                    // Only half-month starts are accepted. A date on the 10th, for example,
                    // returns this error and nothing is saved.
                    if (localDatePeriodOpening.getDayOfMonth() != 1 && localDatePeriodOpening.getDayOfMonth() != 16) {
                        return ValidationErrors.of("The target period opening must either be the 1st or the 16th of the month.");
                    }
                    // Worked example: an opening on the 1st closes on the 15th (1 + 14 days). An
                    // opening on the 16th closes on the month's last day, which is the 28th, 29th,
                    // 30th or 31st depending on the month.
                    if (localDatePeriodOpening.getDayOfMonth() == 1) {
                        localDatePeriodClosing = localDatePeriodOpening.plusDays(14);
                    } else if (localDatePeriodOpening.getDayOfMonth() == 16) {
                        localDatePeriodClosing = localDatePeriodOpening.with(TemporalAdjusters.lastDayOfMonth());
                    }
                    String stringPeriodClosing = dateTimeFormatter.format(localDatePeriodClosing);
                    try {
                        datePeriodClosing = simpleDateFormat.parse(stringPeriodClosing);
                    } catch (ParseException parseException) {
                        throw new RuntimeException(parseException);
                    }
                    //Check that target period for duplication is empty.
                    List<TimecardPeriod> listOfTimecardPeriodSource = getDataManager().load(TimecardPeriod.class)
                            .query("SELECT tp FROM BIFREF_TimecardPeriod tp WHERE tp.periodOpening = :parameterPeriodOpening")
                            .parameter("parameterPeriodOpening", datePeriodOpening)
                            .list();
                    System.out.println("Source Records: " + listOfTimecardPeriodSource.size());
                    if (listOfTimecardPeriodSource.size() > 0) {
                        return ValidationErrors.of("The target period is not empty. Clear that period first.");
                    }
                    TimecardPeriod timecardPeriodNew = new TimecardPeriod();
                    timecardPeriodNew.setTimecardPeriodID(UUID.randomUUID());
                    timecardPeriodNew.setPeriodOpening(datePeriodOpening);
                    timecardPeriodNew.setPeriodClosing(datePeriodClosing);
                    // The note records the source period's opening date as yyyy-MM-dd.
                    timecardPeriodNew.setNotes("Clone from period opening " + simpleDateFormat.format(timecardPeriod.getPeriodOpening()) + ".");
                    timecardPeriodNew.setVersion(1);
                    // The new period is saved first so its groups can refer to it. Each group and
                    // member is then saved in a separate call, so a failure partway through leaves
                    // the records already saved.
                    getDataManager().save(timecardPeriodNew);
                    System.out.println("Saved timecard period record.");
                    // Group names carry over the period's closing date as MMddyy. Every occurrence
                    // of the source closing date's suffix in a name is replaced with the new one.
                    // A name that does not contain it is copied unchanged.
                    SimpleDateFormat simpleDateFormatSuffix = new SimpleDateFormat("MMddyy");
                    String stringNewGroupNameSuffix = simpleDateFormatSuffix.format(timecardPeriodNew.getPeriodClosing());
                    String stringOldGroupNameSuffix = simpleDateFormatSuffix.format(timecardPeriod.getPeriodClosing());
                    // Groups and members are read from the database when OK is pressed, so what
                    // was added since the period was shown is copied too.
                    for (TimecardPeriodGroup timecardPeriodGroup : getDataManager().load(TimecardPeriod.class)
                            .id(timecardPeriod.getTimecardPeriodID()).one().getListOfTimecardPeriodGroup()) {
                        TimecardPeriodGroup timecardPeriodGroupNew = new TimecardPeriodGroup();
                        timecardPeriodGroupNew.setTimecardPeriodID(timecardPeriodNew);
                        timecardPeriodGroupNew.setTimecardPeriodGroupID(UUID.randomUUID());
                        String stringGroupName = timecardPeriodGroup.getName().replace(stringOldGroupNameSuffix, stringNewGroupNameSuffix);
                        timecardPeriodGroupNew.setName(stringGroupName);
                        // Notes are copied only when the source group has some, prefixed by a line
                        // naming the source group. Otherwise the new group gets no notes.
                        if (timecardPeriodGroup.getNotes() != null)
                            timecardPeriodGroupNew.setNotes("Clone from group " + timecardPeriodGroup.getName() + "\n" + timecardPeriodGroup.getNotes());
                        getDataManager().save(timecardPeriodGroupNew);
                        System.out.println("\tSaved timecard period group record.");
                        for (TimecardPeriodGroupMember timecardPeriodGroupMember : timecardPeriodGroup.getListOfTimecardPeriodGroupMember()) {
                            TimecardPeriodGroupMember timecardPeriodGroupMemberNew = new TimecardPeriodGroupMember();
                            timecardPeriodGroupMemberNew.setTimecardPeriodGroupMemberID(UUID.randomUUID());
                            timecardPeriodGroupMemberNew.setTimecardPeriodGroupID(timecardPeriodGroupNew);
                            // Each copied member keeps its employee and labor category. Only its
                            // ID and owning group change.
                            timecardPeriodGroupMemberNew.setEmployeeID(timecardPeriodGroupMember.getEmployeeID());
                            timecardPeriodGroupMemberNew.setLaborCategoryID(timecardPeriodGroupMember.getLaborCategoryID());
                            timecardPeriodGroupMemberNew.setVersion(1);
                            getDataManager().save(timecardPeriodGroupMemberNew);
                            System.out.println("\tSaved timecard period group member record.");
                        }
                    }
                    // Reloads the period grid through the filter so the new period is listed
                    // before the dialog closes.
                    genericFilter.getDataLoader().load();
                    return ValidationErrors.none();
                })
                .open();
    }

    @Subscribe(id = "cloneGroupButton", subject = "clickListener")
    public void onCloneGroupButtonClick(final ClickEvent<JmixButton> event) {
        // Both a period and a group must be selected. The copy is attached to the selected period,
        // the same one whose groups fill the groups grid.
        TimecardPeriod timecardPeriod = timecardPeriodsDc.getItemOrNull();
        if (timecardPeriod == null) {
            notifications.show("Information", "Select a period and then select a group.");
            return;
        }
        TimecardPeriodGroup timecardPeriodGroup = collectionTimecardPeriodGroupDc.getItemOrNull();
        if (timecardPeriodGroup == null) {
            notifications.show("Information", "Select a period group to be cloned.");
            return;
        }
        TimecardPeriodGroup timecardPeriodGroupNew = new TimecardPeriodGroup();
        timecardPeriodGroupNew.setTimecardPeriodGroupID(UUID.randomUUID());
        timecardPeriodGroupNew.setTimecardPeriodID(timecardPeriod);
        timecardPeriodGroupNew.setNotes(timecardPeriodGroup.getNotes());
        // Notes are copied as they are, null included, and the name gets a "Clone of " prefix.
        timecardPeriodGroupNew.setName("Clone of " + timecardPeriodGroup.getName());
        timecardPeriodGroupNew.setVersion(1);

//        lets clone all the details too, as the database holds them now.
        for (TimecardPeriodGroupMember timecardPeriodGroupMember : getDataManager().load(TimecardPeriodGroup.class)
                .id(timecardPeriodGroup.getTimecardPeriodGroupID()).one().getListOfTimecardPeriodGroupMember()) {
            TimecardPeriodGroupMember timecardPeriodGroupMemberNew = new TimecardPeriodGroupMember();
            timecardPeriodGroupMemberNew.setTimecardPeriodGroupMemberID(UUID.randomUUID());
            timecardPeriodGroupMemberNew.setTimecardPeriodGroupID(timecardPeriodGroupNew);
            timecardPeriodGroupMemberNew.setEmployeeID(timecardPeriodGroupMember.getEmployeeID());
            timecardPeriodGroupMemberNew.setLaborCategoryID(timecardPeriodGroupMember.getLaborCategoryID());
            timecardPeriodGroupMemberNew.setVersion(1);
            // The member list is created on the first copied member, so a source group with no
            // members leaves the new group's list as it was.
            if (timecardPeriodGroupNew.getListOfTimecardPeriodGroupMember() == null)
                timecardPeriodGroupNew.setListOfTimecardPeriodGroupMember(new ArrayList<TimecardPeriodGroupMember>());
            timecardPeriodGroupNew.getListOfTimecardPeriodGroupMember().add(timecardPeriodGroupMemberNew);
        }
        // Only the group is passed to save. The copied members are reached solely through the
        // group's member list. Afterwards the group filter's loader is reloaded so the copy
        // appears.
        getDataManager().save(timecardPeriodGroupNew);
        genericFilterPeriodGroups.getDataLoader().load();
    }

    @Subscribe(id = "generateTimecards", subject = "clickListener")
    public void onGenerateTimecardsClick(final ClickEvent<JmixButton> event) {
        // The grid selection set is turned into a list. Only its first element is used as the
        // period at the call below, while every selected group is passed on.
        List<TimecardPeriod> listOfTimecardPeriod = timecardPeriodsDataGrid.getSelectedItems().stream().toList();
        if (listOfTimecardPeriod == null || listOfTimecardPeriod.isEmpty()) {
            notifications.show("Information", "Select a period.");
            return;
        }
        List<TimecardPeriodGroup> listOfTimecardPeriodGroup = timecardPeriodGroupsDataGrid.getSelectedItems().stream().toList();
        if (listOfTimecardPeriodGroup == null || listOfTimecardPeriodGroup.isEmpty()) {
            notifications.show("Information", "Select one or more period groups.");
            return;
        }
        generateTimecardsAsync(listOfTimecardPeriod.get(0), listOfTimecardPeriodGroup);
    }
    /**
     * The period and groups passed in are used by the background task, and the period also names
     * the download file.
     */
    public void generateTimecardsAsync(final TimecardPeriod timecardPeriod, final List<TimecardPeriodGroup> listOfTimecardPeriodGroup){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        EntityManagerFactory entityManagerFactory = SpringContextHelper.getBean(EntityManagerFactory.class);
        // Each click builds a new TimecardService from the data manager and the
        // EntityManagerFactory taken from the Spring context. The supplier runs in the background,
        // and the result handler runs afterwards on the UI side.
        uiAsyncTasks.supplierConfigurer(() -> new TimecardService(getDataManager(), entityManagerFactory).generateTimecards(timecardPeriod, listOfTimecardPeriodGroup))
                .withResultHandler(resultByte -> {
                    // A null result from the service means nothing is downloaded.
                    if(resultByte == null)
                        return;
                    // The file name is built from both period dates in yyyy-MM-dd, in the form
                    // "<opening> - <closing>.timecard.zip".
                    downloader.download(resultByte, simpleDateFormat.format(timecardPeriod.getPeriodOpening()) + " - " + simpleDateFormat.format(timecardPeriod.getPeriodClosing()) + ".timecard.zip");
                })
                .supplyAsync();
    }

    @Subscribe(id = "assignHoursToGroupButton", subject = "clickListener")
    public void onAssignHoursToGroupButtonClick(final ClickEvent<JmixButton> event) {
        // Both the member and the detail row come from their containers' current items, and both
        // must be present before the dialog opens.
        TimecardPeriodGroupMember timecardPeriodGroupMember = collectionTimecardPeriodGroupMemberDc.getItemOrNull();
        if (timecardPeriodGroupMember == null) {
            notifications.show("Information", "Select an employee first.");
            return;
        }
        ViewTimecardDetail viewTimecardDetail = collectionGroupMemberTimecardDetailDc.getItemOrNull();
        if (viewTimecardDetail == null) {
            notifications.show("Information", "Select a timesheet record first.");
            return;
        }
        dialogs.createInputDialog(this)
                .withHeader("Enter values")
                .withLabelsPosition(Dialogs.InputDialogBuilder.LabelsPosition.TOP)
                .withParameters(
                        InputParameter.parameter("timecardPeriodGroup").withLabel("Timecard Period Group Options for " + timecardPeriodGroupMember.getFirstName() + " " + timecardPeriodGroupMember.getLastName())
                                .withField(() -> {
                                    JmixComboBox<TimecardPeriodGroup> field = uiComponents.create(JmixComboBox.class);
                                    // The options are all groups of the member's own period,
                                    // loaded when the field is built. The member's group and that
                                    // group's period must be non-null.
                                    List<TimecardPeriodGroup> listOfTimePeriodGroup = getDataManager().load(TimecardPeriodGroup.class)
                                            .query("SELECT t FROM BIFREF_TimecardPeriodGroup t WHERE t.timecardPeriodID = :timecardPeriodID")
                                            .parameter("timecardPeriodID", timecardPeriodGroupMember.getTimecardPeriodGroupID().getTimecardPeriodID())
                                            .list();
                                    field.setItems(listOfTimePeriodGroup);
                                    field.setWidthFull();

                                    return field;
                                })
                )
                .withActions(DialogActions.OK_CANCEL)
                .withCloseListener(closeEvent -> {
                    // Any close other than OK leaves the database unchanged.
                    if (!closeEvent.closedWith(DialogOutcome.OK)) {
                        return;
                    }
                    TimecardPeriodGroup timecardPeriodGroup = closeEvent.getValue("timecardPeriodGroup");
                    if (timecardPeriodGroup == null) {
                        notifications.show("Information", "Select a group first.");
                        return;
                    }
                    // The name is HTML-escaped before it goes into the Html component, so markup
                    // in a name appears as text. A null name shows as the word "null" through
                    // string concatenation.
                    String groupName = timecardPeriodGroup.getName() == null ? null : HtmlUtils.htmlEscape(timecardPeriodGroup.getName());
                    String htmlContent = "<h4>Selected Group</h4>"
                            + "<strong>Name:</strong> " + groupName;

                    // The fragment is wrapped in one div because Vaadin's Html component takes a
                    // single root element.
                    Html notificationContent = new Html("<div>" + htmlContent + "</div>");
                    notifications.show(notificationContent);
                    EntityManagerFactory entityManagerFactory = SpringContextHelper.getBean(EntityManagerFactory.class);
                    // A separate EntityManager and transaction are used for each assignment,
                    // outside the DataManager.
                    EntityManager entityManager = entityManagerFactory.createEntityManager();
                    EntityTransaction entityTransaction = entityManager.getTransaction();
                    try {
                        entityTransaction.begin();
                        // The row version is the literal 1. The five other values are bound
                        // positionally as ?1 to ?5.
                        String stringSQL = "INSERT INTO bifref_timesheet_group_hour_assignment (" +
                                "    timesheet_group_hour_assignment_id," +
                                "    timecard_period_group_id," +
                                "    employee_id," +
                                "    labor_category_id," +
                                "    timesheet_date," +
                                "    version ) VALUES (" +
                                "    ?1," +
                                "    ?2," +
                                "    ?3," +
                                "    ?4," +
                                "    ?5," +
                                "    1 )";
                        System.out.println("\n\n" + stringSQL + "\n\n");
                        Query query = entityManager.createNativeQuery(stringSQL);
                        // Every value is bound as a string: a new random ID, the group chosen in
                        // the dialog, the employee and labor category from the selected detail
                        // row, and that row's date as yyyy-MM-dd.
                        query.setParameter(1, UUID.randomUUID().toString());
                        query.setParameter(2, timecardPeriodGroup.getTimecardPeriodGroupID().toString());
                        query.setParameter(3, String.valueOf(viewTimecardDetail.getEmployeeID()));
                        query.setParameter(4, String.valueOf(viewTimecardDetail.getLaborCategoryID()));
                        query.setParameter(5, getDateAsString(viewTimecardDetail.getTimesheetDate(), "yyyy-MM-dd"));
                        query.executeUpdate();
                        entityTransaction.commit();
                    } finally {
                        // If commit was not reached because an earlier step threw, the transaction
                        // is still active and gets rolled back. The EntityManager is closed in
                        // every case, and the exception still propagates.
                        if (entityTransaction.isActive())
                            entityTransaction.rollback();
                        entityManager.close();
                    }
                    // Reloads the detail rows so the new assignment shows.
                    loaderForGroupMemberTimecardDetail.load();
                })
                .open();
    }

    /**
     * Builds a new SimpleDateFormat on each call from the given pattern and formats the date with
     * it. The date must be non-null. With "yyyy-MM-dd" the result is always 10 characters.
     */
    public static String getDateAsString(Date date, String stringPattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringPattern);
        String stringOut = simpleDateFormat.format(date);
        return stringOut;
    }
    @Subscribe(id = "removeFromGroup", subject = "clickListener")
    public void onRemoveFromGroupClick(final ClickEvent<JmixButton> event) {
        // Reads the grids' single selections directly rather than the containers' current items.
        TimecardPeriodGroupMember timecardPeriodGroupMember = timecardPeriodGroupMembersDataGrid.getSingleSelectedItem();
        if(timecardPeriodGroupMember == null){
            notifications.show("Information", "Select an employee first.");
            return;
        }
        ViewTimecardDetail viewTimecardDetail = groupMemberTimecardDetailDataGrid.getSingleSelectedItem();
        if(viewTimecardDetail == null) {
            // With no detail row selected, the method returns without a notification.
            return;
        }

        EntityManagerFactory entityManagerFactory = SpringContextHelper.getBean(EntityManagerFactory.class);
        EntityManager entityManager = entityManagerFactory.createEntityManager();
        EntityTransaction entityTransaction = entityManager.getTransaction();
        try {
            entityTransaction.begin();
            //The bifref_timesheet_group_hour_assignment does not have a single record identifier.
            //So the delete SQL will search by employee, labor category, date and timecard period group id.
            String stringSQL = "DELETE FROM bifref_timesheet_group_hour_assignment " +
                    "WHERE        timecard_period_group_id = ?1" +
                    " AND    timesheet_date = ?2" +
                    " AND    employee_id = ?3" +
                    " AND    labor_category_id = ?4";
            System.out.println("\n\n" + stringSQL + "\n\n");
            Query query = entityManager.createNativeQuery(stringSQL);
            // The group ID comes from the detail row, but the labor category comes from the
            // selected member. Every row matching all four values is deleted, so the count can
            // exceed one.
            query.setParameter(1, viewTimecardDetail.getTimecardPeriodGroupID().getTimecardPeriodGroupID().toString());
            query.setParameter(2, getDateAsString(viewTimecardDetail.getTimesheetDate(), "yyyy-MM-dd"));
            query.setParameter(3, String.valueOf(viewTimecardDetail.getEmployeeID()));
            query.setParameter(4, timecardPeriodGroupMember.getLaborCategoryID().getLaborCategoryID().toString());
            int intRowsAffected = query.executeUpdate();
            entityTransaction.commit();
            // The notice appears only when at least one row was removed. When none match, the grid
            // is still reloaded.
            if(intRowsAffected > 0){
                notifications.show("Information", "Hour assignment record was removed for employee " + viewTimecardDetail.getEmployeeID() + " on " +
                        viewTimecardDetail.getTimesheetDate() + " for labor category " + timecardPeriodGroupMember.getLaborCategoryID().getLaborCategoryID() + ".");

            }
            loaderForGroupMemberTimecardDetail.load();
        } catch(Exception exception){
            // Any failure, including one from the reload after the commit, is rethrown wrapped in
            // a RuntimeException. The finally block still rolls back an uncommitted transaction
            // and closes the EntityManager.
            throw new RuntimeException(exception);
        } finally {
            if (entityTransaction.isActive())
                entityTransaction.rollback();
            entityManager.close();
        }
    }

}
