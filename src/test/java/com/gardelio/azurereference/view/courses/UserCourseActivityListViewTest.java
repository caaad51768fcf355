/*
 * Checks the user course activity upload, which first deletes rows last active within the past 120
 * days and then loads the CSV. Each test seeds its own rows through DataManager, opens the view as
 * admin and pushes a file into the upload component. Email addresses carry a random UUID, so
 * seeded rows can be found again without clashing with rows from earlier runs.
 */
package com.gardelio.azurereference.view.courses;

import com.gardelio.azurereference.entity.Course;
import com.gardelio.azurereference.entity.UserCourseActivity;
import com.gardelio.azurereference.view.ViewTestSupport;
import com.gardelio.azurereference.view.usercourseactivity.UserCourseActivityListView;
import io.jmix.core.DataManager;
import io.jmix.flowui.component.grid.DataGrid;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** User course activity: the CSV upload (after the 120-day clear-out). */
@SpringBootTest
class UserCourseActivityListViewTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    ViewTestSupport support;
    UserCourseActivityListView view;

    /**
     * Not run before each test, because each test seeds its rows first and only then opens the
     * view.
     */
    private void openView() {
        support = new ViewTestSupport(context, "admin");
        view = support.open(UserCourseActivityListView.class);
    }

    @AfterEach
    void closeSupport() {
        support.close();
    }

    private List<UserCourseActivity> byEmail(String email) {
        return dataManager.load(UserCourseActivity.class)
                .query("select e from BIFREF_UserCourseActivity e where e.emailAddress = :email")
                .parameter("email", email).list();
    }

    /**
     * Saves one activity row in which only the email, course and last-active date vary; the date
     * is stored as midnight of that day in the system time zone.
     */
    private UserCourseActivity activity(Course course, String email, LocalDate lastActive) {
        UserCourseActivity activity = dataManager.create(UserCourseActivity.class);
        activity.setFirstName("Old");
        activity.setLastName("Row");
        activity.setEmailAddress(email);
        activity.setCourseID(course);
        activity.setMinutesConsumed(1.0);
        activity.setDateLastActive(Date.from(lastActive.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        activity.setDataLoadTimestamp(LocalDateTime.now());
        return dataManager.save(activity);
    }

    private Course course(long id) {
        // Reuses a stored course with that ID, and otherwise saves one with a 20-minute duration.
        return dataManager.load(Course.class).id(id).optional().orElseGet(() -> {
            Course course = dataManager.create(Course.class);
            course.setCourseID(id);
            course.setTitle("Course " + id);
            course.setDurationInMinutes(20);
            return dataManager.save(course);
        });
    }

    @Test
    void uploadClearsTheLast120DaysThenLoadsTheFile() throws Exception {
        Course course = course(9200010L);
        String recent = "recent-" + UUID.randomUUID() + "@example.com";
        String old = "old-" + UUID.randomUUID() + "@example.com";
        // 10 days back falls inside the 120-day window, and 200 days back falls outside it.
        activity(course, recent, LocalDate.now().minusDays(10));
        activity(course, old, LocalDate.now().minusDays(200));
        openView();

        ViewTestSupport.upload(ViewTestSupport.component(view, "uploadUserCourseActivity"), "user-course-activity.csv",
                getClass().getResourceAsStream("user-course-activity.csv").readAllBytes());

        // The recent row is deleted and the old one is kept.
        assertTrue(byEmail(recent).isEmpty());
        assertEquals(1, byEmail(old).size());
        assertTrue(support.notifications().stream().anyMatch(t -> t.startsWith("Records deleted: ")));

        UserCourseActivity ada = byEmail("ada.lovelace@example.com").get(0);
        UserCourseActivity alan = byEmail("alan.turing@example.com").get(0);
        // These values come from the file: percent completed as a float and minutes as a double,
        // with the last-active date read back in the system time zone.
        assertEquals(List.of("Ada", "Lovelace", 75.5f, 30.0, LocalDate.of(2025, 1, 15)), List.of(ada.getFirstName(),
                ada.getLastName(), ada.getPercentMarkedCompleted(), ada.getMinutesConsumed(),
                ada.getDateLastActive().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()));
        // Alan's row is stored with percent completed 0.
        assertEquals(0f, alan.getPercentMarkedCompleted());
        // Both rows carry the same load timestamp, so the whole upload is stamped once.
        assertEquals(ada.getDataLoadTimestamp(), alan.getDataLoadTimestamp());
        // No row is stored for this address, and below, no course 9200002 is created.
        assertTrue(byEmail("grace.hopper@example.com").isEmpty());
        Course created = dataManager.load(Course.class).id(9200001L).one();
        // A course that the file names but the database lacks is created with the file's title and
        // duration.
        assertEquals(List.of("Cloud Fundamentals", 45), List.of(created.getTitle(), created.getDurationInMinutes()));
        assertTrue(dataManager.load(Course.class).id(9200002L).optional().isEmpty());
        // The grid's container holds the new row, so the view reloads its data after the upload.
        assertTrue(ViewTestSupport.<DataGrid<UserCourseActivity>>component(view, "userCourseActivitiesDataGrid").getContainer()
                .getItems().stream().anyMatch(e -> e.getUserCourseActivityID().equals(ada.getUserCourseActivityID())));
    }

    @Test
    void aFileWithABadDateKeepsTheRecentRows() {
        Course course = course(9200010L);
        String recent = "recent-" + UUID.randomUUID() + "@example.com";
        activity(course, recent, LocalDate.now().minusDays(10));
        openView();
        // A one-row file in the 16-column layout whose last-active date is written day first.
        byte[] csv = ("First Name,Last Name,Email,Department,Job Title,Course ID,Course Title,Category,Course Duration,"
                + "Percent Completed,Minutes Consumed,Enroll Date,Start Date,Completion Date,Assigned,Last Active\n"
                + "Ada,Lovelace,ada@example.com,Engineering,Analyst,9200001,Cloud Fundamentals,Cloud,45,75,30,,,,Yes,15/01/2025\n").getBytes();

        // The upload throws on the date it cannot read.
        assertThrows(RuntimeException.class, () -> ViewTestSupport.upload(
                ViewTestSupport.component(view, "uploadUserCourseActivity"), "bad-date.csv", csv));

        // The recent row is still there, so the 120-day clear-out did not stay once loading
        // failed.
        assertEquals(1, byEmail(recent).size());
    }

}
