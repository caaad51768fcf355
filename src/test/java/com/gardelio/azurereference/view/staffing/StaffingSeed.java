/*
 * Builds the stored rows the staffing view tests query: a department and labor category saved once
 * per instance, then companies, spreadsheet tabs, staffing facts and visitor access requests that
 * point at them. Every name and id written here carries the same random key, so a test can pick
 * out its own rows among those left by other runs. The constructor must finish first, because fact
 * and request both read the department and labor category it saves. Weeks come from freshFriday,
 * and every day passes through date, so saved values and later query parameters are built the same
 * way.
 */
package com.gardelio.azurereference.view.staffing;

import com.gardelio.azurereference.entity.Company;
import com.gardelio.azurereference.entity.Department;
import com.gardelio.azurereference.entity.EnumerationClearanceType;
import com.gardelio.azurereference.entity.EnumerationExemptionStatus;
import com.gardelio.azurereference.entity.EnumerationGSEquivalent;
import com.gardelio.azurereference.entity.EnumerationPositionStatus;
import com.gardelio.azurereference.entity.EnumerationVARStatus;
import com.gardelio.azurereference.entity.LaborCategory;
import com.gardelio.azurereference.entity.Section;
import com.gardelio.azurereference.entity.SpreadsheetTab;
import com.gardelio.azurereference.entity.StaffingFact;
import com.gardelio.azurereference.entity.VisitorAccessRequest;
import io.jmix.core.DataManager;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

/** Reference rows and facts for the staffing and VAR view tests, each week on a Friday no other test uses. */
final class StaffingSeed {

    final DataManager dataManager;
    /**
     * The first six characters of a random UUID, which are hex digits; it is appended to every
     * name and id this seed writes.
     */
    final String key = UUID.randomUUID().toString().substring(0, 6);
    final Department department;
    final LaborCategory laborCategory;

    StaffingSeed(DataManager dataManager) {
        this.dataManager = dataManager;
        Department d = dataManager.create(Department.class);
        d.setDepartmentID("Dept " + key);
        d.setDepartmentName("Department " + key);
        d.setAbbreviation("D" + key);
        // The instance returned by save is kept rather than d, so facts and requests reference the
        // stored department.
        department = dataManager.save(d);
        LaborCategory l = dataManager.create(LaborCategory.class);
        l.setLaborCategoryID("LC " + key);
        l.setLaborCategoryName("Analyst " + key);
        l.setExemptionStatus(EnumerationExemptionStatus.EXEMPT);
        laborCategory = dataManager.save(l);
    }

    /**
     * with(FRIDAY) moves to the Friday of that date's Monday-to-Sunday week, so the start is a
     * Friday; adding 0 to 99,999 whole weeks keeps it one while spreading tests over roughly 1,900
     * years.
     */
    static LocalDate freshFriday() {
        return LocalDate.of(2300, 1, 1).with(DayOfWeek.FRIDAY).plusWeeks(ThreadLocalRandom.current().nextInt(100_000));
    }

    static Date date(LocalDate day) {
        // Fixes the day at midnight in the JVM's default zone; tests build query parameters with
        // this same method, so stored and queried values match exactly.
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /** The company with one of the three ids the views know, created on first use. */
    Company company(String id) {
        // The lookup is by primary key, and the id doubles as the company name, so a company row
        // is shared by every test and run and carries no key.
        return dataManager.load(Company.class).id(id).optional().orElseGet(() -> {
            Company c = dataManager.create(Company.class);
            c.setCompanyID(id);
            c.setCompanyName(id);
            return dataManager.save(c);
        });
    }

    SpreadsheetTab tab(String prefix) {
        SpreadsheetTab t = dataManager.create(SpreadsheetTab.class);
        t.setName(prefix + " Tab " + key);
        return dataManager.save(t);
    }

    /**
     * Only the tab, company, status, name and week vary; grade, step, section and manager are
     * fixed, the last two tagged with the key.
     */
    StaffingFact fact(SpreadsheetTab tab, String company, EnumerationPositionStatus status, String name, LocalDate week) {
        StaffingFact f = dataManager.create(StaffingFact.class);
        f.setSpreadsheetTabID(tab);
        f.setCompanyID(company(company));
        f.setDepartmentID(department);
        f.setLaborCategoryID(laborCategory);
        f.setPositionStatus(status);
        f.setGsEquivalent(EnumerationGSEquivalent.GS_9);
        f.setPositionStep(2);
        f.setSection("Section " + key);
        f.setManager("Manager " + key);
        f.setName(name);
        f.setWeekEndingDate(date(week));
        return dataManager.save(f);
    }

    VisitorAccessRequest request(String company, String name, LocalDate week) {
        // A new Section is saved for each request, so two requests in one test get two sections
        // with the same name.
        Section s = dataManager.create(Section.class);
        s.setName("Section " + key);
        VisitorAccessRequest v = dataManager.create(VisitorAccessRequest.class);
        v.setSectionID(dataManager.save(s));
        v.setCompanyID(company(company));
        v.setDepartment(department);
        v.setLaborCategory(laborCategory);
        v.setPersonnelName(name);
        v.setVarStatus(EnumerationVARStatus.Β_INITIAL);
        v.setClearanceType(EnumerationClearanceType.TOP_SECRET);
        v.setIsCleared(false);
        // The process starts four days before the week's end, which for a Friday week is its
        // Monday.
        v.setProcessStartDate(date(week.minusDays(4)));
        v.setWeekEndingDate(date(week));
        return dataManager.save(v);
    }
}
