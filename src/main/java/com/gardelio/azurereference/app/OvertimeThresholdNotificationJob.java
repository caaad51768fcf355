/*
 * Runs as a Quartz job that reads the latest remaining overtime hours from a database view and,
 * when that value has fallen to or below a threshold, emails a notification with a logo attached.
 * execute calls getRemainingOvertime first, which opens its own EntityManager and transaction from
 * the injected factory and always closes it before returning. The threshold and recipient list
 * come from the job's data map on each run, so changing them needs no code change. The email is
 * handed to the Jmix Emailer asynchronously, so execute returns before delivery is attempted.
 */
package com.gardelio.azurereference.app;

import io.jmix.core.DataManager;
import io.jmix.core.Resources;
import io.jmix.email.EmailAttachment;
import io.jmix.email.EmailInfo;
import io.jmix.email.EmailInfoBuilder;
import io.jmix.email.Emailer;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.Query;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 *  The OvertimeThresholdNotificationJob class derives from the Job interface
 *  to check if the overtime remaining is crossing the threshold.
 */

@Component("BIFREF_OvertimeThresholdNotificationJob")
public class OvertimeThresholdNotificationJob implements Job {

    @Autowired
    private Emailer emailer;

    @Autowired
    protected Resources resources;

    /**
     * Each call to getRemainingOvertime creates a fresh EntityManager from this factory; the
     * setter lets a caller replace it, for example with a test double.
     */
    @Autowired
    private EntityManagerFactory entityManagerFactory;

    private static final Logger logger = LoggerFactory.getLogger(OvertimeThresholdNotificationJob.class);

    private static Logger getLogger() {return logger;}

    private DataManager dataManager;

    public EntityManagerFactory getEntityManagerFactory() { return entityManagerFactory; }

    public void setDataManager(DataManager dataManagerNew) { this.dataManager = dataManagerNew; }

    public DataManager getDataManager() { return dataManager; }

    public void setEntityManagerFactory(EntityManagerFactory entityManagerFactoryNew) { this.entityManagerFactory = entityManagerFactoryNew; }

    /**
     * Returns remaining_overtime_hours from the row with the latest timesheet_date, or 0.0 when
     * the view has no rows or that column is null; a returned 0.0 therefore cannot be told apart
     * from "no data".
     */
    public Double getRemainingOvertime() {

        Double doubleRemainingOvertime = 0.0;

        EntityManager entityManager = getEntityManagerFactory().createEntityManager();
        // The transaction is begun before the query is built so that every exit path below can
        // either commit it or roll it back.
        entityManager.getTransaction().begin();

        Query query = null;

        try {
            query = entityManager.createNativeQuery("""
                SELECT
                	vou.timesheet_date,
                	vou.remaining_overtime_hours
                FROM
                	view_overtime_usage	AS	vou
                ORDER BY
                	vou.timesheet_date	DESC
                LIMIT
                	1""");
        } catch (Exception e) {
            // The finally block further down does not cover this try, so a failure while creating
            // the query must roll back and close here before rethrowing.
            entityManager.getTransaction().rollback();
            entityManager.close();
            throw new RuntimeException(e);
        }

        List<Object[]> listOfOvertimeInformation;
        try {
            // Get the output of the SQL query.
            listOfOvertimeInformation = query.getResultList();

            // Cleanup after reading the data from the database.
            entityManager.getTransaction().commit();
        } finally {
            // After a successful commit the transaction is no longer active, so this rollback runs
            // only when getResultList or commit threw; close runs on every path.
            if (entityManager.getTransaction().isActive()) {
                entityManager.getTransaction().rollback();
            }
            entityManager.close();
        }

        if(listOfOvertimeInformation.size() > 0){
            // Index 1 is remaining_overtime_hours because index 0 is timesheet_date; the cast
            // assumes the driver returns that numeric column as BigDecimal and throws
            // ClassCastException otherwise.
            BigDecimal bigDecimalRemainingHours = (BigDecimal)listOfOvertimeInformation.get(0)[1];
            if(bigDecimalRemainingHours != null) {
                doubleRemainingOvertime = bigDecimalRemainingHours.doubleValue();
            }
        }
        return doubleRemainingOvertime;
    }

    @Override
    public void execute(JobExecutionContext jobExecutionContext) throws JobExecutionException {

        Double doubleRemainingOvertime = getRemainingOvertime();
        getLogger().info("Remaining overtime is " + doubleRemainingOvertime);

        Double doubleOvertimeThreshold = 0.0;

        // A missing or empty threshold leaves it at 0.0, so mail is sent only once remaining hours
        // reach zero or below; a non-numeric value makes Double.valueOf throw
        // NumberFormatException.
        String stringOvertimeNotificationThreshold = jobExecutionContext.getJobDetail().getJobDataMap().getString("overtimeNotificationThreshold");
        if(stringOvertimeNotificationThreshold != null && !stringOvertimeNotificationThreshold.isEmpty()){
            doubleOvertimeThreshold = Double.valueOf(stringOvertimeNotificationThreshold);
        }
        // The comparison is strict, so equality still notifies: with a threshold of 50, remaining
        // 60.0 returns here, while 50.0 or 40.0 go on to send the email.
        if(doubleRemainingOvertime > doubleOvertimeThreshold){
            return;
        }

        // The list string is passed unchanged to setAddresses, so its separator format is whatever
        // the Jmix email builder accepts.
        String stringEmailNotificationList = jobExecutionContext.getJobDetail().getJobDataMap().getString("emailNotificationList");
        getLogger().info("Notification List: " + stringEmailNotificationList);

        byte[] bytes = null;
        // The logo is read fresh from resources on every notifying run, and an IOException stops
        // the job as a RuntimeException before any email is built.
        try (InputStream inputStreamforImageResource = resources.getResourceAsStream("images/xsi logo.png")) {
            bytes = IOUtils.toByteArray(inputStreamforImageResource);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        // The attachment is named logo.png and carries the content ID "logoId".
        EmailAttachment emailAttachment = new EmailAttachment(bytes, "logo.png", "logoId");

        EmailInfo emailInfo = EmailInfoBuilder.create()
                .setAddresses(stringEmailNotificationList)
                .setSubject("Overtime Threshold Crossed. Remaining hours " + doubleRemainingOvertime + ".")
                .setFrom("notifications@mailer.example")
                .setBody("The overtime notification threshold is " + doubleOvertimeThreshold + ". At this time there are "
                        + doubleRemainingOvertime + " hours remaining.")
                .setAttachments(emailAttachment)
                .build();
        emailer.sendEmailAsync(emailInfo);
    }
}
