/*
 * Records application events through Jmix DataManager and creates missing lookup rows on demand.
 * logApplicationEvent resolves the event type and the component by their string ids, inserts a
 * placeholder row for either one that is not found, and then saves a new event linked to both.
 * updateApplicationEvent reloads a stored event by its id and copies over only the stop time from
 * the object passed in.
 */
package com.gardelio.azurereference.app;

import com.gardelio.azurereference.entity.ApplicationComponent;
import com.gardelio.azurereference.entity.ApplicationEvent;
import com.gardelio.azurereference.entity.ApplicationEventType;
import com.gardelio.azurereference.entity.EnumerationApplicationComponentType;

import io.jmix.core.DataManager;
import io.jmix.core.NoResultException;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("ApplicationEventLoggingService")
public class ApplicationEventLoggingService {
    
    //The DataManager API in Jmix provides a superset of JPA capabilities with some higher-level operations.
    @Autowired
    private DataManager dataManager;

    /**
     * The field is injected after construction, so dataManager is null until Spring has finished
     * wiring this bean.
     */
    public ApplicationEventLoggingService() {
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public ApplicationEvent logApplicationEvent(UUID uuidApplicationEventID, String stringApplicationEventTypeID, String stringApplicationComponentID, String stringApplicationComponentType, String stringUsername, LocalDateTime localDateTimeEventStart, LocalDateTime localDateTimeEventStop) {

        ApplicationEventType applicationEventType = null;
        
        
        // one() throws NoResultException when no row has this id; catching it leaves the type null
        // so the block below creates it, while any other exception still propagates.
        try{
            applicationEventType = getDataManager().load(ApplicationEventType.class).id(stringApplicationEventTypeID).one();
        } catch(NoResultException noResultException){
            System.out.println("No event type found for " + stringApplicationEventTypeID);
            
        }

        if(applicationEventType == null) {
            // The placeholder reuses the id as its name and description, and the instance returned
            // by save replaces the local one so the event links to the persisted copy.
            applicationEventType = new ApplicationEventType();
            applicationEventType.setApplicationEventTypeID(stringApplicationEventTypeID);
            applicationEventType.setName(stringApplicationEventTypeID);
            applicationEventType.setDescription(stringApplicationEventTypeID);
            applicationEventType.setCreatedBy("admin");
            applicationEventType.setCreatedDate(OffsetDateTime.now());
            applicationEventType.setVersion(1);
            applicationEventType.setSortOrdinal(0);
            applicationEventType = getDataManager().save(applicationEventType);
        }
        
        
        ApplicationComponent applicationComponent = null;
        
        try{
            applicationComponent = getDataManager().load(ApplicationComponent.class).id(stringApplicationComponentID).one();
        } catch(NoResultException noResultException){
            System.out.println("No component found for " + stringApplicationComponentID);
            
        }
        
        if(applicationComponent== null) {
            applicationComponent = new ApplicationComponent();
            applicationComponent.setApplicationComponentID(stringApplicationComponentID);
            applicationComponent.setName(stringApplicationComponentID);
            applicationComponent.setDescription(stringApplicationComponentID);
            
            // The component type argument is only used when a component is created here; an
            // existing component keeps its stored type even if a different type is passed.
            applicationComponent.setApplicationComponentType(EnumerationApplicationComponentType.fromId(stringApplicationComponentType));
            
            applicationComponent.setCreatedBy("admin");
            applicationComponent = getDataManager().save(applicationComponent);
        }    
        
        
        // A caller may pass its own id so the event can be found again by updateApplicationEvent;
        // a null id gets a random one.
        if(uuidApplicationEventID == null){
            uuidApplicationEventID = UUID.randomUUID();
        }

        ApplicationEvent applicationEvent = getDataManager().create(ApplicationEvent.class);
        applicationEvent.setApplicationEventID(uuidApplicationEventID);
        applicationEvent.setApplicationEventTypeID(applicationEventType);
        applicationEvent.setApplicationComponentID(applicationComponent);
        applicationEvent.setEventStart(localDateTimeEventStart);
        applicationEvent.setEventStop(localDateTimeEventStop);
        applicationEvent.setUsername(stringUsername);
        // The result of save is not reassigned, so the method returns the instance built above.
        getDataManager().save(applicationEvent);
        
        return applicationEvent;
    }
    
    
    public ApplicationEvent updateApplicationEvent(ApplicationEvent applicationEvent){
        
        UUID uuidApplicationEventID = applicationEvent.getApplicationEventID();
        // one() throws NoResultException if no event with this id was saved, and only the stop
        // time is copied, so any other changes on the argument are ignored.
        ApplicationEvent applicationEventTemp = getDataManager().load(ApplicationEvent.class).id(uuidApplicationEventID).one();
        applicationEventTemp.setEventStop(applicationEvent.getEventStop());
        getDataManager().save(applicationEventTemp);
        
        return applicationEventTemp;
    }
}
