/*
 * Runs two Quartz jobs outside the scheduler: each job is made as a Spring bean and executed
 * directly with an execution context built by hand. The refresh test inserts timesheet rows for
 * one employee id and checks that the overtime view shows their hours only after the refresh job
 * has run. The threshold test runs the notification job twice, with thresholds just below and just
 * above the latest remaining overtime, and checks what the GreenMail SMTP server receives. After
 * each test that employee's rows are deleted and the view is refreshed again.
 */
package com.gardelio.azurereference.app;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;
import jakarta.mail.Multipart;
import jakarta.mail.internet.MimeMessage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.quartz.Job;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.quartz.impl.JobExecutionContextImpl;
import org.quartz.spi.OperableTrigger;
import org.quartz.spi.TriggerFiredBundle;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import java.math.BigDecimal;
import java.time.LocalDate;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class OvertimeJobsTest {

    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

    @Autowired
    ApplicationContext applicationContext;
    @Autowired
    JdbcTemplate jdbcTemplate;
    @Autowired
    Scheduler scheduler;
    @Autowired
    JobDetail overtimeMaterializedViewRefreshJobDetail;
    @Autowired
    JobDetail overtimeThresholdNotificationJobDetail;
    @Autowired
    Trigger overtimeThresholdNotificationTrigger;

    @AfterEach
    void removeRows() throws Exception {
        jdbcTemplate.update("DELETE FROM bifref_timesheet_detail WHERE employee_id = 'T.OVERTIME'");
        // Refreshing after the delete drops the removed rows from the view; otherwise the next
        // refresh test would find a nonzero sum before its own refresh.
        run(overtimeMaterializedViewRefreshJobDetail);
    }

    @Test
    void refreshJobPutsNewHoursIntoTheOvertimeView() throws Exception {
        // Six shifts from 8:00 to 17:00, Monday to Saturday, come to 6 × 9 = 54 hours; the
        // asserted 14 is 54 minus 40.
        LocalDate monday = LocalDate.of(2031, 3, 3);
        for (int day = 0; day < 6; day++) {
            jdbcTemplate.update("INSERT INTO bifref_timesheet_detail (timesheet_detail_id, timesheet_date, employee_id, first_name, last_name,"
                    + " clock_in_timestamp, clock_out_timestamp, version) VALUES (gen_random_uuid(), ?, 'T.OVERTIME', 'Tess', 'Over', ?, ?, 1)",
                    monday.plusDays(day), monday.plusDays(day).atTime(8, 0), monday.plusDays(day).atTime(17, 0));
        }
        String overtimeSql = "SELECT COALESCE(SUM(overtime_hours), 0) FROM bifref_timesheet_overtime_view WHERE employee_id = 'T.OVERTIME'";
        // The new rows are not yet in the view, so no rows match and COALESCE turns the empty sum
        // into 0; signum checks for zero whatever the scale.
        assertEquals(0, jdbcTemplate.queryForObject(overtimeSql, BigDecimal.class).signum());

        run(overtimeMaterializedViewRefreshJobDetail);

        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so
        // 14.00 would not equal 14.
        assertEquals(0, new BigDecimal("14").compareTo(jdbcTemplate.queryForObject(overtimeSql, BigDecimal.class)));
    }

    @Test
    void thresholdJobMailsTheListOnlyWhenRemainingOvertimeIsAtOrUnderTheThreshold() throws Exception {
        // Takes the newest remaining overtime from the usage view, or zero when the view has no
        // rows, so both thresholds sit one hour either side of it.
        BigDecimal remaining = jdbcTemplate.queryForList("SELECT remaining_overtime_hours FROM view_overtime_usage"
                + " ORDER BY timesheet_date DESC LIMIT 1", BigDecimal.class).stream().findFirst().orElse(BigDecimal.ZERO);

        // A threshold of remaining minus one puts remaining above it, so no mail may arrive within
        // two seconds.
        run(withThreshold(remaining.subtract(BigDecimal.ONE)));
        assertFalse(greenMail.waitForIncomingEmail(2000, 1));

        // A threshold of remaining plus one puts remaining under it, so one message must arrive;
        // its second body part must be the logo.png attachment.
        run(withThreshold(remaining.add(BigDecimal.ONE)));
        assertTrue(greenMail.waitForIncomingEmail(5000, 1));
        MimeMessage message = greenMail.getReceivedMessages()[0];
        assertEquals("timekeeping@mailer.example", message.getAllRecipients()[0].toString());
        assertTrue(message.getSubject().startsWith("Overtime Threshold Crossed."));
        assertEquals("logo.png", ((Multipart) message.getContent()).getBodyPart(1).getFileName());
    }

    /**
     * Copies the bean's job detail through its builder and replaces only the threshold entry, as a
     * plain string so a value like 10 is never written in exponent form.
     */
    private JobDetail withThreshold(BigDecimal threshold) {
        return overtimeThresholdNotificationJobDetail.getJobBuilder()
                .usingJobData("overtimeNotificationThreshold", threshold.toPlainString()).build();
    }

    /**
     * createBean makes a fresh autowired job instance each call. The bundle always carries the
     * threshold trigger, even for the refresh job, and passes null for the calendar and fire
     * times.
     */
    private void run(JobDetail jobDetail) throws Exception {
        Job job = applicationContext.getAutowireCapableBeanFactory().createBean(jobDetail.getJobClass());
        TriggerFiredBundle bundle = new TriggerFiredBundle(jobDetail, (OperableTrigger) overtimeThresholdNotificationTrigger,
                null, false, null, null, null, null);
        JobExecutionContext context = new JobExecutionContextImpl(scheduler, bundle, job);
        job.execute(context);
    }
}
