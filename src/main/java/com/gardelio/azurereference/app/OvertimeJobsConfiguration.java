/*
 * Registers two stored Quartz jobs whose cron triggers come from the bifref.overtime settings. The
 * notification job also carries its threshold and mail list as job data strings.
 */
package com.gardelio.azurereference.app;

import org.quartz.CronScheduleBuilder;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Schedules the two overtime jobs with Quartz; the cron expressions and the job data come from the
 * bifref.overtime.* settings.
 */
@Configuration
public class OvertimeJobsConfiguration {

    @Bean
    public JobDetail overtimeMaterializedViewRefreshJobDetail() {
        // storeDurably keeps the job in the scheduler even when no trigger points at it.
        return JobBuilder.newJob(OvertimeMaterializedViewRefreshJob.class)
                .withIdentity("BIFREF_OvertimeMaterializedViewRefreshJob").storeDurably().build();
    }

    /**
     * There are two JobDetail beans, so Spring picks the one whose bean name equals this parameter
     * name; renaming either one breaks this wiring.
     */
    @Bean
    public Trigger overtimeMaterializedViewRefreshTrigger(@Value("${bifref.overtime.refresh.cron}") String cron,
                                                          JobDetail overtimeMaterializedViewRefreshJobDetail) {
        // An invalid cron setting makes cronSchedule throw, so the context fails to start instead
        // of running without a schedule.
        return TriggerBuilder.newTrigger().forJob(overtimeMaterializedViewRefreshJobDetail)
                .withSchedule(CronScheduleBuilder.cronSchedule(cron)).build();
    }

    @Bean
    public JobDetail overtimeThresholdNotificationJobDetail(
            @Value("${bifref.overtime.notification.threshold}") String overtimeNotificationThreshold,
            @Value("${bifref.overtime.notification.email-list}") String emailNotificationList) {
        // Both values are stored unparsed, so the job must read them back from its JobDataMap
        // under these exact keys.
        return JobBuilder.newJob(OvertimeThresholdNotificationJob.class)
                .withIdentity("BIFREF_OvertimeThresholdNotificationJob")
                .usingJobData("overtimeNotificationThreshold", overtimeNotificationThreshold)
                .usingJobData("emailNotificationList", emailNotificationList)
                .storeDurably().build();
    }

    /**
     * Matched to its job by parameter name, in the same way as the refresh trigger.
     */
    @Bean
    public Trigger overtimeThresholdNotificationTrigger(@Value("${bifref.overtime.notification.cron}") String cron,
                                                        JobDetail overtimeThresholdNotificationJobDetail) {
        return TriggerBuilder.newTrigger().forJob(overtimeThresholdNotificationJobDetail)
                .withSchedule(CronScheduleBuilder.cronSchedule(cron)).build();
    }
}
