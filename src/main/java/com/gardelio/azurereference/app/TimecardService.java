/*
 * Builds one Excel workbook per timecard period group with Apache POI and returns all of them
 * zipped as a byte array, alongside a few JPQL and native-SQL lookups. generateTimecards drives
 * each group: it stores a fresh workbook in the shared xssfWorkbook field, and every sheet writer
 * and header helper takes its styles and fonts from that field, so setWorkbook must run before
 * them. The detail sheet is written from getTimesheetSummaries rows and yields each employee's
 * dates. getTimesheetDetails uses those dates to filter punch records, which
 * getEmployeeClockInClockOuts groups for the clock sheet. A hidden RAW sheet repeats the summary
 * rows as a flat table that two pivot sheets read, and putWorkbooksInArchive writes every workbook
 * into the zip.
 */
package com.gardelio.azurereference.app;

import com.gardelio.azurereference.entity.EmployeeExclusion;
import com.gardelio.azurereference.entity.TimecardPeriod;
import com.gardelio.azurereference.entity.TimecardPeriodGroup;
import com.gardelio.azurereference.entity.TimesheetDetail;
import com.gardelio.azurereference.entity.ViewTimecardDetail;

import io.jmix.core.DataManager;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.PersistenceUnit;
import jakarta.persistence.Query;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataConsolidateFunction;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.SheetVisibility;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.xssf.usermodel.XSSFPivotTable;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring service bean. Its single constructor receives the DataManager and the
 * EntityManagerFactory, and the factory field is also marked for persistence-unit injection.
 */
@Service
public class TimecardService {
    private static final Logger logger = LoggerFactory.getLogger(TimecardService.class);

    private Logger getLogger() {
        return logger;
    }

    /**
     * Used for the two native-SQL methods, each of which opens and closes its own EntityManager
     * with a resource-local transaction.
     */
    @PersistenceUnit
    private EntityManagerFactory entityManagerFactory;

    /**
     * Handles the JPQL entity loads: view rows, groups, exclusions and timesheet details. The
     * constructor sets it.
     */
    private DataManager dataManager;

    /**
     * Workbook currently being built. generateTimecards replaces it at the start of each group.
     * The header, style and sheet-writing methods reach it through getWorkbook, so they must run
     * after setWorkbook; otherwise they throw NullPointerException on the null field.
     */
    private XSSFWorkbook xssfWorkbook = null;

    public EntityManagerFactory getEntityManagerFactory() {
        return entityManagerFactory;
    }

    public void setDataManager(DataManager dataManagerNew) {
        dataManager = dataManagerNew;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public void setEntityManagerFactory(EntityManagerFactory entityManagerFactoryNew) {
        entityManagerFactory = entityManagerFactoryNew;
    }

    /**
     * Assigns both collaborators through the setters; Spring supplies them when it creates the
     * bean.
     */
    public TimecardService(DataManager dataManagerNew, EntityManagerFactory entityManagerFactoryNew) {
        setDataManager(dataManagerNew);
        setEntityManagerFactory(entityManagerFactoryNew);
    }

    /**
     * Formats a LocalDate with a DateTimeFormatter built from the pattern on each call; an invalid
     * pattern throws IllegalArgumentException.
     */
    private static String getLocalDateAsString(LocalDate localDate, String stringPattern) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(stringPattern);
        return localDate.format(dateTimeFormatter);
    }

    /**
     * Used by getTimesheetSummaries to turn the period bounds into "yyyy-MM-dd" text that the SQL
     * casts back to date. Each call makes a new SimpleDateFormat, which formats in the JVM's
     * default time zone, so the text is the local calendar day of the Date.
     */
    public static String getDateAsString(Date date, String stringPattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringPattern);
        return simpleDateFormat.format(date);
    }

    /**
     * Loads view rows for one employee and labor category whose timesheet date lies in the period,
     * with both bounds included by BETWEEN, ordered by last name and then first name. A null group
     * ID means no group filter; otherwise only rows linked to that group are kept. The period must
     * be non-null because it is read for the log line, and so must the employee ID because the
     * check near the end calls a method on it.
     */
    public List<ViewTimecardDetail> getViewTimecardDetails(TimecardPeriod timecardPeriod,
                                                           String stringEmployeeID,
                                                           String stringLaborCategoryID,
                                                           String stringTimecardPeriodGroupID) {
        List<ViewTimecardDetail> listOfViewTimecardDetails = null;
        logger.info("Employee ID: " + stringEmployeeID + " Labor Category ID: " + stringLaborCategoryID + " Period Opening: " + timecardPeriod.getPeriodOpening() + " Period Closing: " + timecardPeriod.getPeriodClosing());
        if(stringTimecardPeriodGroupID == null) {
            logger.info("Case 1: TimecardPeriodGroupID is null");
            listOfViewTimecardDetails = getDataManager()
                    .load(ViewTimecardDetail.class)
                    .query("""
                        SELECT
                            v
                        FROM
                            BIFREF_ViewTimecardDetail AS v
                        WHERE
                                v.employeeID = :employeeID
                            AND v.laborCategoryID = :laborCategoryID
                            AND v.timesheetDate BETWEEN :periodOpening AND :periodClosing
                        ORDER BY
                            v.lastName ASC,
                            v.firstName
                    """)
                    .parameter("employeeID", stringEmployeeID)
                    .parameter("laborCategoryID", stringLaborCategoryID)
                    .parameter("periodOpening", timecardPeriod.getPeriodOpening())
                    .parameter("periodClosing", timecardPeriod.getPeriodClosing())
                    .list();
        } else {
            logger.info("Case 2: TimecardPeriodGroupID is not null: " + stringTimecardPeriodGroupID);
            // UUID.fromString throws IllegalArgumentException for text that is not a UUID, before
            // any query runs.
            UUID uuidTimecardPeriodGroupIDUUID = UUID.fromString(stringTimecardPeriodGroupID);
            listOfViewTimecardDetails = getDataManager()
                    .load(ViewTimecardDetail.class)
                    .query("""
                        SELECT
                            v
                        FROM
                            BIFREF_ViewTimecardDetail AS v
                        WHERE
                                v.employeeID = :employeeID
                            AND v.laborCategoryID = :laborCategoryID
                            AND v.timesheetDate BETWEEN :periodOpening AND :periodClosing
                            AND v.timecardPeriodGroupID.timecardPeriodGroupID = :timecardPeriodGroupID
                        ORDER BY
                            v.lastName ASC,
                            v.firstName
                        """)
                    .parameter("employeeID", stringEmployeeID)
                    .parameter("laborCategoryID", stringLaborCategoryID)
                    .parameter("periodOpening", timecardPeriod.getPeriodOpening())
                    .parameter("periodClosing", timecardPeriod.getPeriodClosing())
                    .parameter("timecardPeriodGroupID", uuidTimecardPeriodGroupIDUUID)
                    .list();
        }
        // For this one hard-coded employee ID, matched ignoring case, every loaded row is also
        // written to the log.
        if(stringEmployeeID.equalsIgnoreCase("AppleOne.9311")) {
            printViewTimecardDetail(listOfViewTimecardDetails);
        }
        return listOfViewTimecardDetails;
    }

    /**
     * Logs one info line per row with the employee ID, date, labor category and total billable
     * hours.
     */
    private void printViewTimecardDetail(List<ViewTimecardDetail> listOfViewTimecardDetail) {
        listOfViewTimecardDetail
                .stream()
                .forEach(viewTimecardDetail -> getLogger()
                        .info(viewTimecardDetail.getEmployeeID() + " Timesheet Date: " +
                                viewTimecardDetail.getTimesheetDate() + " Labor Category ID: " +
                                viewTimecardDetail.getLaborCategoryID() + "Total Billable Hours: " +
                                viewTimecardDetail.getTotalBillableHours()));
    }

    /**
     * Returns every group whose period reference carries the given period's ID, or an empty list
     * when none match.
     */
    public List<TimecardPeriodGroup> getTimecardPeriodGroups(TimecardPeriod timecardPeriod) {
        List<TimecardPeriodGroup> listOfTimecardPeriodGroup = null;
        listOfTimecardPeriodGroup = getDataManager()
                .load(TimecardPeriodGroup.class)
                .query("SELECT tpg FROM BIFREF_TimecardPeriodGroup tpg WHERE tpg.timecardPeriodID.timecardPeriodID = :timecardPeriodID")
                .parameter("timecardPeriodID", timecardPeriod.getTimecardPeriodID())
                .list();
        return listOfTimecardPeriodGroup;
    }

    /**
     * Recomputes the bifref_timesheet_overtime_view materialized view in its own transaction. With
     * CONCURRENTLY, PostgreSQL keeps the view readable during the refresh but requires a unique
     * index on it. Any failure rolls back, closes the EntityManager and is rethrown wrapped in a
     * RuntimeException; on success the transaction is committed and the manager closed.
     */
    public void refreshOvertimeView() {
        getLogger().info("Step 1: Entering method void refreshOvertimeView()");

        getLogger().info("Step 2: Getting a reference to an EntityManager.");
        EntityManager entityManager = getEntityManagerFactory().createEntityManager();

        getLogger().info("Step 3: Opening a transaction.");
        entityManager.getTransaction().begin();
        Query query = null;
        try {
            getLogger().info("Step 4: Creating native query.");
            query = entityManager.createNativeQuery("""
            REFRESH MATERIALIZED VIEW CONCURRENTLY bifref_timesheet_overtime_view
            """);
            getLogger().info("Step 5: Executing native query.");
            // executeUpdate is the call for a statement that returns no rows; its count is
            // ignored.
            query.executeUpdate();
            getLogger().info("Step 6: Execution complete.");
        } catch (Exception e) {
            entityManager.getTransaction().rollback();
            entityManager.close();
            throw new RuntimeException(e);
        }
        entityManager.getTransaction().commit();
        entityManager.close();
    }

    /**
     * Returns raw Object[] rows from view_timecard_detail for one group's period. A row qualifies
     * when its employee and labor-category pair is listed as a member of the group, its date lies
     * in the period inclusive, and it either has no group or names this group by ID or by name.
     * The sheet writers read columns by position (0 employee ID, 1 full name, 2 position, 3 title,
     * 4 department/location, 5 date, 6–11 hour amounts, 12 notes, 15 company name), so this
     * contract rests on the view's column order.
     */
    public List<Object[]> getTimesheetSummaries(TimecardPeriodGroup timecardPeriodGroup) {
        TimecardPeriod timecardPeriod = timecardPeriodGroup.getTimecardPeriodID();
        // Each call opens its own EntityManager and transaction and closes them on both the
        // success and the failure path.
        EntityManager entityManager = getEntityManagerFactory().createEntityManager();
        entityManager.getTransaction().begin();
        Query query = null;
        List<Object[]> listOfTimecardDetail = null;
        try {
            // The ordering by summary class, last name, first name and date matters because the
            // sheet writers start a new employee block each time the employee ID changes from one
            // row to the next.
            query = entityManager.createNativeQuery(
                    "SELECT " +
                            "    * " +
                            "FROM " +
                            "    view_timecard_detail AS td " +
                            "WHERE " +
                            "        (td.employee_id, td.labor_category_id) IN (SELECT tpgm.employee_id, tpgm.labor_category_id FROM bifref_timecard_period_group_member AS tpgm WHERE tpgm.timecard_period_group_id = :timecardPeriodGroupID) " +
                            "    AND td.timesheet_date BETWEEN CAST(:periodOpening AS date) AND CAST(:periodClosing AS date) " +
                            "    AND (td.timecard_period_group_id IS NULL OR " +
                            "td.timecard_period_group_id = :timecardPeriodGroupID OR " +
                            "td.timecard_period_group_name = :timecardPeriodGroupName) " +
                            "ORDER BY " +
                            "    td.timesheet_summary_class, " +
                            "    td.last_name, " +
                            "    td.first_name, " +
                            "   td.timesheet_date ASC"

            );
            // The same named parameter fills both places where it appears in the SQL.
            query.setParameter("timecardPeriodGroupID", timecardPeriodGroup.getTimecardPeriodGroupID());
            // Dates go in as "yyyy-MM-dd" text and are cast to date in the SQL, so the comparison
            // is on calendar days.
            query.setParameter("periodOpening", getDateAsString(timecardPeriod.getPeriodOpening(), "yyyy-MM-dd"));
            query.setParameter("periodClosing", getDateAsString(timecardPeriod.getPeriodClosing(), "yyyy-MM-dd"));
            query.setParameter("timecardPeriodGroupName", timecardPeriodGroup.getName());
            // Read inside the transaction; the commit afterwards only ends it, because the query
            // changes nothing.
            listOfTimecardDetail = query.getResultList();
        } catch (Exception e) {
            entityManager.getTransaction().rollback();
            entityManager.close();
            throw new RuntimeException(e);
        }
        entityManager.getTransaction().commit();
        entityManager.close();
        return listOfTimecardDetail;
    }

    /**
     * Returns only exclusions flagged active; the query leaves inactive ones out.
     */
    public List<EmployeeExclusion> getEmployeeExclusions() {
        List<EmployeeExclusion> listOfEmployeeExclusion = getDataManager()
                .load(EmployeeExclusion.class)
                .query("SELECT ee FROM BIFREF_EmployeeExclusion AS ee WHERE ee.isExclusionActive = true")
                .list();
        return listOfEmployeeExclusion;
    }

    /**
     * Loads every timesheet detail in the period for all employees, then keeps only those whose
     * employee is in the given member list and whose date is one of that member's dates. The
     * member list comes from populateTimecardDetailSheet, so punches reach the clock sheet only
     * for employees and days that have a row on the detail sheet.
     */
    public List<TimesheetDetail> getTimesheetDetails(List<EmployeeGroupMember> listOfEmployeeGroupMember,
                                                     TimecardPeriod timecardPeriod) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        List<TimesheetDetail> listOfTimesheetDetail = getDataManager()
                .load(TimesheetDetail.class)
                .query("SELECT td FROM BIFREF_TimesheetDetail AS td WHERE  td.timesheetDate BETWEEN :datePeriodStart AND :datePeriodEnd ORDER BY td.lastName, td.firstName, td.timesheetDate, td.clockInTimestamp")
                .parameter("datePeriodStart", timecardPeriod.getPeriodOpening())
                .parameter("datePeriodEnd", timecardPeriod.getPeriodClosing())
                .list();

        // Console count before filtering; the count after filtering is printed further down.
        System.out.println("Unfiltered Details: " + listOfTimesheetDetail.size());

        // Collectors.toMap throws IllegalStateException on a repeated employee ID. The list from
        // populateTimecardDetailSheet holds one member per ID, because
        // getOrCreateEmployeeGroupMember reuses existing entries.
        Map<String, EmployeeGroupMember> mapOfEmployeeGroupMemberByEmployeeID = listOfEmployeeGroupMember
                .stream()
                .collect(Collectors.toMap(
                        EmployeeGroupMember::getEmployeeID,
                        objectEmployeeGroupMember -> objectEmployeeGroupMember
                ));

        List<TimesheetDetail> listOfFilteredTimesheetDetail = listOfTimesheetDetail
                .stream()
                .filter(objectTimesheetDetail -> {
                    String stringEmployeeIDCurrent = objectTimesheetDetail.getEmployeeID();
                    // The Date is turned into text and parsed back to a LocalDate in the same way
                    // populateTimecardDetailSheet builds member dates, so both sides use the
                    // default-time-zone calendar day and compare equal.
                    String stringLocalDate = simpleDateFormat.format(objectTimesheetDetail.getTimesheetDate());
                    LocalDate dateTimesheetCurrent = LocalDate.parse(stringLocalDate, dateTimeFormatter);
                    EmployeeGroupMember objectEmployeeGroupMember = mapOfEmployeeGroupMemberByEmployeeID.get(stringEmployeeIDCurrent);
                    if (objectEmployeeGroupMember == null) {
                        // The employee is not a member of this group...
                        return false;
                    }
                    List<LocalDate> listOfEmployeeGroupDates = objectEmployeeGroupMember.getEmployeeGroupDates();
                    // A linear search of the member's dates; a detail on any day absent from the
                    // detail sheet is dropped.
                    boolean booleanDateMatches = listOfEmployeeGroupDates.contains(dateTimesheetCurrent);
                    return booleanDateMatches;
                })
                .collect(Collectors.toList());

        // The sort that follows is stable, so rows with equal names keep the query's date and
        // clock-in order. A null last or first name makes the comparator throw
        // NullPointerException.
        System.out.println("Filtered Details: " + listOfFilteredTimesheetDetail.size());

        // Sort by last name and first name...
        listOfFilteredTimesheetDetail.sort(
                Comparator.comparing(TimesheetDetail::getLastName)
                        .thenComparing(TimesheetDetail::getFirstName)
        );
        return listOfFilteredTimesheetDetail;
    }

    /**
     * Returns the workbook set by generateTimecards, or null before the first group.
     */
    private XSSFWorkbook getWorkbook() {
        return xssfWorkbook;
    }

    private void setWorkbook(XSSFWorkbook xssfWorkbookNew) {
        xssfWorkbook = xssfWorkbookNew;
    }

    /**
     * Counts the physical rows whose column K cell (index 10) exists and is not blank. On the RAW
     * sheet the header has text there and every data row gets a number there, so the result is the
     * 1-based number of the last row. Three data rows give 4, which generateTimecards turns into
     * the range A1:L4.
     */
    public int getRowCount(XSSFSheet xssfSheet) {
        int intRowCount = 0;
        for (Row row : xssfSheet) {
            Cell cell = row.getCell(10);
            if (cell != null && cell.getCellType() != CellType.BLANK) {
                intRowCount++;
            }
        }

        return intRowCount;
    }

    /**
     * Writes the flat table that the pivot tables read: a header from generateRawDetailHeader,
     * then exactly one row per getTimesheetSummaries row. There are no totals or grouping rows,
     * because booleanShowSummaryRows is fixed to false here. Returns the distinct employee IDs in
     * the order first seen. The columns match the detail sheet plus a leading Employee Count
     * column and a trailing Company Name column.
     */
    public List<String> populateRawSheet(Sheet sheetTimecardDetail,
                                                         TimecardPeriodGroup timecardPeriodGroup
    ) {
        boolean booleanShowSummaryRows = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        List<String> listOfEmployeeID = new ArrayList<>();
        // Styles are created per call in the shared workbook; "0.00" shows two decimals without
        // changing the stored value.
        CellStyle cellStyleDecimal = getWorkbook().createCellStyle();
        DataFormat dataFormat = getWorkbook().createDataFormat();
        cellStyleDecimal.setDataFormat(dataFormat.getFormat("0.00"));
        int intRowIndex = 0;
        Row rowHeader = sheetTimecardDetail.createRow(intRowIndex++);
        int intColumnIndex = 0;
        generateRawDetailHeader(rowHeader, intColumnIndex);
        List<Object[]> listOfTimecardObjectArrays = getTimesheetSummaries(timecardPeriodGroup);
        String stringCurrentEmployeeID = "";
        String stringEmployeeFullName = "";
        float floatTotalRegularBillableHours = 0f;
        float floatTotalNoProfitHours = 0f;
        float floatTotalOvertimeHours = 0f;
        float floatTotalNonWorkHours = 0f;
        float floatTotalOverallHours = 0f;
        float floatTotalBillableHours = 0f;
        int intRowCount = 0;
        int intSummaryRowStart = 0;
        int intSummaryRowEnd = 0;
        boolean booleanFirstTime = true;
        String stringCompanyName = "";
        for (Object[] arrayOfObject : listOfTimecardObjectArrays) {
            intRowCount++;
            if (booleanShowSummaryRows) {
                if (intRowIndex >= 1 && !stringCurrentEmployeeID.equalsIgnoreCase(((String) arrayOfObject[0])) && stringCurrentEmployeeID.length() > 0) {
                    Row rowTotals = sheetTimecardDetail.createRow(intRowIndex++);
                    intSummaryRowStart = intRowIndex - intRowCount;
                    intSummaryRowEnd = intRowIndex - 1;
                    if (booleanFirstTime) {
                        intSummaryRowStart++;
                        booleanFirstTime = false;
                    }
                    intRowCount = 0;

                    sheetTimecardDetail.groupRow(intSummaryRowStart - 1, intSummaryRowEnd - 1);
                    sheetTimecardDetail.setRowGroupCollapsed(intSummaryRowStart - 1, false);
                    generateEmployeeTotals(rowTotals, stringEmployeeFullName, intSummaryRowStart, intSummaryRowEnd, cellStyleDecimal);
                }
            }
            Row rowSummary = sheetTimecardDetail.createRow(intRowIndex++);
            intColumnIndex = 0;
            Cell cellEmployeeCount = rowSummary.createCell(intColumnIndex++);
            // Employee Count is 1 on the first row of each run of rows for an employee and 0 on
            // the rest, with IDs compared ignoring case. Rows for A, A, B give 1, 0, 1, so the
            // pivot's sum counts 2 employees. In a pivot grouped by location, an employee's 1
            // counts only under the location of that first row.
            if (!stringCurrentEmployeeID.equalsIgnoreCase(((String) arrayOfObject[0]))) {
                cellEmployeeCount.setCellValue(1d);
            } else {
                cellEmployeeCount.setCellValue(0d);
            }

            Cell cellFullName = rowSummary.createCell(intColumnIndex++);
            // List.contains is a linear search; it keeps the returned IDs unique in first-seen
            // order.
            if (!listOfEmployeeID.contains((String) arrayOfObject[0])) {
                listOfEmployeeID.add((String) arrayOfObject[0]);
            }
            cellFullName.setCellValue((String) arrayOfObject[1]);
            stringCurrentEmployeeID = (String) arrayOfObject[0];
            stringEmployeeFullName = (String) arrayOfObject[1];
            // Column C takes position 3 of the row and column D takes position 2, matching the
            // Title and Position headers. Each field read is wrapped so that a wrong type or a
            // too-short row prints a stack trace and leaves the empty default instead of stopping
            // the sheet.
            Cell cellTitle = rowSummary.createCell(intColumnIndex++);
            String stringTitle = "";
            try {
                stringTitle = (String) arrayOfObject[3];
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            cellTitle.setCellValue(stringTitle);
            Cell cellPosition = rowSummary.createCell(intColumnIndex++);
            String stringPosition = "";
            try {
                stringPosition = (String) arrayOfObject[2];
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            cellPosition.setCellValue(stringPosition);
            Cell cellDepartmentLocation = rowSummary.createCell(intColumnIndex++);
            String stringDepartmentLocation = "";
            try {
                stringDepartmentLocation = (String) arrayOfObject[4];
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            cellDepartmentLocation.setCellValue(stringDepartmentLocation);
            Cell cellTimesheetDate = rowSummary.createCell(intColumnIndex++);
            String stringTimesheetDate = "";
            try {
                // A null or non-date value fails here, leaving the date cell as empty text.
                Date dateOfTimesheetEntry = (Date) arrayOfObject[5];
                stringTimesheetDate = simpleDateFormat.format(dateOfTimesheetEntry);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            cellTimesheetDate.setCellValue(stringTimesheetDate);
            Cell cellRegularBillable = rowSummary.createCell(intColumnIndex++);
            BigDecimal bigDecimalRegularBillable = BigDecimal.valueOf(0.0);
            try {
                // A null amount makes floatValue throw NullPointerException, which is caught
                // below, so the cell gets 0.00 and nothing is added to the running total.
                bigDecimalRegularBillable = ((BigDecimal) arrayOfObject[6]);
                floatTotalRegularBillableHours = floatTotalRegularBillableHours + bigDecimalRegularBillable.floatValue();
            } catch (Exception exception) {
                bigDecimalRegularBillable = BigDecimal.valueOf(0.0);
                exception.printStackTrace();
            }
            cellRegularBillable.setCellValue(bigDecimalRegularBillable.floatValue());
            cellRegularBillable.setCellStyle(cellStyleDecimal);
            Cell cellNoProfit = rowSummary.createCell(intColumnIndex++);
            BigDecimal bigDecimalNoProfit = BigDecimal.valueOf(0.0);
            try {
                bigDecimalNoProfit = ((BigDecimal) arrayOfObject[7]);
                floatTotalNoProfitHours = floatTotalNoProfitHours + bigDecimalNoProfit.floatValue();
            } catch (Exception exception) {
                bigDecimalNoProfit = BigDecimal.valueOf(0.0);
                exception.printStackTrace();
            }
            cellNoProfit.setCellValue(bigDecimalNoProfit.floatValue());
            cellNoProfit.setCellStyle(cellStyleDecimal);
            Cell cellOvertime = rowSummary.createCell(intColumnIndex++);
            BigDecimal bigDecimalOvertime = BigDecimal.valueOf(0.0);
            try {
                bigDecimalOvertime = ((BigDecimal) arrayOfObject[8]);
                floatTotalOverallHours = floatTotalOverallHours + bigDecimalOvertime.floatValue();
            } catch (Exception exception) {
                bigDecimalOvertime = BigDecimal.valueOf(0.0);
                exception.printStackTrace();
            }
            cellOvertime.setCellValue(bigDecimalOvertime.floatValue());
            cellOvertime.setCellStyle(cellStyleDecimal);
            Cell cellNonWork = rowSummary.createCell(intColumnIndex++);
            BigDecimal bigDecimalNonWork = BigDecimal.valueOf(0.0);
            try {
                bigDecimalNonWork = ((BigDecimal) arrayOfObject[9]);
                floatTotalNonWorkHours = floatTotalNonWorkHours + bigDecimalNonWork.floatValue();
            } catch (Exception exception) {
                bigDecimalNonWork = BigDecimal.valueOf(0.0);
                exception.printStackTrace();
            }
            cellNonWork.setCellValue(bigDecimalNonWork.floatValue());
            cellNonWork.setCellStyle(cellStyleDecimal);
            Cell cellTotalHours = rowSummary.createCell(intColumnIndex++);
            BigDecimal bigDecimalTotalHours = BigDecimal.valueOf(0.0);
            try {
                bigDecimalTotalHours = ((BigDecimal) arrayOfObject[10]);
                floatTotalOverallHours = floatTotalOverallHours + bigDecimalTotalHours.floatValue();
            } catch (Exception exception) {
                bigDecimalTotalHours = BigDecimal.valueOf(0.0);
                exception.printStackTrace();
            }
            cellTotalHours.setCellValue(bigDecimalTotalHours.floatValue());
            cellTotalHours.setCellStyle(cellStyleDecimal);
            Cell cellTotalBillableHours = rowSummary.createCell(intColumnIndex++);
            BigDecimal bigDecimalTotalBillableHours = BigDecimal.valueOf(0.0);
            try {
                bigDecimalTotalBillableHours = ((BigDecimal) arrayOfObject[11]);
                floatTotalBillableHours = floatTotalBillableHours + bigDecimalTotalBillableHours.floatValue();
            } catch (Exception exception) {
                bigDecimalTotalBillableHours = BigDecimal.valueOf(0.0);
                exception.printStackTrace();
            }
            cellTotalBillableHours.setCellValue(bigDecimalTotalBillableHours.floatValue());
            cellTotalBillableHours.setCellStyle(cellStyleDecimal);
            Cell cellNotes = rowSummary.createCell(intColumnIndex++);
            String stringNotes = "";
            try {
                stringNotes = (String) arrayOfObject[12];
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            cellNotes.setCellValue(stringNotes);
            Cell cellCompanyName = rowSummary.createCell(intColumnIndex++);
            stringCompanyName = "";
            try {
                // Position 15 is read, skipping 13 and 14. A row with fewer than 16 values throws
                // ArrayIndexOutOfBoundsException, which is caught below and leaves the company
                // name empty.
                stringCompanyName = (String) arrayOfObject[15];
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            cellCompanyName.setCellValue(stringCompanyName);
        }
        // Empties the query's result list once every row has been written.
        listOfTimecardObjectArrays.clear();
        if (booleanShowSummaryRows) {
            Row rowTotals = sheetTimecardDetail.createRow(intRowIndex++);
            intRowCount++;
            intSummaryRowStart = intRowIndex - intRowCount;
            intSummaryRowEnd = intRowIndex - 1;
            generateEmployeeTotals(rowTotals, stringEmployeeFullName, intSummaryRowStart, intSummaryRowEnd, cellStyleDecimal);
            sheetTimecardDetail.groupRow(intSummaryRowStart - 1, intSummaryRowEnd - 1);
            sheetTimecardDetail.setRowGroupCollapsed(intSummaryRowStart - 1, false);
        }
        if (booleanShowSummaryRows && intRowIndex >= 1 && stringCurrentEmployeeID.length() > 0) {
            Row rowGrandTotals = sheetTimecardDetail.createRow(intRowIndex++);
            Cell cellTotalRowHeader = rowGrandTotals.createCell(0);
            cellTotalRowHeader.setCellValue("Grand Totals: ");

            Cell cellRegularBillableTotal = rowGrandTotals.createCell(5);

            cellRegularBillableTotal.setCellStyle(cellStyleDecimal);
            cellRegularBillableTotal.setCellValue(floatTotalRegularBillableHours);
            Cell cellNoProfitTotal = rowGrandTotals.createCell(6);

            cellNoProfitTotal.setCellStyle(cellStyleDecimal);
            cellNoProfitTotal.setCellValue(floatTotalNoProfitHours);
            Cell cellOvertimeTotal = rowGrandTotals.createCell(7);

            cellOvertimeTotal.setCellStyle(cellStyleDecimal);
            cellOvertimeTotal.setCellValue(floatTotalOvertimeHours);
            Cell cellNonWorkTotal = rowGrandTotals.createCell(8);

            cellNonWorkTotal.setCellStyle(cellStyleDecimal);
            cellNonWorkTotal.setCellValue(floatTotalNonWorkHours);
            Cell cellTotal = rowGrandTotals.createCell(9);

            cellTotal.setCellStyle(cellStyleDecimal);
            cellTotal.setCellValue(floatTotalOverallHours);
            Cell cellBillableTotal = rowGrandTotals.createCell(10);

            cellBillableTotal.setCellStyle(cellStyleDecimal);
            cellBillableTotal.setCellValue(floatTotalBillableHours);
        }

        // Freezes the header row only, with no columns, so it stays visible while scrolling.
        sheetTimecardDetail.createFreezePane(0, 1);
        return listOfEmployeeID;
    }

    /**
     * Writes the twelve bold headers of the detail sheet from the given column onward.
     * populateTimecardDetailSheet passes 0, so the hour columns land in F–K, where the totals
     * formulas expect them. Each call creates a new font and style in the workbook.
     */
    private void generateDetailHeader(Row rowHeader, int intColumnIndex) {
        Font fontBold = getWorkbook().createFont();
        fontBold.setBold(true);
        CellStyle cellStyleBold = getWorkbook().createCellStyle();
        cellStyleBold.setFont(fontBold);
        Cell cellHeaderFullName = rowHeader.createCell(intColumnIndex++);
        cellHeaderFullName.setCellValue("Full Name");
        cellHeaderFullName.setCellStyle(cellStyleBold);
        Cell cellHeaderTitle = rowHeader.createCell(intColumnIndex++);
        cellHeaderTitle.setCellValue("Title");
        cellHeaderTitle.setCellStyle(cellStyleBold);
        Cell cellHeaderPosition = rowHeader.createCell(intColumnIndex++);
        cellHeaderPosition.setCellValue("Position");
        cellHeaderPosition.setCellStyle(cellStyleBold);
        Cell cellHeaderDepartmentLocation = rowHeader.createCell(intColumnIndex++);
        cellHeaderDepartmentLocation.setCellValue("Dept/Location");
        cellHeaderDepartmentLocation.setCellStyle(cellStyleBold);
        Cell cellHeaderDate = rowHeader.createCell(intColumnIndex++);
        cellHeaderDate.setCellValue("Date");
        cellHeaderDate.setCellStyle(cellStyleBold);
        Cell cellHeaderRegBillable = rowHeader.createCell(intColumnIndex++);
        cellHeaderRegBillable.setCellValue("Reg Billable");
        cellHeaderRegBillable.setCellStyle(cellStyleBold);
        Cell cellHeaderNoProfit = rowHeader.createCell(intColumnIndex++);
        cellHeaderNoProfit.setCellValue("No Profit");
        cellHeaderNoProfit.setCellStyle(cellStyleBold);
        Cell cellHeaderOTHours = rowHeader.createCell(intColumnIndex++);
        cellHeaderOTHours.setCellValue("OT Hours");
        cellHeaderOTHours.setCellStyle(cellStyleBold);
        Cell cellHeaderNonWork = rowHeader.createCell(intColumnIndex++);
        cellHeaderNonWork.setCellValue("Non-Work");
        cellHeaderNonWork.setCellStyle(cellStyleBold);
        Cell cellHeaderTotalHours = rowHeader.createCell(intColumnIndex++);
        cellHeaderTotalHours.setCellValue("Total Hours");
        cellHeaderTotalHours.setCellStyle(cellStyleBold);
        Cell cellHeaderBillableHours = rowHeader.createCell(intColumnIndex++);
        cellHeaderBillableHours.setCellValue("Billable Hours");
        cellHeaderBillableHours.setCellStyle(cellStyleBold);
        Cell cellHeaderLeaveNotes = rowHeader.createCell(intColumnIndex++);
        cellHeaderLeaveNotes.setCellValue("Leave/Notes");
        cellHeaderLeaveNotes.setCellStyle(cellStyleBold);
    }

    /**
     * Linear search by exact, case-sensitive ID; returns the first match, or null when there is
     * none.
     */
    private EmployeeGroupMember findEmployeeGroupMemberByID(List<EmployeeGroupMember> listOfEmployeeGroupMember,
                                                            String stringEmployeeIDToFind) {
        for (EmployeeGroupMember objectEmployeeGroupMember : listOfEmployeeGroupMember) {
            if (objectEmployeeGroupMember.getEmployeeID().equals(stringEmployeeIDToFind)) {
                return objectEmployeeGroupMember;
            }
        }
        return null; // Employee not found
    }

    /**
     * Returns the existing member for the ID, or appends a new one with an empty date list. Each
     * ID therefore appears once, and members keep first-seen order.
     */
    private EmployeeGroupMember getOrCreateEmployeeGroupMember(
            List<EmployeeGroupMember> listOfEmployeeGroupMember,
            String stringEmployeeIDNew) {
        EmployeeGroupMember employeeGroupMember = findEmployeeGroupMemberByID(listOfEmployeeGroupMember, stringEmployeeIDNew);

        if (employeeGroupMember == null) {
            employeeGroupMember = new EmployeeGroupMember(stringEmployeeIDNew, new ArrayList<>());
            listOfEmployeeGroupMember.add(employeeGroupMember);
        }

        return employeeGroupMember;
    }

    /**
     * Keeps each member's date list free of repeats, so an employee with several rows on one day
     * records that day once.
     */
    private void addEmployeeGroupDateIfMissing(EmployeeGroupMember employeeGroupMember,
                                               LocalDate dateEmployeeDateNew) {
        List<LocalDate> listOfEmployeeDates = employeeGroupMember.getEmployeeGroupDates();
        if (!listOfEmployeeDates.contains(dateEmployeeDateNew)) {
            listOfEmployeeDates.add(dateEmployeeDateNew);
        }
    }

    /**
     * Writes the visible detail sheet for one group and returns one member per employee with the
     * dates seen; generateTimecards uses these to filter punches. With booleanShowSummaryRows set,
     * each employee's rows are followed by a totals row of SUM formulas and placed in an expanded
     * outline group, and float grand totals close the sheet. intRowIndex is the next 0-based row
     * to create, so right after a row is created it equals that row's 1-based number.
     */
    public List<EmployeeGroupMember> populateTimecardDetailSheet(Sheet sheetTimecardDetail,
                                                                 TimecardPeriod timecardPeriod,
                                                                 TimecardPeriodGroup timecardPeriodGroup,
                                                                 boolean booleanShowSummaryRows) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        List<EmployeeGroupMember> listOfEmployeeGroupMember = new ArrayList<>();
        CellStyle cellStyleDecimal = getWorkbook().createCellStyle();
        DataFormat dataFormat = getWorkbook().createDataFormat();
        cellStyleDecimal.setDataFormat(dataFormat.getFormat("0.00"));
        int intRowIndex = 0;
        Row rowHeader = sheetTimecardDetail.createRow(intRowIndex++);
        int intColumnIndex = 0;
        generateDetailHeader(rowHeader, intColumnIndex);
        List<Object[]> listOfTimecardObjectArrays = getTimesheetSummaries(timecardPeriodGroup);
        String stringCurrentEmployeeID = "";
        String stringEmployeeFullName = "";
        float floatTotalRegularBillableHours = 0f;
        float floatTotalNoProfitHours = 0f;
        float floatTotalOvertimeHours = 0f;
        float floatTotalNonWorkHours = 0f;
        float floatTotalOverallHours = 0f;
        float floatTotalBillableHours = 0f;
        int intRowCount = 0;
        int intSummaryRowStart = 0;
        int intSummaryRowEnd = 0;
        boolean booleanFirstTime = true;
        for (Object[] arrayOfObject : listOfTimecardObjectArrays) {
            // intRowCount counts the data rows since the last reset, and the current row is
            // counted before the break check; the start-row arithmetic below depends on this.
            intRowCount++;
            if (booleanShowSummaryRows) {
                // A break happens when a previous row exists and its ID differs, ignoring case,
                // from the current one.
                if (intRowIndex >= 1 && !stringCurrentEmployeeID.equalsIgnoreCase(((String) arrayOfObject[0])) && stringCurrentEmployeeID.length() > 0) {
                    Row rowTotals = sheetTimecardDetail.createRow(intRowIndex++);
                    // After the totals row is created, intRowIndex is its 1-based number T, and
                    // start = T − count gives the 1-based first data row. Example: A's rows sit at
                    // 0-based 1–3 when B arrives, the count is 4, the totals go to 0-based 4,
                    // intRowIndex is 5, start is 1 and end is 4.
                    intSummaryRowStart = intRowIndex - intRowCount;
                    intSummaryRowEnd = intRowIndex - 1;
                    if (booleanFirstTime) {
                        // For the first employee the count was never reset, so it holds that
                        // employee's rows plus the arriving row, one too many. The bump corrects
                        // this: start becomes 2 with end 4, giving SUM(F2:F4) over 0-based rows
                        // 1–3. Later breaks need no bump, because their reset comes after the
                        // arriving row was counted.
                        intSummaryRowStart++;
                        booleanFirstTime = false;
                    }
                    intRowCount = 0;

                    // groupRow takes 0-based indices, hence the −1 on the 1-based formula rows;
                    // the group is left expanded.
                    sheetTimecardDetail.groupRow(intSummaryRowStart - 1, intSummaryRowEnd - 1);
                    sheetTimecardDetail.setRowGroupCollapsed(intSummaryRowStart - 1, false);
                    generateEmployeeTotals(rowTotals, stringEmployeeFullName, intSummaryRowStart, intSummaryRowEnd, cellStyleDecimal);
                }
            }
            Row rowSummary = sheetTimecardDetail.createRow(intRowIndex++);
            intColumnIndex = 0;
            float floatTotalBillable = 0f;
            Cell cellFullName = rowSummary.createCell(intColumnIndex++);
            cellFullName.setCellValue((String) arrayOfObject[1]);
            stringCurrentEmployeeID = (String) arrayOfObject[0];
            stringEmployeeFullName = (String) arrayOfObject[1];
            // Every row's date is recorded against this member below, which builds the
            // employee-to-dates list that getTimesheetDetails filters with.
            EmployeeGroupMember employeeGroupMember = getOrCreateEmployeeGroupMember(listOfEmployeeGroupMember, stringCurrentEmployeeID);
            Cell cellTitle = rowSummary.createCell(intColumnIndex++);
            String stringTitle = "";
            try {
                stringTitle = (String) arrayOfObject[3];
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            cellTitle.setCellValue(stringTitle);
            Cell cellPosition = rowSummary.createCell(intColumnIndex++);
            String stringPosition = "";
            try {
                stringPosition = (String) arrayOfObject[2];
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            cellPosition.setCellValue(stringPosition);
            Cell cellDepartmentLocation = rowSummary.createCell(intColumnIndex++);
            String stringDepartmentLocation = "";
            try {
                stringDepartmentLocation = (String) arrayOfObject[4];
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            cellDepartmentLocation.setCellValue(stringDepartmentLocation);
            Cell cellTimesheetDate = rowSummary.createCell(intColumnIndex++);
            String stringTimesheetDate = "";
            try {
                // The date is recorded for the member only when the conversion succeeds. If it
                // fails, that day gets no punches on the clock sheet, because getTimesheetDetails
                // filters by these dates.
                Date dateOfTimesheetEntry = (Date) arrayOfObject[5];
                stringTimesheetDate = simpleDateFormat.format(dateOfTimesheetEntry);
                DateTimeFormatter objectFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd"); // pattern must match YYYY-MM-DD
                LocalDate localDateOutput = LocalDate.parse(stringTimesheetDate, objectFormatter);
                addEmployeeGroupDateIfMissing(employeeGroupMember, localDateOutput);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            cellTimesheetDate.setCellValue(stringTimesheetDate);
            Cell cellRegularBillable = rowSummary.createCell(intColumnIndex++);
            BigDecimal bigDecimalRegularBillable = BigDecimal.valueOf(0.0);
            try {
                // Each amount is added as a float to a running total for the grand-total row. A
                // null amount throws in floatValue, is caught, and shows as 0.00 without being
                // added.
                bigDecimalRegularBillable = ((BigDecimal) arrayOfObject[6]);
                floatTotalRegularBillableHours = floatTotalRegularBillableHours + bigDecimalRegularBillable.floatValue();
            } catch (Exception exception) {
                bigDecimalRegularBillable = BigDecimal.valueOf(0.0);
                exception.printStackTrace();
            }
            cellRegularBillable.setCellValue(bigDecimalRegularBillable.floatValue());
            cellRegularBillable.setCellStyle(cellStyleDecimal);
            Cell cellNoProfit = rowSummary.createCell(intColumnIndex++);
            BigDecimal bigDecimalNoProfit = BigDecimal.valueOf(0.0);
            try {
                bigDecimalNoProfit = ((BigDecimal) arrayOfObject[7]);
                floatTotalNoProfitHours = floatTotalNoProfitHours + bigDecimalNoProfit.floatValue();
            } catch (Exception exception) {
                bigDecimalNoProfit = BigDecimal.valueOf(0.0);
                exception.printStackTrace();
            }
            cellNoProfit.setCellValue(bigDecimalNoProfit.floatValue());
            cellNoProfit.setCellStyle(cellStyleDecimal);
            Cell cellOvertime = rowSummary.createCell(intColumnIndex++);
            BigDecimal bigDecimalOvertime = BigDecimal.valueOf(0.0);
            try {
                bigDecimalOvertime = ((BigDecimal) arrayOfObject[8]);
                floatTotalOvertimeHours = floatTotalOvertimeHours + bigDecimalOvertime.floatValue();
            } catch (Exception exception) {
                bigDecimalOvertime = BigDecimal.valueOf(0.0);
                exception.printStackTrace();
            }
            cellOvertime.setCellValue(bigDecimalOvertime.floatValue());
            cellOvertime.setCellStyle(cellStyleDecimal);
            Cell cellNonWork = rowSummary.createCell(intColumnIndex++);
            BigDecimal bigDecimalNonWork = BigDecimal.valueOf(0.0);
            try {
                bigDecimalNonWork = ((BigDecimal) arrayOfObject[9]);
                floatTotalNonWorkHours = floatTotalNonWorkHours + bigDecimalNonWork.floatValue();
            } catch (Exception exception) {
                bigDecimalNonWork = BigDecimal.valueOf(0.0);
                exception.printStackTrace();
            }
            cellNonWork.setCellValue(bigDecimalNonWork.floatValue());
            cellNonWork.setCellStyle(cellStyleDecimal);
            Cell cellTotalHours = rowSummary.createCell(intColumnIndex++);
            BigDecimal bigDecimalTotalHours = BigDecimal.valueOf(0.0);
            try {
                bigDecimalTotalHours = ((BigDecimal) arrayOfObject[10]);
                floatTotalOverallHours = floatTotalOverallHours + bigDecimalTotalHours.floatValue();
            } catch (Exception exception) {
                bigDecimalTotalHours = BigDecimal.valueOf(0.0);
                exception.printStackTrace();
            }
            cellTotalHours.setCellValue(bigDecimalTotalHours.floatValue());
            cellTotalHours.setCellStyle(cellStyleDecimal);
            Cell cellTotalBillableHours = rowSummary.createCell(intColumnIndex++);
            BigDecimal bigDecimalTotalBillableHours = BigDecimal.valueOf(0.0);
            try {
                bigDecimalTotalBillableHours = ((BigDecimal) arrayOfObject[11]);
                floatTotalBillableHours = floatTotalBillableHours + bigDecimalTotalBillableHours.floatValue();
            } catch (Exception exception) {
                bigDecimalTotalBillableHours = BigDecimal.valueOf(0.0);
                exception.printStackTrace();
            }
            cellTotalBillableHours.setCellValue(bigDecimalTotalBillableHours.floatValue());
            cellTotalBillableHours.setCellStyle(cellStyleDecimal);
            Cell cellNotes = rowSummary.createCell(intColumnIndex++);
            String stringNotes = "";
            try {
                stringNotes = (String) arrayOfObject[12];
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            cellNotes.setCellValue(stringNotes);
        }
        if (booleanShowSummaryRows) {
            Row rowTotals = sheetTimecardDetail.createRow(intRowIndex++);
            // The last employee's first row was counted before the reset, so one count is added
            // back. With a single employee there was no reset, so nothing is added. Example: C's single row at 0-based 8 leaves the count at 0, and it becomes 1.
            // The totals row goes to row 9, making intRowIndex 10, so start = end = 9 and the
            // formula is SUM(F9:F9). With no records at all, a " Totals: " row is still written
            // over row 1 only, and the grand-total block below is skipped because no ID was seen.
            if (!booleanFirstTime || intRowCount == 0) {
                intRowCount++;
            }
            intSummaryRowStart = intRowIndex - intRowCount;
            intSummaryRowEnd = intRowIndex - 1;
            // Closes the last employee's block the same way as inside the loop, because no later
            // row triggers a break for it.
            generateEmployeeTotals(rowTotals, stringEmployeeFullName, intSummaryRowStart, intSummaryRowEnd, cellStyleDecimal);

            sheetTimecardDetail.groupRow(intSummaryRowStart - 1, intSummaryRowEnd - 1);
            sheetTimecardDetail.setRowGroupCollapsed(intSummaryRowStart - 1, false);
        }
        // Grand totals are written in columns F–K as plain numbers from the float running sums,
        // not as formulas. They appear only when at least one row was read.
        if (booleanShowSummaryRows && intRowIndex >= 1 && stringCurrentEmployeeID.length() > 0) {
            Row rowGrandTotals = sheetTimecardDetail.createRow(intRowIndex++);
            Cell cellTotalRowHeader = rowGrandTotals.createCell(0);
            cellTotalRowHeader.setCellValue("Grand Totals: ");

            Cell cellRegularBillableTotal = rowGrandTotals.createCell(5);

            cellRegularBillableTotal.setCellStyle(cellStyleDecimal);
            cellRegularBillableTotal.setCellValue(floatTotalRegularBillableHours);
            Cell cellNoProfitTotal = rowGrandTotals.createCell(6);

            cellNoProfitTotal.setCellStyle(cellStyleDecimal);
            cellNoProfitTotal.setCellValue(floatTotalNoProfitHours);
            Cell cellOvertimeTotal = rowGrandTotals.createCell(7);

            cellOvertimeTotal.setCellStyle(cellStyleDecimal);
            cellOvertimeTotal.setCellValue(floatTotalOvertimeHours);
            Cell cellNonWorkTotal = rowGrandTotals.createCell(8);

            cellNonWorkTotal.setCellStyle(cellStyleDecimal);
            cellNonWorkTotal.setCellValue(floatTotalNonWorkHours);
            Cell cellTotal = rowGrandTotals.createCell(9);

            cellTotal.setCellStyle(cellStyleDecimal);
            cellTotal.setCellValue(floatTotalOverallHours);
            Cell cellBillableTotal = rowGrandTotals.createCell(10);

            cellBillableTotal.setCellStyle(cellStyleDecimal);
            cellBillableTotal.setCellValue(floatTotalBillableHours);
        }

        sheetTimecardDetail.createFreezePane(0, 1);
        // Empties the query's result list after use.
        listOfTimecardObjectArrays.clear();
        return listOfEmployeeGroupMember;
    }

    /**
     * Writes "<name> Totals: " in column A and SUM formulas over columns F–K for the 1-based rows
     * from start to end. Example: start 6 and end 7 give SUM(F6:F7) through SUM(K6:K7). The
     * formulas stay live, so edits to the day rows update the totals.
     */
    private static void generateEmployeeTotals(Row rowTotals, String stringEmployeeFullName,
                                               int intSummaryRowStart, int intSummaryRowEnd, CellStyle cellStyleDecimal) {
        Cell cellTotalRowHeader = rowTotals.createCell(0);
        cellTotalRowHeader.setCellValue(stringEmployeeFullName + " Totals: ");
        Cell cellRegularBillableTotal = rowTotals.createCell(5);
        String stringRegularBillableTotalFormula = "SUM(F" + intSummaryRowStart + ":F" + intSummaryRowEnd + ")";
        cellRegularBillableTotal.setCellFormula(stringRegularBillableTotalFormula);
        cellRegularBillableTotal.setCellStyle(cellStyleDecimal);
        Cell cellNoProfitTotal = rowTotals.createCell(6);
        String stringNoProfitTotalFormula = "SUM(G" + intSummaryRowStart + ":G" + intSummaryRowEnd + ")";
        cellNoProfitTotal.setCellFormula(stringNoProfitTotalFormula);
        cellNoProfitTotal.setCellStyle(cellStyleDecimal);
        Cell cellOvertimeTotal = rowTotals.createCell(7);
        String stringOvertimeTotalFormula = "SUM(H" + intSummaryRowStart + ":H" + intSummaryRowEnd + ")";
        cellOvertimeTotal.setCellFormula(stringOvertimeTotalFormula);
        cellOvertimeTotal.setCellStyle(cellStyleDecimal);
        Cell cellNonWorkTotal = rowTotals.createCell(8);
        String stringNonWorkTotalFormula = "SUM(I" + intSummaryRowStart + ":I" + intSummaryRowEnd + ")";
        cellNonWorkTotal.setCellFormula(stringNonWorkTotalFormula);
        cellNonWorkTotal.setCellStyle(cellStyleDecimal);
        Cell cellTotal = rowTotals.createCell(9);
        String stringTotalFormula = "SUM(J" + intSummaryRowStart + ":J" + intSummaryRowEnd + ")";
        cellTotal.setCellFormula(stringTotalFormula);
        cellTotal.setCellStyle(cellStyleDecimal);
        Cell cellBillableTotal = rowTotals.createCell(10);
        String stringBillableTotalFormula = "SUM(K" + intSummaryRowStart + ":K" + intSummaryRowEnd + ")";
        cellBillableTotal.setCellFormula(stringBillableTotalFormula);
        cellBillableTotal.setCellStyle(cellStyleDecimal);
    }

    /**
     * Groups punches by employee ID; the first row seen sets the name. The map keeps the order in
     * which the employees first appear, so the clock sheet follows the details' name order.
     */
    private List<EmployeeClockInClockOut> getEmployeeClockInClockOuts(List<TimesheetDetail> listOfTimesheetDetail) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        HashMap<String, EmployeeClockInClockOut> hashMapOfEmployeeClockInClockOut = new LinkedHashMap<>();
        EmployeeClockInClockOut employeeClockInClockOut = null;
        for (TimesheetDetail timesheetDetail : listOfTimesheetDetail) {
            if (hashMapOfEmployeeClockInClockOut.containsKey(timesheetDetail.getEmployeeID())) {
                employeeClockInClockOut = hashMapOfEmployeeClockInClockOut.get(timesheetDetail.getEmployeeID());
            } else {
                employeeClockInClockOut = new EmployeeClockInClockOut();
                employeeClockInClockOut.setEmployeeID(timesheetDetail.getEmployeeID());
                employeeClockInClockOut.setFirstName(timesheetDetail.getFirstName());
                employeeClockInClockOut.setLastName(timesheetDetail.getLastName());
                hashMapOfEmployeeClockInClockOut.put(timesheetDetail.getEmployeeID(), employeeClockInClockOut);
            }
            // Dates are stored as "yyyy-MM-dd" text, with the four-digit year first, so the clock
            // sheet's string sort puts them in calendar order.
            String stringTimesheetDate = simpleDateFormat.format(timesheetDetail.getTimesheetDate());
            TimesheetDate timesheetDate = new TimesheetDate();
            timesheetDate.setTimesheetDate(stringTimesheetDate);
            timesheetDate.setClockIn(timesheetDetail.getClockInTimestamp());
            timesheetDate.setClockOut(timesheetDetail.getClockOutTimestamp());
            // Each detail becomes one clock-in/clock-out pair; several details on one date become
            // several pairs.
            employeeClockInClockOut.getTimesheetDates().add(timesheetDate);
        }
        System.out.println("EmployeeClockInClockOut HashMap Size: " + hashMapOfEmployeeClockInClockOut.size());
        // toList returns an unmodifiable list, but populateClockInClockOutSheet still sorts each
        // employee's own date list in place.
        return hashMapOfEmployeeClockInClockOut.values().stream().toList();
    }

    /**
     * Writes "<name> Total" in column A and the employee's hours, summed in Java, as a number in
     * column I. It then groups the 1-based rows from start to end, converted to 0-based indices
     * and left expanded. A grouping failure is printed and ignored, so the sheet still completes.
     */
    private static void createSummaryRow(Sheet sheet, Row rowTotal, String stringCurrentEmployeeID,
                                         String stringCurrentFullName, double doubleTotalHours, CellStyle cellStyleRowTotal, int intSummaryRowStart, int intSummaryRowEnd) {
        Cell cellEmpoyeeTotalLabel = rowTotal.createCell(0);
        cellEmpoyeeTotalLabel.setCellValue(stringCurrentFullName + " Total");
        Cell cellEmployeeTotalHours = rowTotal.createCell(8);
        cellEmployeeTotalHours.setCellValue(doubleTotalHours);
        cellEmployeeTotalHours.setCellStyle(cellStyleRowTotal);
        try {
            sheet.groupRow(intSummaryRowStart - 1, intSummaryRowEnd - 1);
            sheet.setRowGroupCollapsed(intSummaryRowStart - 1, false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Writes the clock-in/clock-out sheet. For each employee it writes one row per date, with up
     * to three pairs in columns C–H and a per-row hours formula in column I, followed by a total
     * row grouped over that employee's day rows. A grand total ends the sheet. Employees follow
     * the list's order; within an employee, pairs are sorted by date text and then by clock-in.
     */
    public void populateClockInClockOutSheet(List<EmployeeClockInClockOut> listOfEmployeeClockInClockOut,
                                             TimecardPeriodGroup timecardPeriodGroup,
                                             Sheet sheet) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // hh:mm a is a 12-hour clock with an AM/PM marker, so a punch reads like 09:15 AM.
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("hh:mm a");
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        DataFormat dataFormat = getWorkbook().createDataFormat();
        CellStyle cellStyleRowTotal = getWorkbook().createCellStyle();
        cellStyleRowTotal.setDataFormat(dataFormat.getFormat("#0.00"));
        int intRowIndex = 0;
        Row rowHeader = sheet.createRow(intRowIndex++);
        Cell cellHeaderFullName = rowHeader.createCell(0);
        cellHeaderFullName.setCellValue("Full Name");

        Cell cellHeaderTimesheetDate = rowHeader.createCell(1);
        cellHeaderTimesheetDate.setCellValue("Date");

        Cell cellHeaderClockIn1 = rowHeader.createCell(2);
        cellHeaderClockIn1.setCellValue("Clock-In");

        Cell cellHeaderClockOut1 = rowHeader.createCell(3);
        cellHeaderClockOut1.setCellValue("Clock-Out");

        Cell cellHeaderClockIn2 = rowHeader.createCell(4);
        cellHeaderClockIn2.setCellValue("Clock-In");

        Cell cellHeaderClockOut2 = rowHeader.createCell(5);
        cellHeaderClockOut2.setCellValue("Clock-Out");

        Cell cellHeaderClockIn3 = rowHeader.createCell(6);
        cellHeaderClockIn3.setCellValue("Clock-In");

        Cell cellHeaderClockOut4 = rowHeader.createCell(7);
        cellHeaderClockOut4.setCellValue("Clock-Out");

        Cell cellHeaderTotal = rowHeader.createCell(8);
        cellHeaderTotal.setCellValue("Total");
        Row rowSummary = null;
        int intSummaryRowStart = 0;
        int intSummaryRowEnd = 0;
        int intRowCount = 0;
        boolean booleanFirstTime = true;
        String stringCurrentFullName = "";
        String stringCurrentEmployeeID = "";
        double doubleTotalHours = 0.0;
        // intRowCount counts the day rows of the current employee and is reset at each employee
        // change.
        for (EmployeeClockInClockOut employeeClockInClockOut : listOfEmployeeClockInClockOut) {
            String stringFullName = getFullName(employeeClockInClockOut);
            String stringEmployeeID = employeeClockInClockOut.getEmployeeID();
            // Sorts the employee's pairs in place; a null clock-in makes thenComparing throw
            // NullPointerException.
            employeeClockInClockOut.getTimesheetDates().sort(Comparator
                    .comparing(TimesheetDate::getTimesheetDate)
                    .thenComparing(TimesheetDate::getClockIn));
            int intColumnIndex = 2;

            // Reset per employee, so a new employee always opens a new row, even when its first
            // date equals the previous employee's last one.
            String stringCurrentTimesheetDate = "";
            for (TimesheetDate timesheetDate : employeeClockInClockOut.getTimesheetDates()) {
                // A new employee block starts when the employee ID changes, as on the detail sheet.
                if (!stringEmployeeID.equals(stringCurrentEmployeeID)) {
                    // The first employee has no earlier block to close; the start value set here
                    // is recomputed before it is used.
                    if (booleanFirstTime) {
                        intSummaryRowStart++;
                        booleanFirstTime = false;
                        stringCurrentFullName = stringFullName;
                        stringCurrentEmployeeID = stringEmployeeID;
                        intSummaryRowStart = intRowIndex + 1;
                    } else {
                        // Closes the previous employee's block before writing the new employee's
                        // first row. intRowIndex is then the total row's 1-based number T, and
                        // intRowCount is exactly the previous employee's day rows, so start = T −
                        // count is their first row. Two day rows at 0-based 1–2 give a total at
                        // 0-based 3, with start 2 and end 3.
                        Row rowTotal = sheet.createRow(intRowIndex++);
                        intSummaryRowStart = intRowIndex - intRowCount;
                        intSummaryRowEnd = intRowIndex - 1;
                        createSummaryRow(sheet, rowTotal, stringCurrentEmployeeID, stringCurrentFullName, doubleTotalHours, cellStyleRowTotal, intSummaryRowStart, intSummaryRowEnd);
                        stringCurrentFullName = stringFullName;
                        stringCurrentEmployeeID = stringEmployeeID;
                        // Hours restart for the new employee; the total just written used the old
                        // sum.
                        doubleTotalHours = 0.0;
                        intRowCount = 0;
                    }
                }
                // A new date opens a new row, and so does a fourth pair on the same date, since
                // columns C–H hold three pairs.
                if (!timesheetDate.getTimesheetDate().equalsIgnoreCase(stringCurrentTimesheetDate) || intColumnIndex > 7) {
                    // Each row's formula is built right after createRow, when intRowIndex equals
                    // the new row's 1-based number.
                    intRowCount++;
                    rowSummary = sheet.createRow(intRowIndex++);
                    Cell cellFullName = rowSummary.createCell(0);
                    cellFullName.setCellValue(stringFullName);
                    Cell cellTimesheetDate = rowSummary.createCell(1);
                    cellTimesheetDate.setCellValue(timesheetDate.getTimesheetDate());
                    stringCurrentTimesheetDate = timesheetDate.getTimesheetDate();
                    intColumnIndex = 2;
                    Cell cellTimesheetDateTotalHours = rowSummary.createCell(8);
                    // "n" is replaced by the current 1-based row number
                    String stringCellFormula = "(Dn - Cn)*24 + (Fn - En)*24 + (Hn - Gn)*24";
                    // replaceAll swaps every lowercase n, which works only because the template
                    // has no other one. For row 5 the result is (D5 - C5)*24 + (F5 - E5)*24 + (H5
                    // - G5)*24. Each time difference is a fraction of a day, so ×24 gives hours:
                    // 09:00 AM to 05:00 PM is 8/24 × 24 = 8.
                    stringCellFormula = stringCellFormula.replaceAll("n", "" + intRowIndex);
                    System.out.println("Clock-In Clock-Out Formula: " + stringCellFormula);
                    cellTimesheetDateTotalHours.setCellFormula(stringCellFormula);
                    cellTimesheetDateTotalHours.setCellStyle(cellStyleRowTotal);

                }
                // Clock-in and clock-out go into the next free pair of columns as text. A null
                // clock-in or clock-out throws NullPointerException, which is not caught here.
                Cell cellClockInTimestamp = rowSummary.createCell(intColumnIndex++);
                cellClockInTimestamp.setCellValue(timesheetDate.getClockIn().format(dateTimeFormatter));
                Cell cellClockOutTimestamp = rowSummary.createCell(intColumnIndex++);
                cellClockOutTimestamp.setCellValue(timesheetDate.getClockOut().format(dateTimeFormatter));
                // toMinutes drops leftover seconds before the division by 60.0, so 8 h 30 min is
                // 510 minutes and adds 8.5 hours. This running sum feeds the employee's Total row,
                // independent of the column-I formulas.
                Duration duration = Duration.between(timesheetDate.getClockIn(), timesheetDate.getClockOut());
                doubleTotalHours += duration.toMinutes() / 60.0;
            }
        }
        // The last employee never triggers a change, so its block is closed here. With an empty
        // list this still writes a " Total" row with 0 hours right after the header.
        Row rowTotal = sheet.createRow(intRowIndex++);
        intSummaryRowStart = intRowIndex - intRowCount;
        intSummaryRowEnd = intRowIndex - 1;
        createSummaryRow(sheet, rowTotal, stringCurrentEmployeeID, stringCurrentFullName, doubleTotalHours, cellStyleRowTotal, intSummaryRowStart, intSummaryRowEnd);
        rowSummary = sheet.createRow(intRowIndex++);
        Cell cellFullName = rowSummary.createCell(0);
        cellFullName.setCellValue("Grand Totals");
        Cell cellTimesheetDateGrandTotalHours = rowSummary.createCell(8);
        // After the row above is created, intRowIndex − 1 is the 1-based number of the last
        // employee total row. The range starts at I2 to skip the header, and only the day rows
        // (those with a date in column B) are summed, not the employee totals.
        String stringCellFormula = "SUMIF(B2:B" + (intRowIndex - 1) + ",\"<>\",I2:I" + (intRowIndex - 1) + ")";
        cellTimesheetDateGrandTotalHours.setCellFormula(stringCellFormula);
        cellTimesheetDateGrandTotalHours.setCellStyle(cellStyleRowTotal);
        // Freezes the header row so it stays visible while scrolling.
        sheet.createFreezePane(0, 1);
    }

    /**
     * Adds a pivot table at the given cell of the given sheet, reading the RAW range. Field
     * numbers are 0-based columns of that range. Rows are nested by column E (Dept/Location), then
     * C (Title), then B (Full Name), and sums are shown for Employee Count and the five hour
     * columns G–K. Column 7, headed No Profit on RAW, is captioned Minus Profit here, and column
     * 10 (Total Hours) is captioned Total.
     */
    public void createLocationPivotTable(XSSFSheet xssfSheet,
                                         AreaReference areaReferenceRawData,
                                         CellReference cellReferencePlacement) {
        XSSFPivotTable xssfPivotTable = xssfSheet.createPivotTable(areaReferenceRawData, cellReferencePlacement);
        xssfPivotTable.addRowLabel(4);
        xssfPivotTable.addRowLabel(2);
        xssfPivotTable.addRowLabel(1);
        xssfPivotTable.addColumnLabel(DataConsolidateFunction.SUM, 0, "Emp Count", "#,##0");
        xssfPivotTable.addColumnLabel(DataConsolidateFunction.SUM, 6, "Regular Billable", "#,##0.00");
        xssfPivotTable.addColumnLabel(DataConsolidateFunction.SUM, 7, "Minus Profit", "#,##0.00");
        xssfPivotTable.addColumnLabel(DataConsolidateFunction.SUM, 8, "Overtime", "#,##0.00");
        xssfPivotTable.addColumnLabel(DataConsolidateFunction.SUM, 9, "Non-Work", "#,##0.00");
        xssfPivotTable.addColumnLabel(DataConsolidateFunction.SUM, 10, "Total", "#,##0.00");
    }

    /**
     * Uses the same source and sums as createLocationPivotTable, but rows are nested only by
     * column C (Title) and then B (Full Name).
     */
    public void createLaborCategoryPivotTable(XSSFSheet xssfSheet,
                                              AreaReference areaReferenceRawData,
                                              CellReference cellReferencePlacement) {
        XSSFPivotTable xssfPivotTable = xssfSheet.createPivotTable(areaReferenceRawData, cellReferencePlacement);
        xssfPivotTable.addRowLabel(2);
        xssfPivotTable.addRowLabel(1);
        xssfPivotTable.addColumnLabel(DataConsolidateFunction.SUM, 0, "Emp Count", "#,##0");
        xssfPivotTable.addColumnLabel(DataConsolidateFunction.SUM, 6, "Regular Billable", "#,##0.00");
        xssfPivotTable.addColumnLabel(DataConsolidateFunction.SUM, 7, "Minus Profit", "#,##0.00");
        xssfPivotTable.addColumnLabel(DataConsolidateFunction.SUM, 8, "Overtime", "#,##0.00");
        xssfPivotTable.addColumnLabel(DataConsolidateFunction.SUM, 9, "Non-Work", "#,##0.00");
        xssfPivotTable.addColumnLabel(DataConsolidateFunction.SUM, 10, "Total", "#,##0.00");
    }

    /**
     * Writes each workbook to memory and stores it as one entry named after its map key plus
     * .xlsx. Entry order follows the HashMap's iteration, which is not fixed. Closing the stream
     * at the end writes the zip's central directory, so nothing can be written to it afterwards.
     * An I/O failure propagates to the caller.
     */
    public void putWorkbooksInArchive(Map<String, XSSFWorkbook> mapOfXSSFWorkbookForTimecard,
                                      ZipOutputStream zipOutputStream) throws Exception {
        for (String stringSummaryClass : mapOfXSSFWorkbookForTimecard.keySet()) {
            XSSFWorkbook xssfWorkbook = mapOfXSSFWorkbookForTimecard.get(stringSummaryClass);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            xssfWorkbook.write(byteArrayOutputStream);
            byte[] arrayOfByteForWorkbook = byteArrayOutputStream.toByteArray();
            ZipEntry zipEntry = new ZipEntry(stringSummaryClass + ".xlsx");
            zipOutputStream.putNextEntry(zipEntry);
            zipOutputStream.write(arrayOfByteForWorkbook);
            zipOutputStream.closeEntry();
        }
        zipOutputStream.flush();
        zipOutputStream.close();
    }

    /**
     * Builds "Last, First" with surrounding spaces trimmed; a null name part throws
     * NullPointerException.
     */
    private String getFullName(EmployeeClockInClockOut employeeClockInClockOut) {
        return employeeClockInClockOut.getLastName().trim() + ", " + employeeClockInClockOut.getFirstName().trim();
    }

    /**
     * Writes the same headers as generateDetailHeader, plus Employee Count first and Company Name
     * last, giving fourteen columns from A to N. The pivot range A1:L takes only the first twelve.
     */
    private void generateRawDetailHeader(Row rowHeader, int intColumnIndex) {
        Font fontBold = getWorkbook().createFont();
        fontBold.setBold(true);
        CellStyle cellStyleBold = getWorkbook().createCellStyle();
        cellStyleBold.setFont(fontBold);
        Cell cellEmployeeCount = rowHeader.createCell(intColumnIndex++);
        cellEmployeeCount.setCellValue("Employee Count");
        cellEmployeeCount.setCellStyle(cellStyleBold);
        Cell cellHeaderFullName = rowHeader.createCell(intColumnIndex++);
        cellHeaderFullName.setCellValue("Full Name");
        cellHeaderFullName.setCellStyle(cellStyleBold);
        Cell cellHeaderTitle = rowHeader.createCell(intColumnIndex++);
        cellHeaderTitle.setCellValue("Title");
        cellHeaderTitle.setCellStyle(cellStyleBold);
        Cell cellHeaderPosition = rowHeader.createCell(intColumnIndex++);
        cellHeaderPosition.setCellValue("Position");
        cellHeaderPosition.setCellStyle(cellStyleBold);
        Cell cellHeaderDepartmentLocation = rowHeader.createCell(intColumnIndex++);
        cellHeaderDepartmentLocation.setCellValue("Dept/Location");
        cellHeaderDepartmentLocation.setCellStyle(cellStyleBold);
        Cell cellHeaderDate = rowHeader.createCell(intColumnIndex++);
        cellHeaderDate.setCellValue("Date");
        cellHeaderDate.setCellStyle(cellStyleBold);
        Cell cellHeaderRegBillable = rowHeader.createCell(intColumnIndex++);
        cellHeaderRegBillable.setCellValue("Reg Billable");
        cellHeaderRegBillable.setCellStyle(cellStyleBold);
        Cell cellHeaderNoProfit = rowHeader.createCell(intColumnIndex++);
        cellHeaderNoProfit.setCellValue("No Profit");
        cellHeaderNoProfit.setCellStyle(cellStyleBold);
        Cell cellHeaderOTHours = rowHeader.createCell(intColumnIndex++);
        cellHeaderOTHours.setCellValue("OT Hours");
        cellHeaderOTHours.setCellStyle(cellStyleBold);
        Cell cellHeaderNonWork = rowHeader.createCell(intColumnIndex++);
        cellHeaderNonWork.setCellValue("Non-Work");
        cellHeaderNonWork.setCellStyle(cellStyleBold);
        Cell cellHeaderTotalHours = rowHeader.createCell(intColumnIndex++);
        cellHeaderTotalHours.setCellValue("Total Hours");
        cellHeaderTotalHours.setCellStyle(cellStyleBold);
        Cell cellHeaderBillableHours = rowHeader.createCell(intColumnIndex++);
        cellHeaderBillableHours.setCellValue("Billable Hours");
        cellHeaderBillableHours.setCellStyle(cellStyleBold);
        Cell cellHeaderLeaveNotes = rowHeader.createCell(intColumnIndex++);
        cellHeaderLeaveNotes.setCellValue("Leave/Notes");
        cellHeaderLeaveNotes.setCellStyle(cellStyleBold);
        Cell cellHeaderCompanyName = rowHeader.createCell(intColumnIndex++);
        cellHeaderCompanyName.setCellValue("Company Name");
        cellHeaderCompanyName.setCellStyle(cellStyleBold);
    }

    /**
     * Builds one workbook per group and returns them zipped. Within each group the order matters.
     * The detail sheet comes first because it returns the employee dates that filter the punches,
     * and the clock sheet follows. The hidden RAW sheet comes last, and its row count sets the
     * pivot range. The sheets end up ordered Location Pivot Table, Labor Category Pivot Table,
     * Time Detail, Clock-In Clock-Out, RAW.
     */
    public byte[] generateTimecards(TimecardPeriod timecardPeriod,
                                    List<TimecardPeriodGroup> listOfTimecardPeriodGroup
    ) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        XSSFWorkbook xssfWorkbookTimecard = null;
        Map<String, XSSFWorkbook> mapOfXSSFWorkbookForTimecard = new HashMap<>();
        System.out.println("Summary Object Class Count: " + listOfTimecardPeriodGroup.size());
        int intTimecardIndex = 0;
        for (TimecardPeriodGroup timecardPeriodGroup : listOfTimecardPeriodGroup) {
            intTimecardIndex++;
            System.out.println(intTimecardIndex + ") Generating timecard for group " + timecardPeriodGroup.getName() + ".");
            // A fresh workbook per group, made current so that every helper writes into it.
            xssfWorkbookTimecard = new XSSFWorkbook();
            setWorkbook(xssfWorkbookTimecard);
            // A slash is not allowed in a sheet name, so it becomes a comma here and a hyphen in
            // the zip entry name.
            Sheet sheetTimecardDetail = xssfWorkbookTimecard.createSheet("Time Detail - " + timecardPeriodGroup.getName().replace("/", ","));
            boolean booleanShowSummaryRows = true;
            List<EmployeeGroupMember> listOfEmployeeGroupMember = populateTimecardDetailSheet(sheetTimecardDetail,
                    timecardPeriod,
                    timecardPeriodGroup,
                    booleanShowSummaryRows
            );
            // Loads all details in the period and keeps only the member dates written on the
            // detail sheet.
            List<TimesheetDetail> listOfTimesheetDetail = getTimesheetDetails(listOfEmployeeGroupMember, timecardPeriod);
            List<EmployeeClockInClockOut> listOfEmployeeClockInClockOut = getEmployeeClockInClockOuts(listOfTimesheetDetail);
            Sheet sheetClockInClockOut = xssfWorkbookTimecard.createSheet("Clock-In Clock-Out - " + timecardPeriodGroup.getName().replace("/", ","));
            populateClockInClockOutSheet(listOfEmployeeClockInClockOut, timecardPeriodGroup, sheetClockInClockOut);
            // Populate the raw sheet...
            XSSFSheet sheetTimecardDetailsRaw = getWorkbook().createSheet("RAW");
            booleanShowSummaryRows = false;
            // Runs getTimesheetSummaries a second time for the same group, so RAW holds the same
            // rows as the detail sheet, without totals rows.
            populateRawSheet(sheetTimecardDetailsRaw,
                    timecardPeriodGroup
            );
            // Even while hidden, the sheet still feeds the pivot tables.
            xssfWorkbookTimecard.setSheetVisibility(
                    xssfWorkbookTimecard.getSheetIndex(sheetTimecardDetailsRaw),
                    SheetVisibility.HIDDEN
            );

            // Counts the header plus the data rows; with no data rows this is 1, and the range is
            // RAW!A1:L1, the header alone.
            int intNumberOfRows = getRowCount(sheetTimecardDetailsRaw);
            // Covers columns A–L; Leave/Notes and Company Name (M and N) lie outside the pivot
            // source.
            AreaReference areaReference = new AreaReference("RAW!A1:L" + intNumberOfRows, SpreadsheetVersion.EXCEL2007);
            CellReference cellReference = new CellReference("A1");
            XSSFSheet xssfSheetLocationPivotTable = getWorkbook().createSheet("Location Pivot Table");
            createLocationPivotTable(xssfSheetLocationPivotTable,
                    areaReference,
                    cellReference
            );
            // Moves this sheet to the front. The next move puts the labor sheet second, which
            // pushes the detail, clock and RAW sheets behind them.
            getWorkbook().setSheetOrder("Location Pivot Table", 0);
            XSSFSheet xssfSheetLaborCategoryPivotTable = getWorkbook().createSheet("Labor Category Pivot Table");
            createLaborCategoryPivotTable(xssfSheetLaborCategoryPivotTable,
                    areaReference,
                    cellReference
            );
            getWorkbook().setSheetOrder("Labor Category Pivot Table", 1);
            // Keyed by group name with slashes turned into hyphens; when two group names map to
            // the same key, only the later workbook is kept.
            mapOfXSSFWorkbookForTimecard.put(timecardPeriodGroup.getName().replace("/", "-"), xssfWorkbookTimecard);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {

            ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
            // putWorkbooksInArchive closes the zip stream, which finishes the archive before the
            // bytes are read.
            putWorkbooksInArchive(mapOfXSSFWorkbookForTimecard, zipOutputStream);
            zipOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (Exception exception) {
            exception.printStackTrace();
            return byteArrayOutputStream.toByteArray();
        }
    }


}
