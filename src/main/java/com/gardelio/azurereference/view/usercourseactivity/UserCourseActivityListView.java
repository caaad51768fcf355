/*
 * Lists course-activity records with an inline master-detail form and imports new records from an
 * uploaded CSV file. Selecting a grid row reloads that record into a separate instance container
 * through its own loader. Create and edit unlock the form and disable the list, save validates and
 * commits the data context, and cancel discards changes and reloads. An upload parses every row
 * into a UserCourseActivity and loads or creates the referenced Course. It then deletes existing
 * records active in the last 120 days in a separate JPA transaction, saves the parsed records in
 * one call and reloads the filter's data loader.
 */
package com.gardelio.azurereference.view.usercourseactivity;

import com.gardelio.azurereference.entity.Course;
import com.gardelio.azurereference.entity.UserCourseActivity;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.HasValueAndElement;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.notification.NotificationVariant;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.component.upload.SucceededEvent;
import com.vaadin.flow.component.upload.receivers.MemoryBuffer;
import com.vaadin.flow.router.Route;

import io.jmix.core.DataManager;
import io.jmix.core.security.CurrentAuthentication;
import io.jmix.core.validation.group.UiCrossFieldChecks;
import io.jmix.flowui.Notifications;
import io.jmix.flowui.component.genericfilter.GenericFilter;
import io.jmix.flowui.component.validation.ValidationErrors;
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

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.EntityTransaction;
import jakarta.persistence.PersistenceUnit;
import jakarta.persistence.Query;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "userCourseActivities", layout = MainView.class)
@ViewController(id = "BIFREF_UserCourseActivity.list")
@ViewDescriptor(path = "user-course-activity-list-view.xml")
@LookupComponent("userCourseActivitiesDataGrid")
@DialogMode(width = "64em")
public class UserCourseActivityListView extends StandardListView<UserCourseActivity> {
    /**
     * After an import, the filter's data loader is reloaded so the grid shows the new rows under
     * the current filter conditions.
     */
    @ViewComponent
    private GenericFilter genericFilter;
    /**
     * A raw JPA factory, used only by deletePriorRecords to run a native delete outside
     * DataManager.
     */
    @PersistenceUnit
    private EntityManagerFactory entityManagerFactory;
    /**
     * Tracks the one instance being edited in the form. It is cleared before each create, load or
     * cancel, so unsaved changes to one row cannot be committed with another.
     */
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private DataManager dataManager;
    @ViewComponent
    private CollectionContainer<UserCourseActivity> userCourseActivitiesDc;
    /**
     * The detail container holds a separately loaded copy of the selected row, so form edits do
     * not touch the grid's instance until save.
     */
    @ViewComponent
    private InstanceContainer<UserCourseActivity> userCourseActivityDc;
    @ViewComponent
    private InstanceLoader<UserCourseActivity> userCourseActivityDl;
    @ViewComponent
    private VerticalLayout listLayout;
    @ViewComponent
    private FormLayout form;
    @ViewComponent
    private HorizontalLayout detailActions;

    /**
     * The upload handler reaches DataManager and Notifications through these accessors.
     */
    public DataManager getDataManager() {
        return dataManager;
    }

    public void setDataManager(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    @Autowired
    private CurrentAuthentication currentAuthentication;

    @Autowired
    private Notifications notifications;

    @Subscribe
    public void onInit(final InitEvent event) {
        // The view opens in browse mode: the form is read-only, the save and cancel actions are
        // hidden and the list is usable.
        updateControls(false);
    }

    @Subscribe("userCourseActivitiesDataGrid.create")
    public void onUserCourseActivitiesDataGridCreate(final ActionPerformedEvent event) {
        // Clearing first leaves the new instance as the only tracked change. It is not in the list
        // container until save adds it through replaceItem.
        dataContext.clear();
        UserCourseActivity entity = dataContext.create(UserCourseActivity.class);
        userCourseActivityDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("userCourseActivitiesDataGrid.edit")
    public void onUserCourseActivitiesDataGridEdit(final ActionPerformedEvent event) {
        // The selected row is already loaded by the item-change handler, so editing only switches
        // the controls.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        UserCourseActivity item = userCourseActivityDc.getItem();
        ValidationErrors validationErrors = validateView(item);
        // On errors the form stays in edit mode and focus moves to the first failing component.
        if (!validationErrors.isEmpty()) {
            ViewValidation viewValidation = getViewValidation();
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        // replaceItem swaps in the saved instance when the list already holds one with the same id
        // and appends it otherwise, so newly created records appear in the grid too.
        userCourseActivitiesDc.replaceItem(item);
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        // Clearing discards pending edits, and reloading through the loader, which still holds the
        // selected row's id, restores that row's persisted state in the form.
        dataContext.clear();
        userCourseActivityDc.setItem(null);
        userCourseActivityDl.load();
        updateControls(false);
    }

    @Subscribe(id = "userCourseActivitiesDc", target = Target.DATA_CONTAINER)
    public void onUserCourseActivitiesDcItemChange(final InstanceContainer.ItemChangeEvent<UserCourseActivity> event) {
        UserCourseActivity entity = event.getItem();
        dataContext.clear();
        if (entity != null) {
            // Loads a fresh copy by id into the detail container instead of reusing the grid's
            // instance.
            userCourseActivityDl.setEntityId(entity.getUserCourseActivityID());
            userCourseActivityDl.load();
        } else {
            userCourseActivityDl.setEntityId(null);
            userCourseActivityDc.setItem(null);
        }
    }

    protected ValidationErrors validateView(UserCourseActivity entity) {
        ViewValidation viewValidation = getViewValidation();
        // Field-level checks run first. When any field fails, the method returns early and the
        // bean cross-field checks are skipped.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            return validationErrors;
        }

        // The UiCrossFieldChecks group evaluates constraints that span several attributes of the
        // entity.
        validationErrors.addAll(viewValidation.validateBeanGroup(UiCrossFieldChecks.class, entity));

        return validationErrors;
    }

    private void updateControls(boolean editing) {
        // Only direct children of the form that hold a value are toggled; components nested deeper
        // are not reached.
        form.getChildren().forEach(component -> {
            if (component instanceof HasValueAndElement<?, ?> field) {
                field.setReadOnly(!editing);
            }
        });

        detailActions.setVisible(editing);
        // Disabling the list during editing stops a new selection, which would clear the data
        // context through the item-change handler and lose the edit.
        listLayout.setEnabled(!editing);
    }

    private ViewValidation getViewValidation() {
        return getApplicationContext().getBean(ViewValidation.class);
    }

    protected void deletePriorRecords() {
        // A dedicated entity manager, closed in the finally block, so the delete runs in its own
        // transaction apart from the view's data context.
        EntityManager entityManager = entityManagerFactory.createEntityManager();
        int intDeletedRecordCount;

        EntityTransaction entityTransaction = entityManager.getTransaction();
        try {
            entityTransaction.begin();

            // The date arithmetic subtracts days: a row last active 119 days ago is deleted, and
            // one last active 121 days ago is kept.
            Query query = entityManager.createNativeQuery(
                    "DELETE FROM bifref_user_course_activity WHERE date_last_active >= (current_date - 120)"); // Note the native DB query syntax!

            intDeletedRecordCount =  query.executeUpdate();

            // Committed before the new activities are saved. A later failure while saving them
            // does not restore the deleted rows.
            entityTransaction.commit();
        } catch (RuntimeException e) {
            // Rolls back only while the transaction is still active, since a failed commit may
            // already have ended it, and then rethrows so the import stops before saving.
            if (entityTransaction.isActive()) {
                entityTransaction.rollback();
            }
            throw e;
        } finally {
            entityManager.close();
        }

        notifications.create("Records deleted: " + intDeletedRecordCount)
                .withThemeVariant(NotificationVariant.LUMO_PRIMARY)
                .withDuration(2500)
                .show();
    }

    @Subscribe("uploadUserCourseActivity")
    public void onUploadUserCourseActivitySucceeded(final SucceededEvent succeededEvent) {
        // Parsed records are collected here and saved together only after the prior records are
        // deleted.
        List<UserCourseActivity> listOfUserCourseActivity = new ArrayList<>();

        // Only MemoryBuffer receivers are handled.
        if (succeededEvent.getUpload().getReceiver() instanceof MemoryBuffer) {
            MemoryBuffer memoryBuffer = (MemoryBuffer)succeededEvent.getUpload().getReceiver();

            String strFileName = memoryBuffer.getFileName();
            CSVParser parser = null;

            try {
                // The stream is decoded with the platform default charset because no charset is
                // given.
                BufferedReader fileReader = new BufferedReader(new InputStreamReader(memoryBuffer.getInputStream()));

                // The first record is consumed as the header and values are trimmed. Columns are
                // later read by index, so their order matters but their header names do not.
                parser = new CSVParser(fileReader,
                        CSVFormat.DEFAULT.withFirstRecordAsHeader().withIgnoreHeaderCase().withTrim());
            } catch (IOException e) {
                // When the stream cannot be opened, the error is shown and the handler returns
                // before anything is deleted or saved.
                getNotifications().create(e.getMessage())
                        .withThemeVariant(NotificationVariant.LUMO_PRIMARY)
                        .withDuration(5000)
                        .show();

                e.printStackTrace();
                return;
            }

            // One timestamp is shared by every record from this upload, which marks them as a
            // single load.
            LocalDateTime localDateTimeDataLoad  = LocalDateTime.now();

            try {
                for (CSVRecord csvRecord : parser) {
                    // Accessing values by column index
                    String stringFirstName = csvRecord.get(0);
                    String stringLastName = csvRecord.get(1);
                    // The email is lowercased so addresses differing only in letter case are
                    // stored alike.
                    String stringEmailAddress = csvRecord.get(2).toLowerCase();

                    // Course data starts at column five.

                    long longCourseID = Long.parseLong(csvRecord.get(5));
                    String stringCourseTitle = csvRecord.get(6);
                    // Columns 3, 4, 7 and 11 to 14 are not read. The duration is parsed as a
                    // double and truncated when a course is created, so 45.9 minutes becomes 45.
                    double doubleCourseDurationInMinutes = Double.parseDouble(csvRecord.get(8));
                    float floatPercentMarkedCompleted = 0;
                    try {
                        // An unparseable percentage, such as an empty cell, is caught and leaves
                        // the value at 0, so the row is still imported.
                        floatPercentMarkedCompleted = Float.parseFloat(csvRecord.get(9));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // An unparseable minutes value throws out of the loop and ends the import
                    // before any deletion. Rows with 0 minutes consumed are skipped entirely.
                    double doubleCourseMinutesConsumed = Double.parseDouble(csvRecord.get(10));
                    if (doubleCourseMinutesConsumed == 0) {
                        continue;
                    }

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date dateLastActivity = null;
                    try {
                        // Column 15 must be in yyyy-MM-dd form. A parse failure is rethrown and
                        // stops the import before deletion, but courses created for earlier rows
                        // stay saved.
                        dateLastActivity = simpleDateFormat.parse(csvRecord.get(15));
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }

                    Course course = null;

                    try {
                        // one() throws when no Course has this id. The catch leaves course null,
                        // which sends that case to the creation branch below.
                        course = getDataManager().load(Course.class)
                                .id(longCourseID)
                                .one();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    if (course == null) {
                        course = new Course();
                        course.setCourseID(longCourseID);
                        course.setTitle(stringCourseTitle);
                        course.setDescription(stringCourseTitle);
                        course.setDurationInMinutes((int)doubleCourseDurationInMinutes);

                        // The new Course is saved at once, so later rows with the same id find it,
                        // and it is not part of the final saveAll.
                        getDataManager().save(course);
                    }

                    UserCourseActivity userCourseActivity = getDataManager().create(UserCourseActivity.class);
                    userCourseActivity.setDataLoadTimestamp(localDateTimeDataLoad);
                    // The primary key is assigned here as a random UUID, so re-importing the same
                    // file yields new rows rather than updates.
                    userCourseActivity.setUserCourseActivityID(UUID.randomUUID());
                    userCourseActivity.setFirstName(stringFirstName);
                    userCourseActivity.setLastName(stringLastName);
                    userCourseActivity.setEmailAddress(stringEmailAddress);
                    userCourseActivity.setCourseID(course);
                    userCourseActivity.setDateLastActive(dateLastActivity);
                    userCourseActivity.setPercentMarkedCompleted(floatPercentMarkedCompleted);
                    userCourseActivity.setMinutesConsumed(doubleCourseMinutesConsumed);
                    userCourseActivity.setVersion(1);

                    listOfUserCourseActivity.add(userCourseActivity);
                }
            } finally {
                try {
                    // Closing in finally releases the parser even when a row throws partway
                    // through the loop.
                    parser.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Remove records active within the last 120 days before loading the upload.
            deletePriorRecords();

            // All parsed records are saved in one DataManager call after the deletion has
            // committed.
            getDataManager().saveAll(listOfUserCourseActivity);
            genericFilter.getDataLoader().load();
        }
    }
}
