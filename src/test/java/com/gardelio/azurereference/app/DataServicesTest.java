/*
 * Integration tests against the running Spring context and its database for TimecardService,
 * ApplicationSettingService and ApplicationEventLoggingService. Rows are created through
 * DataManager by the exclusion and detail helpers, and then the services are called. Results are
 * checked through the services and also with raw SQL through JdbcTemplate, which can see
 * soft-deleted rows and database objects such as the overtime view. Test data uses employee ids
 * beginning with "T.".
 */
package com.gardelio.azurereference.app;

import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.ApplicationSetting;
import com.gardelio.azurereference.entity.EmployeeExclusion;
import com.gardelio.azurereference.entity.TimecardPeriod;
import com.gardelio.azurereference.entity.TimesheetDetail;
import io.jmix.core.DataManager;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.sql.Date;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class DataServicesTest {

    @Autowired
    DataManager dataManager;
    @Autowired
    JdbcTemplate jdbcTemplate;
    @Autowired
    TimecardService timecardService;
    @Autowired
    ApplicationSettingService applicationSettingService;
    @Autowired
    ApplicationEventLoggingService applicationEventLoggingService;

    @Test
    void employeeExclusionsAreTheActiveOnesStillStored() {
        // Three exclusions are set up: one active, one inactive, and one active but then removed;
        // only the first may come back.
        EmployeeExclusion active = exclusion("T.ACTIVE", true);
        exclusion("T.INACTIVE", false);
        EmployeeExclusion removed = exclusion("T.REMOVED", true);
        dataManager.remove(removed);

        List<String> employeeIDs = timecardService.getEmployeeExclusions().stream().map(EmployeeExclusion::getEmployeeID).toList();

        assertTrue(employeeIDs.contains(active.getEmployeeID()));
        assertFalse(employeeIDs.contains("T.INACTIVE"));
        assertFalse(employeeIDs.contains("T.REMOVED"));
    }

    @Test
    void removedTimesheetDetailIsSoftDeletedAndSkippedByLoads() {
        LocalDate day = LocalDate.of(2030, 1, 7);
        TimesheetDetail kept = detail("T.SOFT", day);
        TimesheetDetail removed = detail("T.SOFT", day);
        dataManager.remove(removed);
        // An unsaved period that opens and closes on the same day, so the query window is just
        // that day.
        TimecardPeriod period = new TimecardPeriod();
        period.setPeriodOpening(Date.valueOf(day));
        period.setPeriodClosing(Date.valueOf(day));

        // Each group member pairs an employee id with the days to load for it.
        List<TimesheetDetail> details = timecardService.getTimesheetDetails(
                List.of(new EmployeeGroupMember("T.SOFT", List.of(day))), period);

        assertEquals(List.of(kept.getTimesheetDetailID()), details.stream().map(TimesheetDetail::getTimesheetDetailID).toList());
        // The removed row is still in the table with deleted_date set, so remove is a soft delete
        // that the service's loads filter out.
        assertNotNull(jdbcTemplate.queryForObject("SELECT deleted_date FROM bifref_timesheet_detail WHERE timesheet_detail_id = ?",
                Object.class, removed.getTimesheetDetailID()));
    }

    @Test
    void settingIsReadFromStorageOrDefaultAndASaveReplacesTheCachedValue() {
        // No t_main_view_url row exists yet, so the default comes back.
        assertEquals("/briefing/index.html", applicationSettingService.getOrDefault("t_main_view_url", "/briefing/index.html"));
        ApplicationSetting setting = dataManager.create(ApplicationSetting.class);
        setting.setSettingKey("t_main_view_url");
        setting.setSettingValue("/first.html");
        setting = dataManager.save(setting);
        assertEquals("/first.html", applicationSettingService.getOrDefault("t_main_view_url", "/briefing/index.html"));

        // Changing and saving the same setting must show on the next read, so a cached value
        // cannot outlive a save.
        setting.setSettingValue("/second.html");
        dataManager.save(setting);
        assertEquals("/second.html", applicationSettingService.getOrDefault("t_main_view_url", "/briefing/index.html"));
    }

    @Test
    void firstLoggedEventCreatesItsTypeAndComponentAndAnUpdateMovesItsStop() {
        LocalDateTime start = LocalDateTime.of(2030, 1, 7, 9, 0);
        // The first argument is null and start is used as both start and stop. The type t-info and
        // the component t.Component are logged here for the first time, and the call creates one
        // row of each.
        ApplicationEvent event = applicationEventLoggingService.logApplicationEvent(null, "t-info", "t.Component", "screen",
                "admin", start, start);
        assertEquals(1, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM bifref_application_event_type WHERE application_event_type_id = 't-info'", Integer.class));
        assertEquals(1, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM bifref_application_component WHERE application_component_id = 't.Component'", Integer.class));

        event.setEventStop(start.plusMinutes(5));
        applicationEventLoggingService.updateApplicationEvent(event);

        // The event is reloaded by id so the check reads the stored stop rather than the in-memory
        // event.
        assertEquals(start.plusMinutes(5), dataManager.load(ApplicationEvent.class).id(event.getApplicationEventID()).one().getEventStop());
    }

    @Test
    void refreshOvertimeViewPicksUpNewDetails() {
        detail("T.REFRESH", LocalDate.of(2030, 2, 4));
        String countSql = "SELECT COUNT(*) FROM bifref_timesheet_overtime_view WHERE employee_id = 'T.REFRESH'";
        // The new detail does not appear in the overtime view until the view is refreshed.
        assertEquals(0, jdbcTemplate.queryForObject(countSql, Integer.class));

        timecardService.refreshOvertimeView();

        assertEquals(1, jdbcTemplate.queryForObject(countSql, Integer.class));
    }

    /**
     * Saves an exclusion whose last name repeats the employee id.
     */
    private EmployeeExclusion exclusion(String employeeID, boolean active) {
        EmployeeExclusion exclusion = dataManager.create(EmployeeExclusion.class);
        exclusion.setEmployeeID(employeeID);
        exclusion.setFirstName("Test");
        exclusion.setLastName(employeeID);
        exclusion.setIsExclusionActive(active);
        return dataManager.save(exclusion);
    }

    /**
     * Saves one detail for an 08:00 to 12:00 shift on the given day.
     */
    private TimesheetDetail detail(String employeeID, LocalDate day) {
        TimesheetDetail detail = dataManager.create(TimesheetDetail.class);
        detail.setEmployeeID(employeeID);
        detail.setFirstName("Test");
        detail.setLastName(employeeID);
        detail.setTimesheetDate(Date.valueOf(day));
        detail.setClockInTimestamp(day.atTime(8, 0));
        detail.setClockOutTimestamp(day.atTime(12, 0));
        return dataManager.save(detail);
    }
}
