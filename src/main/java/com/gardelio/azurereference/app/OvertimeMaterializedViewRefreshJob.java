/*
 * Refreshes the PostgreSQL materialized view bifref_timesheet_overtime_view with a native query
 * inside its own JPA transaction. As a Quartz Job declared as a Spring component, execute runs the
 * refresh with the container-injected EntityManagerFactory and wraps any failure in a
 * JobExecutionException for the scheduler. main runs the same refresh outside the scheduler: it
 * starts the application context without a web server, copies the EntityManagerFactory bean into a
 * plain instance, runs the refresh and then closes the context.
 */
package com.gardelio.azurereference.app;

import com.gardelio.azurereference.BIFAzureReferenceJMixApplication;
import io.jmix.core.security.Authenticated;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.PersistenceUnit;
import jakarta.persistence.Query;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.stereotype.Component;

@Component("BIFREF_OvertimeMaterializedViewRefreshJob")
public class OvertimeMaterializedViewRefreshJob implements Job
{

    private static final Logger log = LoggerFactory.getLogger(
        OvertimeMaterializedViewRefreshJob.class);


    /**
     * The container fills this field when the class runs as a Spring bean; main sets it directly
     * because its instance is created with new.
     */
    @PersistenceUnit
    private EntityManagerFactory entityManagerFactory;

    private EntityManagerFactory getEntityManagerFactory()
    {

        return(this.entityManagerFactory);
    }

    @Authenticated
    public void execute(JobExecutionContext jobExecutionContext)
        throws JobExecutionException
    {

        try
        {

            this.refreshMaterializedView();
        }
        catch (Exception excException)
        {

            // Quartz treats a JobExecutionException as a failed run, and the original exception is
            // kept as its cause.
            throw(new JobExecutionException(excException));
        }
    }

    private void refreshMaterializedView()
    {

        log.info("Entering refresh method of " + this.getClass().getName());

        // A new EntityManager is created for each refresh and closed in finally, so runs share
        // nothing.
        EntityManager entityManager =
            this.getEntityManagerFactory().createEntityManager();

        try
        {

            // Uses the EntityManager's own resource-local transaction rather than a Spring-managed
            // one.
            entityManager.getTransaction().begin();

            // CONCURRENTLY lets readers keep querying the view during the refresh, and PostgreSQL
            // requires the view to have a unique index and to be already populated for it.
            Query query = entityManager.createNativeQuery(
                "REFRESH MATERIALIZED VIEW CONCURRENTLY " +
                    "bifref_timesheet_overtime_view");

            int intAffectedObjectRecordCount = query.executeUpdate();

            entityManager.getTransaction().commit();

            log.info("Refresh completed: " + intAffectedObjectRecordCount);
        }
        finally
        {

            // The transaction is still active only when something failed before the commit, so it
            // is rolled back before the manager is closed.
            if (entityManager.getTransaction().isActive())
            {

                entityManager.getTransaction().rollback();
            }
            entityManager.close();
        }
    }

    @Authenticated
    public static void main(String args[])
        throws Exception
    {

        OvertimeMaterializedViewRefreshJob overtimeMaterializedViewRefreshJob =
            new OvertimeMaterializedViewRefreshJob();
        // WebApplicationType.NONE starts the full application context without an embedded web
        // server.
        ConfigurableApplicationContext context = new SpringApplicationBuilder(BIFAzureReferenceJMixApplication.class)
            .web(WebApplicationType.NONE).run(args);
        overtimeMaterializedViewRefreshJob.entityManagerFactory = context.getBean(EntityManagerFactory.class);

        overtimeMaterializedViewRefreshJob.refreshMaterializedView();
        context.close();
    }
}
