/*
 * Drives the course statistic list view as the admin user through ViewTestSupport and checks each
 * upload against the database through DataManager. Each test opens a fresh view, sets a
 * week-ending date in the date picker, pushes a CSV into the upload component and then reads back
 * the rows stored for that date. The helpers turn the stored rows into sorted ID lists or maps
 * keyed by course, so results can be compared across uploads. The first upload into an empty week
 * loads at once, while a later upload into the same week waits for a Yes or No in a dialog.
 */
package com.gardelio.azurereference.view.courses;

import com.gardelio.azurereference.entity.Course;
import com.gardelio.azurereference.entity.CourseStatistic;
import com.gardelio.azurereference.view.ViewTestSupport;
import com.gardelio.azurereference.view.coursestatistic.CourseStatisticListView;
import com.vaadin.flow.component.datepicker.DatePicker;
import io.jmix.core.DataManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Course statistics: the weekly upload with its date checks and replacement prompt. */
@SpringBootTest
class CourseStatisticListViewTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    /**
     * Rebuilt before each test and closed after it, so no view, dialog or notification carries
     * over from one test to the next.
     */
    ViewTestSupport support;
    CourseStatisticListView view;
    DatePicker picker;

    @BeforeEach
    void openView() {
        support = new ViewTestSupport(context, "admin");
        view = support.open(CourseStatisticListView.class);
        picker = ViewTestSupport.component(view, "datePickerForUploadPeriod");
    }

    @AfterEach
    void closeSupport() {
        support.close();
    }

    /** Uploads the small weekly file made for these tests (4 lines: header, two rows kept, one under 5 minutes). */
    private void upload() throws IOException {
        upload("course-statistics-week.csv");
    }

    /** Uploads that file under the name. */
    private void upload(String fileName) throws IOException {
        // Whatever name is passed, the bytes always come from course-statistics-week.csv, so names
        // such as wrong.csv change only the file name the upload sees, not its content.
        ViewTestSupport.upload(ViewTestSupport.component(view, "uploadCourseStatistics"), fileName,
                getClass().getResourceAsStream("course-statistics-week.csv").readAllBytes());
    }

    /**
     * Looks up rows whose weekEndingDate equals midnight of the given day in the system time zone;
     * an empty list means nothing is stored for that week.
     */
    private List<CourseStatistic> week(LocalDate friday) {
        return dataManager.load(CourseStatistic.class)
                .query("select c from BIFREF_CourseStatistic c where c.weekEndingDate = :d")
                .parameter("d", Date.from(friday.atStartOfDay(ZoneId.systemDefault()).toInstant())).list();
    }

    private static List<Object> ids(List<CourseStatistic> rows) {
        // IDs are sorted by their string form, so two loads of the same rows compare equal
        // whatever order the query returns them in.
        return rows.stream().map(r -> (Object) r.getCourseStastisticID()).sorted(Comparator.comparing(Object::toString)).toList();
    }

    private Map<Long, CourseStatistic> byCourse(List<CourseStatistic> rows) {
        // Keyed by the course's own ID; Collectors.toMap throws IllegalStateException when two
        // rows of the week share a course, so a duplicate also fails the test.
        return rows.stream().collect(Collectors.toMap(r -> r.getCourseID().getCourseID(), r -> r));
    }

    private Course course(long id, String title) {
        // Returns the stored course when the ID already exists, keeping its title and duration,
        // and only otherwise saves a new one with a 15-minute duration.
        return dataManager.load(Course.class).id(id).optional().orElseGet(() -> {
            Course course = dataManager.create(Course.class);
            course.setCourseID(id);
            course.setTitle(title);
            course.setDurationInMinutes(15);
            return dataManager.save(course);
        });
    }

    @Test
    void opensOnTheComingFriday() {
        // nextOrSame keeps today when today is a Friday; on a Saturday it moves six days ahead.
        assertEquals(LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.FRIDAY)), picker.getValue());
    }

    @Test
    void uploadLoadsTheFileIntoTheChosenWeek() throws IOException {
        // Course 9100003 is saved before the upload, so the upload has to keep its existing title
        // rather than overwrite it.
        Course existing = course(9100003L, "Excel tips (kept)");
        LocalDate friday = LocalDate.of(2021, 1, 8);
        picker.setValue(friday);

        upload();

        Map<Long, CourseStatistic> rows = byCourse(week(friday));
        // Only two courses land in the week: the row for 9100002 is dropped, and no course is
        // created for it either.
        assertEquals(List.of(9100001L, 9100003L), rows.keySet().stream().sorted().toList());
        CourseStatistic first = rows.get(9100001L);
        assertEquals(45.5f, first.getCourseDuration());
        assertEquals(List.of(10, 8, 6, 4), List.of(first.getNumberOfUsersEnrolled(), first.getNumberOfUsersAssigned(),
                first.getNumberOfUsersStarted(), first.getNumberOfUsersCompleted()));
        assertEquals(120.5f, first.getTotalConsumptionInMinutes());
        // The average is stored as text; 120.5 total minutes over the 6 started users gives
        // 20.083, which matches the expected value at two decimals.
        assertEquals("20.08", first.getAverageConsumptionPerUserInMinutes());
        Course created = dataManager.load(Course.class).id(9100001L).one();
        assertEquals("Azure Fundamentals, Part 1", created.getTitle());
        // A course first met in the file is created with the file's title and a duration of 0.
        assertEquals(0, created.getDurationInMinutes());
        assertEquals(existing.getTitle(), dataManager.load(Course.class).id(9100003L).one().getTitle());
        assertTrue(dataManager.load(Course.class).id(9100002L).optional().isEmpty());
        // The 4 lines include the header, and 2 of the 3 data rows are kept as records.
        assertTrue(support.notifications().stream().anyMatch(t -> t.contains("size: 4 lines, record count: 2")));
    }

    @Test
    void uploadIntoAWeekWithRowsReplacesThemOnlyAfterYes() throws IOException {
        LocalDate friday = LocalDate.of(2021, 1, 15);
        picker.setValue(friday);
        // The week is empty at this point, so this first upload loads without asking.
        upload();
        List<Object> first = ids(week(friday));

        // A file refused by No is not loaded with the next one.
        upload("wrong.csv");
        // Rows already exist for the week, so this upload opens a dialog that states the count and
        // the chosen Friday.
        assertTrue(support.dialog().getChildren().map(c -> c.getElement().getTextRecursively())
                .anyMatch(t -> t.contains("There are 2 records in the selected period ending 2021-01-15.")));
        support.clickDialogButton("No");
        assertEquals(first, ids(week(friday)));

        upload();
        support.clickDialogButton("Yes");
        // After Yes the week again holds exactly 2 rows, and none of their IDs are among the first
        // load's, so the old rows were removed rather than updated in place.
        List<Object> replaced = ids(week(friday));
        assertEquals(2, replaced.size());
        assertTrue(replaced.stream().noneMatch(first::contains));
    }

    @Test
    void aFileWithABadRowLeavesTheWeekAsItWas() throws IOException {
        LocalDate friday = LocalDate.of(2021, 1, 29);
        picker.setValue(friday);
        upload();
        List<Object> first = ids(week(friday));

        byte[] csv = new String(getClass().getResourceAsStream("course-statistics-week.csv").readAllBytes())
                .replace("15,3,1,3,3,45,15", "15,3,one,3,3,45,15").getBytes();
        ViewTestSupport.upload(ViewTestSupport.component(view, "uploadCourseStatistics"), "bad.csv", csv);
        // The failure only surfaces once the replacement is confirmed, as a RuntimeException
        // raised from the dialog button.
        assertThrows(RuntimeException.class, () -> support.clickDialogButton("Yes"));
        // The stored IDs are unchanged, so neither the removal nor a partial load stayed.
        assertEquals(first, ids(week(friday)));

        // A good file still loads afterwards, so the failed upload left nothing pending.
        upload();
        support.clickDialogButton("Yes");
        assertEquals(2, week(friday).size());
    }

    @Test
    void uploadRefusesAMissingOrNonFridayDateAndNeverLoadsTheRefusedFile() throws IOException {
        // With no date chosen, the upload is refused with a notification.
        picker.clear();
        upload("wrong.csv");
        assertTrue(support.notifications().contains("A Friday for the upload period must be selected."));

        // 2021-01-18 is a Monday, and the message names that day in upper case.
        picker.setValue(LocalDate.of(2021, 1, 18));
        upload("wrong too.csv");
        assertTrue(support.notifications().contains(
                "The day you provided is not a Friday. (You a MONDAY.) A Friday for the upload period must be selected."));
        // Nothing was stored under the Monday.
        assertTrue(week(LocalDate.of(2021, 1, 18)).isEmpty());

        picker.setValue(LocalDate.of(2021, 1, 22));
        upload();
        // The Friday week holds just the 2 rows of this file, so neither refused upload was loaded
        // along with it.
        assertEquals(2, week(LocalDate.of(2021, 1, 22)).size());
    }

}
