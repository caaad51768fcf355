/*
 * Loads a production CSV export into production object, activity and load-exception tables. Each
 * record is read by fixed 1-based column positions into a raw row and classified as a box activity
 * row, a sign-in/sign-out time row or neither. Only activity rows go on: they are validated and
 * resolved against departments, document types, process steps and users (falling back to entries
 * named "Unknown" or "unknown"), then turned into an activity tied to a production object keyed by
 * the trimmed box number. Built rows are queued and flushed in batches with JdbcTemplate: new
 * objects first, then activities, then stored exceptions, with stored objects' counts updated when
 * they differ. Problems are kept two ways: in-memory report rows sent in every progress snapshot,
 * and persisted exception rows for each fallback that was used.
 */
package com.gardelio.azurereference.app;

import com.gardelio.azurereference.BIFAzureReferenceJMixApplication;
import com.gardelio.azurereference.entity.Department;
import com.gardelio.azurereference.entity.EnumerationParentTypeCode;
import com.gardelio.azurereference.entity.ProductionObject;
import com.gardelio.azurereference.entity.ProductionObjectActivity;
import com.gardelio.azurereference.entity.ProductionObjectType;
import com.gardelio.azurereference.entity.ProductionObjectTypeProcessStep;
import com.gardelio.azurereference.entity.User;

import io.jmix.core.DataManager;
import io.jmix.core.Metadata;
import io.jmix.core.security.SystemAuthenticator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Registered under an explicit bean name. The only instance fields are the four injected
 * collaborators; each load builds its own pending-object map, queue, counters and report list as
 * locals, so no state carries from one call to the next.
 */
@Component("BIFREF_PODLoaderService")
public class PODLoaderService {
    private static final Logger logger = LoggerFactory.getLogger(PODLoaderService.class);

    /**
     * Serves every entity lookup (users, departments, document types, process steps, stored
     * objects) and the post-load count. No entity is saved through it; all writes go through
     * jdbcTemplate.
     */
    private final DataManager dataManager;
    /**
     * Creates the in-memory ProductionObject and ProductionObjectActivity instances; the JDBC
     * inserts only read values off them.
     */
    private final Metadata metadata;
    /**
     * Used by loadCSVInputStreamWithProgress to run a whole load inside a system authentication
     * that begins before the load and ends after it.
     */
    private final SystemAuthenticator systemAuthenticator;
    /**
     * Runs every write, the batched inserts and the count update, plus the per-object existence
     * check by ID.
     */
    private final JdbcTemplate jdbcTemplate;

    /**
     * Batch size used by loadCSVInputStream. It differs from the 100 that the load loop
     * substitutes when a caller passes zero or a negative size.
     */
    private static final int INT_DEFAULT_POD_LOAD_BATCH_SIZE = 25;

    /**
     * Column positions are 1-based, matching the spreadsheet letters in the trailing notes;
     * getColumnValue subtracts one, so 2 (B) reads cell index 1 and 21 (U) reads index 20. Column
     * A is not read by this class.
     */
    private static final int INT_CSV_COLUMN_DEPARTMENT = 2;                     //B
    private static final int INT_CSV_COLUMN_PROCESS_STEP = 3;                   //C
    private static final int INT_CSV_COLUMN_DOCUMENT_TYPE = 4;                  //D
    private static final int INT_CSV_COLUMN_BOX_NUMBER = 5;                     //E
    private static final int INT_CSV_COLUMN_TIMESTAMP_START = 6;                //F
    private static final int INT_CSV_COLUMN_TIMESTAMP_COMPLETION = 7;           //G
    private static final int INT_CSV_COLUMN_BUNDLE_AMOUNT = 8;                  //H
    private static final int INT_CSV_COLUMN_PAGE_COUNT = 9;                     //I
    private static final int INT_CSV_COLUMN_SCANNER_NUMBER = 10;                //J
    private static final int INT_CSV_COLUMN_OPERATOR_2 = 11;                    //K
    private static final int INT_CSV_COLUMN_EMPLOYEE_TYPE = 12;                 //L

    /**
     * Any text in these three columns marks a row as a time row; with activity fields also present
     * the row becomes UNKNOWN instead.
     */
    private static final int INT_CSV_COLUMN_SIGN_IN_REGULAR = 13;               //M
    private static final int INT_CSV_COLUMN_SIGN_IN_OT = 14;                    //N
    private static final int INT_CSV_COLUMN_SIGN_OUT = 15;                      //O

    /**
     * Created By (Q) is the value resolved to a user; Created (S) and Modified (T) become the
     * created and last-modified timestamps of inserted rows.
     */
    private static final int INT_CSV_COLUMN_COMMENTS = 16;                      //P
    private static final int INT_CSV_COLUMN_CREATED_BY = 17;                    //Q
    private static final int INT_CSV_COLUMN_USERNAME = 18;                      //R
    private static final int INT_CSV_COLUMN_CREATED = 19;                       //S
    private static final int INT_CSV_COLUMN_MODIFIED = 20;                      //T
    /**
     * Column U becomes the source system ID: it must be non-blank for an activity row to load, it
     * is stored as the source record ID, and its integer value, when it parses, is the record
     * number on report rows.
     */
    private static final int INT_CSV_COLUMN_RECORD_NUMBER = 21;                 //U
    private static final int INT_CSV_COLUMN_TEAM_MEMBER = 22;                   //V

    /**
     * Tried in order by parseLocalDateTimeFlexible, the first full parse winning. A value ending
     * in AM or PM leaves text unparsed by the first formatter, so the second reads it on a 12-hour
     * clock; a time with no marker, such as 1:30, is taken by the first as 01:30. Seconds are
     * optional in both slash forms, case is ignored so "pm" works, and Locale.US fixes the AM/PM
     * text. The last two accept dash-separated dates with a space or a 'T' before the time.
     */
    private static final List<DateTimeFormatter> listDateTimeFormatterPOD = List.of(
            new DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendPattern("M/d/yyyy H:mm")
                    .optionalStart()
                    .appendPattern(":ss")
                    .optionalEnd()
                    .toFormatter(Locale.US),

            new DateTimeFormatterBuilder()
                    .parseCaseInsensitive()
                    .appendPattern("M/d/yyyy h:mm")
                    .optionalStart()
                    .appendPattern(":ss")
                    .optionalEnd()
                    .appendPattern(" a")
                    .toFormatter(Locale.US),

            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US),
            DateTimeFormatter.ISO_LOCAL_DATE_TIME
    );

    /**
     * Constructor injection only; nothing is loaded or checked here.
     */
    public PODLoaderService(DataManager dataManagerNew, Metadata metadataNew, SystemAuthenticator systemAuthenticatorNew, JdbcTemplate jdbcTemplateNew) {
        this.dataManager = dataManagerNew;
        this.metadata = metadataNew;
        this.systemAuthenticator = systemAuthenticatorNew;
        this.jdbcTemplate = jdbcTemplateNew;
    }

    private Logger getLogger() {
        return logger;
    }

    /**
     * Result of determinePODLoadRecordType. Only PRODUCTION_OBJECT_ACTIVITY rows are loaded;
     * POD_TIME rows are skipped with a log line only, and UNKNOWN rows are skipped with a
     * podload001 report row.
     */
    public enum PODLoadRecordType {
        PRODUCTION_OBJECT_ACTIVITY,
        POD_TIME,
        UNKNOWN
    }

    /**
     * One built row waiting for a flush. The raw row travels with the activity because the batch
     * inserts take created and modified times from it, and the exception list holds the rows to
     * persist for this row's fallbacks.
     */
    private record PendingProductionDataLoadSave(
            ProductionObjectActivity productionObjectActivity,
            PODResolvedCreatedByUser podResolvedCreatedByUser,
            PODLoadRawRow podLoadRawRow,
            List<PendingProductionDataLoadException> listOfPendingProductionDataLoadException
    ) {
    }

    /**
     * An object queued for insert in one flush, carrying the user and raw row of the first row in
     * that batch that named the box; those give the object's created-by and timestamps.
     */
    private record PendingProductionObjectInsert(
            ProductionObject productionObject,
            PODResolvedCreatedByUser podResolvedCreatedByUser,
            PODLoadRawRow podLoadRawRow
    ) {
    }

    /**
     * Insert and update counts from one batch flush. The activity count feeds the inserted total,
     * the stored-object update count the updated total.
     */
    private record ProductionDataLoadBatchSaveResult(
            int intProductionObjectsInserted,
            int intProductionObjectsUpdated,
            int intProductionObjectActivitiesInserted,
            int intProductionDataLoadExceptionsInserted
    ) {
    }

    /**
     * In-memory report entry, sent to the listener and never stored. The record number is the
     * parsed source ID or null, and the source is LOADER or POD_RULE depending on the exception ID
     * prefix.
     */
    public record PODLoadExceptionReportRow(
            Integer intRecordNumber,
            Long longCsvRowNumber,
            String stringExceptionSource,
            String stringExceptionID,
            String stringExceptionType,
            String stringExceptionDescription
    ) {
    }

    /**
     * Snapshot sent to the listener. The load loop passes its processed count as lines read and
     * its failed count as both total errors and rows failed.
     */
    public record PODLoadProgress(
            int intTotalLineCount,
            int intTotalLinesRead,
            int intTotalErrors,
            int intTotalSaved,
            int intRowsInserted,
            int intRowsUpdated,
            int intRowsSkipped,
            int intRowsFailed,
            boolean booleanComplete,
            String stringStatusMessage,
            List<PODLoadExceptionReportRow> listOfPODLoadExceptionReportRow
    ) {
        /**
         * Computes read ÷ total × 100 at two decimals, half up. Example: 37 read of 150 gives 3700
         * ÷ 150 = 24.666…, returned as 24.67. A zero or negative total returns 0 instead of
         * dividing; a total lower than the rows actually read gives a value above 100.
         */
        public BigDecimal getBigDecimalPercentComplete() {
            if (intTotalLineCount <= 0) {
                return BigDecimal.ZERO;
            }

            return BigDecimal.valueOf(intTotalLinesRead)
                    .multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(intTotalLineCount), 2, RoundingMode.HALF_UP);
        }
    }

    /**
     * Final totals. Inserted counts activities written, updated counts objects stored before the
     * load whose counts changed, skipped counts time and unknown rows, and failed counts
     * validation failures, unbuilt rows, row exceptions and the rows of a failed batch.
     */
    public record PODLoaderResult(int intRowsInserted, int intRowsUpdated, int intRowsSkipped, int intRowsFailed) {}

    /**
     * The resolved user, whether the 'unknown' fallback was used, and the raw Created By text kept
     * for the fallback exception message.
     */
    private record PODResolvedCreatedByUser(
            User userCreatedBy,
            boolean booleanUsedUnknownFallbackUser,
            String stringRawCreatedBy
    ) {
    }

    /**
     * A load exception to persist. The parent type and ID tie it to an object or an activity;
     * batchInsertProductionDataLoadExceptionsUsingJDBC gives it a random ID and the status
     * UNRESOLVED.
     */
    private record PendingProductionDataLoadException(
            EnumerationParentTypeCode enumerationParentTypeCode,
            UUID uuidParentID,
            String stringSourceRecordID,
            String stringExceptionTypeCode,
            String stringExceptionTypeName,
            String stringExceptionMessage,
            String stringRawValue,
            String stringResolvedExceptionValue,
            String stringCreatedByUsername
    ) {
    }

    /**
     * Output of building one row. A null activity means the row could not be built, and the reason
     * has already been added to the report list.
     */
    private record ProductionObjectActivityBuildResult(
            ProductionObjectActivity productionObjectActivity,
            List<PendingProductionDataLoadException> listOfPendingProductionDataLoadException
    ) {
    }

    /**
     * Wraps the load in systemAuthenticator.begin and end; end runs in finally, so the system
     * session also ends when the load throws. The total line count only feeds the percentage, and
     * the listener may be null.
     */
    public PODLoaderResult loadCSVInputStreamWithProgress(
            InputStream inputStreamCsvFile,
            boolean booleanSkipHeaderRow,
            int intTotalLineCount,
            int intBatchSize,
            PODLoadProgressListener podLoadProgressListener
    ) throws IOException {

        systemAuthenticator.begin();
        try {
            return loadCSVInputStreamWithProgressAuthenticated(
                    inputStreamCsvFile,
                    booleanSkipHeaderRow,
                    intTotalLineCount,
                    intBatchSize,
                    podLoadProgressListener
            );
        } finally {
            systemAuthenticator.end();
        }
    }

    /**
     * Reads the whole stream into memory because the CSV must be parsed twice: once by
     * countPODCsvDataLines for the total used in progress, then again for the load itself. It uses
     * the default batch size of 25 and no listener.
     */
    public PODLoaderResult loadCSVInputStream(
            InputStream inputStreamCsvFile,
            boolean booleanSkipHeaderRow
    ) throws IOException {

        byte[] arrayOfByteCsvFile = readAllBytes(inputStreamCsvFile);

        int intTotalLineCount = countPODCsvDataLines(arrayOfByteCsvFile, booleanSkipHeaderRow);

        return loadCSVInputStreamWithProgress(
                new ByteArrayInputStream(arrayOfByteCsvFile),
                booleanSkipHeaderRow,
                intTotalLineCount,
                PODLoaderService.INT_DEFAULT_POD_LOAD_BATCH_SIZE,
                null
        );
    }

    /**
     * Runs the load loop without starting any authentication of its own. Each record becomes a raw
     * row, is classified, and, if it is an activity row, is resolved, validated, built and queued;
     * the queue is flushed whenever it reaches the batch size and once more after the last record.
     * It then logs a table-wide count and a summary and sends a final snapshot marked complete.
     */
    public PODLoaderResult loadCSVInputStreamWithProgressAuthenticated(
            InputStream inputStreamCsvFile,
            boolean booleanSkipHeaderRow,
            int intTotalLineCount,
            int intBatchSize,
            PODLoadProgressListener podLoadProgressListener
    ) throws IOException {

        long longStartTimeMillis = System.currentTimeMillis();

        // Holds only objects created during this load, keyed by trimmed box number. It lives
        // across flushes, so a later row for the same box reuses the same instance and ID after
        // that object has been written.
        Map<String, ProductionObject> mapOfPendingProductionObjectByIdentifier = new LinkedHashMap<>();
        // Rows built but not yet written; cleared after every flush, including a failed one.
        List<PendingProductionDataLoadSave> listOfPendingProductionDataLoadSave = new ArrayList<>();
        // IDs of objects written by earlier flushes of this load;
        // saveProductionDataLoadBatchUsingJDBC uses it so such an object is neither inserted again
        // nor updated.
        List<UUID> listOfInsertedProductionObjectID = new ArrayList<>();

        int intRowsInserted = 0;
        int intRowsUpdated = 0;
        int intRowsSkipped = 0;
        int intRowsFailed = 0;
        // Processed counts each record the parser yields, skipped and failed ones included; saved
        // always rises by the same amount as inserted, the number of activities written.
        int intRowsProcessed = 0;
        int intRowsSaved = 0;

        // Diagnostic counters that only reach the summary log line.
        int intProductionObjectActivityRowsDetected = 0;
        int intPODTimeRowsDetected = 0;
        int intUnknownRowsDetected = 0;
        int intProductionObjectActivityRowsBuilt = 0;
        int intImmediateSaveAttempts = 0;
        int intImmediateSaveSuccesses = 0;

        // A batch size of 0 or −5 becomes 100; 25 stays 25.
        int intEffectiveBatchSize = intBatchSize > 0
                ? intBatchSize
                : 100;

        List<PODLoadExceptionReportRow> listOfPODLoadExceptionReportRow = new ArrayList<>();

        getLogger().warn(
                "POD CSV load started. skipHeaderRow={}, totalLineCount={}, batchSize={}",
                booleanSkipHeaderRow,
                intTotalLineCount,
                intEffectiveBatchSize
        );

        Reader readerCsv = new InputStreamReader(inputStreamCsvFile, StandardCharsets.UTF_8);

        // Cells are trimmed and blank lines are ignored. When the header row is skipped, the first
        // record supplies the header; otherwise every record is data.
        CSVFormat csvFormat = CSVFormat.DEFAULT.builder()
                .setHeader(booleanSkipHeaderRow ? new String[0] : null)
                .setSkipHeaderRecord(booleanSkipHeaderRow)
                .setTrim(true)
                .setIgnoreEmptyLines(true)
                .build();

        // Parse errors such as broken quoting are raised while the loop fetches the next record,
        // outside the per-row try, so they reach the outer catch and end the load.
        try (CSVParser csvParser = new CSVParser(readerCsv, csvFormat)) {
            for (CSVRecord csvRecordRow : csvParser) {
                // The record number counts parsed records, not physical lines, so a quoted cell
                // that spans lines does not shift later numbers.
                long longCSVRowNumber = csvRecordRow.getRecordNumber();
                intRowsProcessed++;

                // Declared outside the try so the row catch can report whatever was known before
                // the failure; both stay null if the raw row was never built.
                Integer intRecordNumberMaybe = null;
                String stringSourceRecordIDMaybe = null;

                try {
                    PODLoadRawRow podLoadRawRow = createPODLoadRawRowFromCSVRecord(
                            csvRecordRow,
                            longCSVRowNumber
                    );

                    stringSourceRecordIDMaybe = podLoadRawRow.getStringSourceSystemID();

                    PODLoadRecordType podLoadRecordType = determinePODLoadRecordType(
                            podLoadRawRow
                    );

                    if (podLoadRecordType == PODLoadRecordType.PRODUCTION_OBJECT_ACTIVITY) {
                        intProductionObjectActivityRowsDetected++;
                    } else if (podLoadRecordType == PODLoadRecordType.POD_TIME) {
                        intPODTimeRowsDetected++;
                    } else {
                        intUnknownRowsDetected++;
                    }

                    getLogger().warn(
                            "POD ROW CLASSIFIED. csvRow={}, recordType={}, sourceRecordID={}, department={}, processStep={}, documentType={}, boxNumber={}, startBoxTime={}, completedTime={}, signInRegular={}, signInOT={}, signOut={}",
                            longCSVRowNumber,
                            podLoadRecordType,
                            podLoadRawRow.getStringSourceSystemID(),
                            podLoadRawRow.getStringDepartment(),
                            podLoadRawRow.getStringProcessStep(),
                            podLoadRawRow.getStringDocumentType(),
                            podLoadRawRow.getStringBoxNumber(),
                            podLoadRawRow.getStringStartBoxTime(),
                            podLoadRawRow.getStringCompletedTime(),
                            podLoadRawRow.getStringSignInRegular(),
                            podLoadRawRow.getStringSignInOT(),
                            podLoadRawRow.getStringSignOut()
                    );

                    // A source ID of 1042 gives 1042; blank or non-numeric text gives null.
                    // Validation only rejects a blank ID, so a row with a non-numeric ID can still
                    // load while its report rows carry no record number.
                    Integer intRecordNumber = parseIntegerOrNull(podLoadRawRow.getStringSourceSystemID());
                    intRecordNumberMaybe = intRecordNumber;

                    // UNKNOWN covers rows with both activity and time fields and rows with
                    // neither. They count as skipped, not failed, and are the only skipped rows
                    // that add a report row.
                    if (podLoadRecordType == PODLoadRecordType.UNKNOWN) {
                        intRowsSkipped++;

                        getLogger().warn(
                                "POD ROW SKIPPED AS UNKNOWN. csvRow={}, sourceRecordID={}, department={}, processStep={}, documentType={}, boxNumber={}",
                                longCSVRowNumber,
                                podLoadRawRow.getStringSourceSystemID(),
                                podLoadRawRow.getStringDepartment(),
                                podLoadRawRow.getStringProcessStep(),
                                podLoadRawRow.getStringDocumentType(),
                                podLoadRawRow.getStringBoxNumber()
                        );

                        addPODLoadException(
                                listOfPODLoadExceptionReportRow,
                                intRecordNumber,
                                longCSVRowNumber,
                                "podload001",
                                "Unknown Record Type",
                                "The row could not be classified as a POD box activity record or a POD sign-in/sign-out record. The row was not loaded."
                        );

                        reportPODLoadProgress(
                                intTotalLineCount,
                                intRowsProcessed,
                                intRowsFailed,
                                intRowsSaved,
                                intRowsInserted,
                                intRowsUpdated,
                                intRowsSkipped,
                                intRowsFailed,
                                false,
                                "Skipping unknown POD row...",
                                listOfPODLoadExceptionReportRow,
                                podLoadProgressListener
                        );

                        continue;
                    }

                    // Time rows are counted as skipped and only logged; no report row is added for
                    // them.
                    if (podLoadRecordType == PODLoadRecordType.POD_TIME) {
                        intRowsSkipped++;

                        getLogger().warn(
                                "POD TIME ROW SKIPPED. csvRow={}, sourceRecordID={}, signInRegular={}, signInOT={}, signOut={}",
                                longCSVRowNumber,
                                podLoadRawRow.getStringSourceSystemID(),
                                podLoadRawRow.getStringSignInRegular(),
                                podLoadRawRow.getStringSignInOT(),
                                podLoadRawRow.getStringSignOut()
                        );

                        reportPODLoadProgress(
                                intTotalLineCount,
                                intRowsProcessed,
                                intRowsFailed,
                                intRowsSaved,
                                intRowsInserted,
                                intRowsUpdated,
                                intRowsSkipped,
                                intRowsFailed,
                                false,
                                "Skipping POD time row...",
                                listOfPODLoadExceptionReportRow,
                                podLoadProgressListener
                        );

                        continue;
                    }

                    // Resolved before validation, so a row that later fails validation still costs
                    // the user lookups. If neither the Created By value nor the 'unknown' user is
                    // found this throws, and the row catch reports podload999.
                    PODResolvedCreatedByUser podResolvedCreatedByUser = resolveCreatedByUserOrUnknown(
                            podLoadRawRow
                    );

                    // Collects the exceptions to persist for this row: those from building plus
                    // the user fallback.
                    List<PendingProductionDataLoadException> listOfPendingProductionDataLoadException =
                            new ArrayList<>();

                    // Validation checks every rule before returning, so one row can add
                    // podload002, podload003 and podload004 together while still counting as a
                    // single failure.
                    boolean booleanProductionObjectActivityRawRowIsValid =
                            validateProductionObjectActivityRawRow(
                                    podLoadRawRow,
                                    longCSVRowNumber,
                                    intRecordNumber,
                                    listOfPODLoadExceptionReportRow
                            );

                    // A rejected row is not queued, so it leaves report rows but no persisted
                    // exception rows.
                    if (!booleanProductionObjectActivityRawRowIsValid) {
                        intRowsFailed++;

                        getLogger().warn(
                                "POD ROW REJECTED BY ACTIVITY VALIDATION. csvRow={}, sourceRecordID={}, department={}, processStep={}, documentType={}, boxNumber={}, startBoxTime={}",
                                longCSVRowNumber,
                                podLoadRawRow.getStringSourceSystemID(),
                                podLoadRawRow.getStringDepartment(),
                                podLoadRawRow.getStringProcessStep(),
                                podLoadRawRow.getStringDocumentType(),
                                podLoadRawRow.getStringBoxNumber(),
                                podLoadRawRow.getStringStartBoxTime()
                        );

                        reportPODLoadProgress(
                                intTotalLineCount,
                                intRowsProcessed,
                                intRowsFailed,
                                intRowsSaved,
                                intRowsInserted,
                                intRowsUpdated,
                                intRowsSkipped,
                                intRowsFailed,
                                false,
                                "Production object activity validation failure found...",
                                listOfPODLoadExceptionReportRow,
                                podLoadProgressListener
                        );

                        continue;
                    }

                    // Returns null when the department or process-step fallback is missing, and
                    // throws when the document-type fallback is missing, the box number is blank,
                    // or the box already exists with another department or type.
                    ProductionObjectActivityBuildResult productionObjectActivityBuildResult =
                            createOrUpdateProductionObjectActivityFromRawRow(
                                    podLoadRawRow,
                                    podResolvedCreatedByUser,
                                    intRecordNumber,
                                    longCSVRowNumber,
                                    listOfPODLoadExceptionReportRow,
                                    mapOfPendingProductionObjectByIdentifier
                            );

                    // A null result or null activity falls through to the "did not build" failure
                    // below.
                    if (productionObjectActivityBuildResult != null
                            && productionObjectActivityBuildResult.productionObjectActivity() != null) {
                        ProductionObjectActivity productionObjectActivity =
                                productionObjectActivityBuildResult.productionObjectActivity();

                        if (productionObjectActivityBuildResult.listOfPendingProductionDataLoadException() != null) {
                            listOfPendingProductionDataLoadException.addAll(
                                    productionObjectActivityBuildResult.listOfPendingProductionDataLoadException()
                            );
                        }

                        // The user fallback is recorded against the activity's ID, with "unknown"
                        // as both the resolved value and the creator of the exception row.
                        if (podResolvedCreatedByUser.booleanUsedUnknownFallbackUser()) {
                            listOfPendingProductionDataLoadException.add(
                                    new PendingProductionDataLoadException(
                                            EnumerationParentTypeCode.PRODUCTION_OBJECT_ACTIVITY,
                                            productionObjectActivity.getProductionObjectActivityID(),
                                            podLoadRawRow.getStringSourceSystemID(),
                                            "UNRECOGNIZED_USER",
                                            "Unrecognized User",
                                            "The Created By value '"
                                                    + safeString(podResolvedCreatedByUser.stringRawCreatedBy())
                                                    + "' is not recognized. The production object activity data was loaded using the fallback user 'unknown'.",
                                            podResolvedCreatedByUser.stringRawCreatedBy(),
                                            "unknown",
                                            "unknown"
                                    )
                            );
                        }

                        intProductionObjectActivityRowsBuilt++;

                        // Only queued here; nothing for this row reaches the database until the
                        // next flush.
                        listOfPendingProductionDataLoadSave.add(
                                new PendingProductionDataLoadSave(
                                        productionObjectActivity,
                                        podResolvedCreatedByUser,
                                        podLoadRawRow,
                                        listOfPendingProductionDataLoadException
                                )
                        );

                        // The queue counts built rows only, so with a batch size of 25 the 25th
                        // built row triggers the flush however many rows were skipped or failed
                        // before it.
                        if (listOfPendingProductionDataLoadSave.size() >= intEffectiveBatchSize) {
                            intImmediateSaveAttempts++;

                            ProductionDataLoadBatchSaveResult productionDataLoadBatchSaveResult;

                            try {
                                productionDataLoadBatchSaveResult =
                                        saveProductionDataLoadBatchUsingJDBC(
                                                listOfPendingProductionDataLoadSave,
                                                listOfInsertedProductionObjectID
                                        );
                            } catch (RuntimeException runtimeExceptionBatchSaveFailure) {
                                // The current row is counted by the row catch. The other rows of
                                // the batch are counted here, and the batch is not tried again.
                                intRowsFailed = intRowsFailed + listOfPendingProductionDataLoadSave.size() - 1;
                                listOfPendingProductionDataLoadSave.clear();
                                throw runtimeExceptionBatchSaveFailure;
                            }

                            intImmediateSaveSuccesses++;

                            // Saved and inserted both grow by the number of activities written;
                            // objects inserted in the flush are not added to any total.
                            intRowsSaved = intRowsSaved
                                    + productionDataLoadBatchSaveResult.intProductionObjectActivitiesInserted();

                            intRowsInserted = intRowsInserted
                                    + productionDataLoadBatchSaveResult.intProductionObjectActivitiesInserted();

                            // Adds the number of objects stored before this load whose bundle or
                            // page count was written back in this flush.
                            intRowsUpdated = intRowsUpdated
                                    + productionDataLoadBatchSaveResult.intProductionObjectsUpdated();

                            listOfPendingProductionDataLoadSave.clear();

                            reportPODLoadProgress(
                                    intTotalLineCount,
                                    intRowsProcessed,
                                    intRowsFailed,
                                    intRowsSaved,
                                    intRowsInserted,
                                    intRowsUpdated,
                                    intRowsSkipped,
                                    intRowsFailed,
                                    false,
                                    "Saved batch ending at production row " + intRowsProcessed + "...",
                                    listOfPODLoadExceptionReportRow,
                                    podLoadProgressListener
                            );
                        }

                        // Sent after every built row, whether or not this row triggered a flush.
                        reportPODLoadProgress(
                                intTotalLineCount,
                                intRowsProcessed,
                                intRowsFailed,
                                intRowsSaved,
                                intRowsInserted,
                                intRowsUpdated,
                                intRowsSkipped,
                                intRowsFailed,
                                false,
                                "Saved production row " + intRowsProcessed + "...",
                                listOfPODLoadExceptionReportRow,
                                podLoadProgressListener
                        );

                        // With a batch size of 25 this extra snapshot is sent when the processed
                        // count reaches 25, 50, 75 and so on. It is only reached on built rows, so
                        // a multiple that falls on a skipped or failed row sends nothing here.
                        if (intRowsProcessed % intEffectiveBatchSize == 0) {
                            reportPODLoadProgress(
                                    intTotalLineCount,
                                    intRowsProcessed,
                                    intRowsFailed,
                                    intRowsSaved,
                                    intRowsInserted,
                                    intRowsUpdated,
                                    intRowsSkipped,
                                    intRowsFailed,
                                    false,
                                    "Processed " + intRowsProcessed + " rows...",
                                    listOfPODLoadExceptionReportRow,
                                    podLoadProgressListener
                            );
                        }

                        continue;
                    }

                    // Reached only when building returned no activity; building has already added
                    // the podload010 or podload012 report row.
                    intRowsFailed++;

                    getLogger().warn(
                            "POD ROW DID NOT BUILD ACTIVITY. csvRow={}, sourceRecordID={}, department={}, processStep={}, documentType={}, boxNumber={}",
                            longCSVRowNumber,
                            podLoadRawRow.getStringSourceSystemID(),
                            podLoadRawRow.getStringDepartment(),
                            podLoadRawRow.getStringProcessStep(),
                            podLoadRawRow.getStringDocumentType(),
                            podLoadRawRow.getStringBoxNumber()
                    );

                    reportPODLoadProgress(
                            intTotalLineCount,
                            intRowsProcessed,
                            intRowsFailed,
                            intRowsSaved,
                            intRowsInserted,
                            intRowsUpdated,
                            intRowsSkipped,
                            intRowsFailed,
                            false,
                            "Production object activity could not be built...",
                            listOfPODLoadExceptionReportRow,
                            podLoadProgressListener
                    );

                } catch (Exception exceptionRowFailure) {
                    // Covers any exception from raw-row building through a flush triggered by this
                    // row. The row counts as failed, a podload999 report row carries the whole
                    // cause chain, and the loop continues with the next record.
                    intRowsFailed++;

                    addPODLoadException(
                            listOfPODLoadExceptionReportRow,
                            intRecordNumberMaybe,
                            longCSVRowNumber,
                            "podload999",
                            "Unexpected Row Processing Error",
                            "SourceRecordID: "
                                    + stringSourceRecordIDMaybe
                                    + ". "
                                    + buildDeepExceptionMessage(exceptionRowFailure)
                    );

                    getLogger().error(
                            "ROW FAILED WITH EXCEPTION. csvRow={}, recordNumber={}, sourceRecordID={}",
                            longCSVRowNumber,
                            intRecordNumberMaybe,
                            stringSourceRecordIDMaybe,
                            exceptionRowFailure
                    );

                    reportPODLoadProgress(
                            intTotalLineCount,
                            intRowsProcessed,
                            intRowsFailed,
                            intRowsSaved,
                            intRowsInserted,
                            intRowsUpdated,
                            intRowsSkipped,
                            intRowsFailed,
                            false,
                            "Row failed with exception...",
                            listOfPODLoadExceptionReportRow,
                            podLoadProgressListener
                    );
                }
            }

            // Writes whatever is left after the last record. It is outside the per-row try, so a
            // failure here reaches the outer catch and the method throws without a final snapshot
            // or result.
            if (!listOfPendingProductionDataLoadSave.isEmpty()) {
                intImmediateSaveAttempts++;

                ProductionDataLoadBatchSaveResult productionDataLoadBatchSaveResult =
                        saveProductionDataLoadBatchUsingJDBC(
                                listOfPendingProductionDataLoadSave,
                                listOfInsertedProductionObjectID
                        );

                intImmediateSaveSuccesses++;

                intRowsSaved = intRowsSaved
                        + productionDataLoadBatchSaveResult.intProductionObjectActivitiesInserted();

                intRowsInserted = intRowsInserted
                        + productionDataLoadBatchSaveResult.intProductionObjectActivitiesInserted();

                intRowsUpdated = intRowsUpdated
                        + productionDataLoadBatchSaveResult.intProductionObjectsUpdated();

                listOfPendingProductionDataLoadSave.clear();

                reportPODLoadProgress(
                        intTotalLineCount,
                        intRowsProcessed,
                        intRowsFailed,
                        intRowsSaved,
                        intRowsInserted,
                        intRowsUpdated,
                        intRowsSkipped,
                        intRowsFailed,
                        false,
                        "Saved final production batch...",
                        listOfPODLoadExceptionReportRow,
                        podLoadProgressListener
                );
            }

        } catch (Exception exceptionCsvParserFailure) {
            // The throws clause still holds because the try body's only checked exception is
            // IOException, so Java's precise rethrow lets this catch rethrow Exception as
            // declared.
            getLogger().error("CSV load failed at parser level.", exceptionCsvParserFailure);
            throw exceptionCsvParserFailure;
        }

        long longElapsedMillis = System.currentTimeMillis() - longStartTimeMillis;
        // Counts every activity in the table with a source record ID, not only those from this
        // load, so it is a table-wide check.
        long longActivityCountWithSourceRecordID =
                countProductionObjectActivitiesBySourceRecordIDPresence();

        getLogger().warn(
                "POST-LOAD VERIFICATION. ProductionObjectActivity rows with sourceRecordID={}",
                longActivityCountWithSourceRecordID
        );

        getLogger().warn(
                "POD LOAD SUMMARY. processed={}, productionRowsDetected={}, podTimeRowsDetected={}, unknownRowsDetected={}, productionActivitiesBuilt={}, saveAttempts={}, saveSuccesses={}, inserted={}, updated={}, skipped={}, failed={}, saved={}",
                intRowsProcessed,
                intProductionObjectActivityRowsDetected,
                intPODTimeRowsDetected,
                intUnknownRowsDetected,
                intProductionObjectActivityRowsBuilt,
                intImmediateSaveAttempts,
                intImmediateSaveSuccesses,
                intRowsInserted,
                intRowsUpdated,
                intRowsSkipped,
                intRowsFailed,
                intRowsSaved
        );

        getLogger().warn(
                "POD CSV load completed in {} ms. processed={}, inserted={}, updated={}, skipped={}, failed={}, saved={}",
                longElapsedMillis,
                intRowsProcessed,
                intRowsInserted,
                intRowsUpdated,
                intRowsSkipped,
                intRowsFailed,
                intRowsSaved
        );

        // The only snapshot marked complete; it is sent only when the load finishes without
        // throwing.
        reportPODLoadProgress(
                intTotalLineCount,
                intRowsProcessed,
                intRowsFailed,
                intRowsSaved,
                intRowsInserted,
                intRowsUpdated,
                intRowsSkipped,
                intRowsFailed,
                true,
                "POD load complete.",
                listOfPODLoadExceptionReportRow,
                podLoadProgressListener
        );

        return new PODLoaderResult(intRowsInserted, intRowsUpdated, intRowsSkipped, intRowsFailed);
    }

    /**
     * Single-row write path: it inserts the object only when no row with its ID exists, then the
     * activity, then each exception as its own statement. The object goes first so the activity's
     * object row is there before the activity is written. It never updates a stored object's
     * counts, and it throws on a null activity or a missing object.
     */
    private void saveProductionObjectAndActivityImmediatelyUsingJDBC(
            ProductionObjectActivity productionObjectActivity,
            PODResolvedCreatedByUser podResolvedCreatedByUser,
            PODLoadRawRow podLoadRawRow,
            List<PendingProductionDataLoadException> listOfPendingProductionDataLoadException
    ) {

        if (productionObjectActivity == null) {
            throw new IllegalArgumentException("ProductionObjectActivity cannot be null.");
        }

        ProductionObject productionObject = productionObjectActivity.getProductionObjectID();

        if (productionObject == null) {
            throw new IllegalStateException("ProductionObjectActivity has no ProductionObject.");
        }

        boolean booleanProductionObjectAlreadyExists =
                productionObjectExistsUsingJDBC(productionObject.getProductionObjectID());

        if (!booleanProductionObjectAlreadyExists) {
            insertProductionObjectUsingJDBC(
                    productionObject,
                    podResolvedCreatedByUser,
                    podLoadRawRow
            );
        }

        insertProductionObjectActivityUsingJDBC(
                productionObjectActivity,
                podResolvedCreatedByUser,
                podLoadRawRow
        );

        if (listOfPendingProductionDataLoadException != null) {
            for (PendingProductionDataLoadException pendingProductionDataLoadException
                    : listOfPendingProductionDataLoadException) {
                insertProductionDataLoadExceptionUsingJDBC(
                        pendingProductionDataLoadException
                );
            }
        }
    }

    /**
     * Counts rows with this object ID; a null result from queryForObject is treated as not found.
     */
    private boolean productionObjectExistsUsingJDBC(UUID uuidProductionObjectID) {

        String stringSql = """
        select count(*)
        from BIFREF_PRODUCTION_OBJECT
        where PRODUCTION_OBJECT_ID = ?
        """;

        Integer integerCount = jdbcTemplate.queryForObject(
                stringSql,
                Integer.class,
                uuidProductionObjectID
        );

        return integerCount != null && integerCount > 0;
    }

    /**
     * Flushes one batch. It collects the objects that still need inserting, all activities and all
     * attached exceptions, then writes them as three batched inserts. Stored objects with new counts
     * are updated as their rows are met. An empty or null list writes nothing and returns zeros.
     */
    private ProductionDataLoadBatchSaveResult saveProductionDataLoadBatchUsingJDBC(
            List<PendingProductionDataLoadSave> listOfPendingProductionDataLoadSave,
            List<UUID> listOfInsertedProductionObjectID
    ) {

        if (listOfPendingProductionDataLoadSave == null || listOfPendingProductionDataLoadSave.isEmpty()) {
            return new ProductionDataLoadBatchSaveResult(0, 0, 0, 0);
        }

        // The three lists gather what the loop decides, and the queued-ID list tracks objects
        // queued in this batch only.
        List<PendingProductionObjectInsert> listOfPendingProductionObjectInsert =
                new ArrayList<>();

        List<ProductionObjectActivity> listOfProductionObjectActivityInsert =
                new ArrayList<>();

        List<PendingProductionDataLoadException> listOfPendingProductionDataLoadExceptionInsert =
                new ArrayList<>();

        List<UUID> listOfQueuedProductionObjectID = new ArrayList<>();

        int intProductionObjectsUpdated = 0;

        for (PendingProductionDataLoadSave pendingProductionDataLoadSave : listOfPendingProductionDataLoadSave) {
            ProductionObjectActivity productionObjectActivity =
                    pendingProductionDataLoadSave.productionObjectActivity();

            if (productionObjectActivity == null) {
                continue;
            }

            ProductionObject productionObject = productionObjectActivity.getProductionObjectID();

            // Thrown before any of the three batched inserts run, though updates issued for
            // earlier rows of this batch have already been sent.
            if (productionObject == null) {
                throw new IllegalStateException("ProductionObjectActivity has no ProductionObject.");
            }

            UUID uuidProductionObjectID = productionObject.getProductionObjectID();
            // The in-load list catches objects written by an earlier batch of this load. The
            // database check catches objects stored before this load. An object is queued only
            // when both are false and it is not already queued in this batch, so a later row in
            // the same batch with the same box is not queued a second time. Its ID is recorded as
            // inserted only after the object insert succeeds.
            boolean booleanAlreadyInsertedInThisLoad = listOfInsertedProductionObjectID.contains(uuidProductionObjectID)
                    || listOfQueuedProductionObjectID.contains(uuidProductionObjectID);
            // Runs one count query per queued row, even for boxes already known in this load.
            // Example: a batch with two rows for a new box and one row for a box stored earlier
            // queues the new box once, skips it on its second row, and runs the update for the
            // stored box, which returns 1 only if its bundle or page count differs.
            boolean booleanAlreadyExistsInDatabase = productionObjectExistsUsingJDBC(uuidProductionObjectID);

            if (!booleanAlreadyInsertedInThisLoad && !booleanAlreadyExistsInDatabase) {
                listOfPendingProductionObjectInsert.add(
                        new PendingProductionObjectInsert(
                                productionObject,
                                pendingProductionDataLoadSave.podResolvedCreatedByUser(),
                                pendingProductionDataLoadSave.podLoadRawRow()
                        )
                );

                listOfQueuedProductionObjectID.add(uuidProductionObjectID);
            } else if (!booleanAlreadyInsertedInThisLoad) {
                // An object stored before this load is written back only when this row's counts
                // differ from the stored ones, and only then counts as updated.
                intProductionObjectsUpdated = intProductionObjectsUpdated + jdbcTemplate.update(
                        """
                        update BIFREF_PRODUCTION_OBJECT
                        set BUNDLE_COUNT = ?, PAGE_COUNT = ?, LAST_MODIFIED_BY = ?,
                        \tLAST_MODIFIED_DATE = coalesce(?, current_timestamp), VERSION = VERSION + 1
                        where PRODUCTION_OBJECT_ID = ?
                        \tand (BUNDLE_COUNT is distinct from ? or PAGE_COUNT is distinct from ?)
                        """,
                        productionObject.getBundleCount(),
                        productionObject.getPageCount(),
                        productionObject.getLastModifiedBy(),
                        productionObject.getLastModifiedDate(),
                        uuidProductionObjectID,
                        productionObject.getBundleCount(),
                        productionObject.getPageCount()
                );
            }

            // Every non-null activity is inserted whichever case its object fell into.
            listOfProductionObjectActivityInsert.add(productionObjectActivity);

            if (pendingProductionDataLoadSave.listOfPendingProductionDataLoadException() != null) {
                listOfPendingProductionDataLoadExceptionInsert.addAll(
                        pendingProductionDataLoadSave.listOfPendingProductionDataLoadException()
                );
            }
        }

        // Objects are written first so each activity's object row is present before the activities
        // go in. Their IDs are recorded as inserted only after this returns, so if the object
        // insert throws, none of this batch's IDs are recorded.
        int intProductionObjectsInserted =
                batchInsertProductionObjectsUsingJDBC(listOfPendingProductionObjectInsert);

        listOfInsertedProductionObjectID.addAll(listOfQueuedProductionObjectID);

        // Given the whole queue; the count it returns is the queue's size.
        int intProductionObjectActivitiesInserted =
                batchInsertProductionObjectActivitiesUsingJDBC(listOfPendingProductionDataLoadSave);

        int intProductionDataLoadExceptionsInserted =
                batchInsertProductionDataLoadExceptionsUsingJDBC(listOfPendingProductionDataLoadExceptionInsert);

        getLogger().warn(
                "POD BATCH SAVE COMPLETE. productionObjectsInserted={}, activitiesInserted={}, exceptionsInserted={}",
                intProductionObjectsInserted,
                intProductionObjectActivitiesInserted,
                intProductionDataLoadExceptionsInserted
        );

        return new ProductionDataLoadBatchSaveResult(
                intProductionObjectsInserted,
                intProductionObjectsUpdated,
                intProductionObjectActivitiesInserted,
                intProductionDataLoadExceptionsInserted
        );
    }

    /**
     * Builds one argument array per queued object and sends them in one batchUpdate, with VERSION
     * starting at 1. It returns the number of arrays, not driver row counts. A blank or
     * unparseable Created value becomes the current time; a blank Modified value takes the created
     * time.
     */
    private int batchInsertProductionObjectsUsingJDBC(
            List<PendingProductionObjectInsert> listOfPendingProductionObjectInsert
    ) {

        if (listOfPendingProductionObjectInsert == null || listOfPendingProductionObjectInsert.isEmpty()) {
            return 0;
        }

        String stringSqlInsertProductionObject = """
        insert into BIFREF_PRODUCTION_OBJECT (
        \tPRODUCTION_OBJECT_ID,
        \tVERSION,
        \tSOURCE_RECORD_ID,
        \tPRODUCTION_OBJECT_IDENTIFIER,
        \tDEPARTMENT_ID,
        \tPRODUCTION_OBJECT_TYPE_ID,
        \tBUNDLE_COUNT,
        \tPAGE_COUNT,
        \tCOMMENTS,
        \tCREATED_BY,
        \tCREATED_DATE,
        \tLAST_MODIFIED_BY,
        \tLAST_MODIFIED_DATE
        )
        values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """;

        List<Object[]> listOfBatchArgument = new ArrayList<>();

        for (PendingProductionObjectInsert pendingProductionObjectInsert : listOfPendingProductionObjectInsert) {
            ProductionObject productionObject = pendingProductionObjectInsert.productionObject();
            PODResolvedCreatedByUser podResolvedCreatedByUser = pendingProductionObjectInsert.podResolvedCreatedByUser();
            PODLoadRawRow podLoadRawRow = pendingProductionObjectInsert.podLoadRawRow();

            String stringCreatedByUsername =
                    podResolvedCreatedByUser.userCreatedBy().getUsername();

            // A parsed value keeps its wall-clock time and is labelled UTC; the now() fallback
            // uses the system default offset.
            OffsetDateTime offsetDateTimeCreated =
                    parseOffsetDateTimeFromLocalDateTimeString(podLoadRawRow.getStringCreated());

            OffsetDateTime offsetDateTimeModified =
                    parseOffsetDateTimeFromLocalDateTimeString(podLoadRawRow.getStringModified());

            if (offsetDateTimeCreated == null) {
                offsetDateTimeCreated = OffsetDateTime.now();
            }

            if (offsetDateTimeModified == null) {
                offsetDateTimeModified = offsetDateTimeCreated;
            }

            // Array order must match the column list above; department and document type are sent
            // as their IDs, or null when absent.
            listOfBatchArgument.add(
                    new Object[]{
                            productionObject.getProductionObjectID(),
                            1,
                            productionObject.getSourceRecordID(),
                            productionObject.getProductionObjectIdentifier(),
                            productionObject.getDepartmentID() == null
                                    ? null
                                    : productionObject.getDepartmentID().getDepartmentID(),
                            productionObject.getProductionObjectTypeID() == null
                                    ? null
                                    : productionObject.getProductionObjectTypeID().getProductionObjectTypeID(),
                            productionObject.getBundleCount(),
                            productionObject.getPageCount(),
                            productionObject.getComments(),
                            stringCreatedByUsername,
                            offsetDateTimeCreated,
                            stringCreatedByUsername,
                            offsetDateTimeModified
                    }
            );
        }

        jdbcTemplate.batchUpdate(stringSqlInsertProductionObject, listOfBatchArgument);

        return listOfBatchArgument.size();
    }

    /**
     * Same pattern for activities: one array per queued row, one batchUpdate, and the queue size
     * as the count. Created and modified times are taken again from the raw row, not from the
     * values set on the entity during building.
     */
    private int batchInsertProductionObjectActivitiesUsingJDBC(
            List<PendingProductionDataLoadSave> listOfPendingProductionDataLoadSave
    ) {

        if (listOfPendingProductionDataLoadSave == null || listOfPendingProductionDataLoadSave.isEmpty()) {
            return 0;
        }

        String stringSqlInsertProductionObjectActivity = """
        insert into BIFREF_PRODUCTION_OBJECT_ACTIVITY (
        \tPRODUCTION_OBJECT_ACTIVITY_ID,
        \tVERSION,
        \tSOURCE_RECORD_ID,
        \tPRODUCTION_OBJECT_ID,
        \tPRODUCTION_OBJECT_TYPE_PROCESS_STEP_ID,
        \tSTART_TIMESTAMP,
        \tCOMPLETION_TIMESTAMP,
        \tCOMMENTS,
        \tCREATED_BY,
        \tCREATED_DATE,
        \tLAST_MODIFIED_BY,
        \tLAST_MODIFIED_DATE
        )
        values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """;

        List<Object[]> listOfBatchArgument = new ArrayList<>();

        for (PendingProductionDataLoadSave pendingProductionDataLoadSave : listOfPendingProductionDataLoadSave) {
            ProductionObjectActivity productionObjectActivity =
                    pendingProductionDataLoadSave.productionObjectActivity();

            PODResolvedCreatedByUser podResolvedCreatedByUser =
                    pendingProductionDataLoadSave.podResolvedCreatedByUser();

            PODLoadRawRow podLoadRawRow =
                    pendingProductionDataLoadSave.podLoadRawRow();

            String stringCreatedByUsername =
                    podResolvedCreatedByUser.userCreatedBy().getUsername();

            OffsetDateTime offsetDateTimeCreated =
                    parseOffsetDateTimeFromLocalDateTimeString(podLoadRawRow.getStringCreated());

            OffsetDateTime offsetDateTimeModified =
                    parseOffsetDateTimeFromLocalDateTimeString(podLoadRawRow.getStringModified());

            if (offsetDateTimeCreated == null) {
                offsetDateTimeCreated = OffsetDateTime.now();
            }

            if (offsetDateTimeModified == null) {
                offsetDateTimeModified = offsetDateTimeCreated;
            }

            // The start time is always set because validation required it to parse; the completion
            // time is null when Completed Time is blank or matches no format.
            listOfBatchArgument.add(
                    new Object[]{
                            productionObjectActivity.getProductionObjectActivityID(),
                            1,
                            productionObjectActivity.getSourceRecordID(),
                            productionObjectActivity.getProductionObjectID() == null
                                    ? null
                                    : productionObjectActivity.getProductionObjectID().getProductionObjectID(),
                            productionObjectActivity.getProductionObjectTypeProcessStepID() == null
                                    ? null
                                    : productionObjectActivity.getProductionObjectTypeProcessStepID().getProductionObjectTypeProcessStepID(),
                            productionObjectActivity.getStartTimestamp(),
                            productionObjectActivity.getCompletionTimestamp(),
                            productionObjectActivity.getComments(),
                            stringCreatedByUsername,
                            offsetDateTimeCreated,
                            stringCreatedByUsername,
                            offsetDateTimeModified
                    }
            );
        }

        jdbcTemplate.batchUpdate(
                stringSqlInsertProductionObjectActivity,
                listOfBatchArgument
        );

        return listOfBatchArgument.size();
    }

    /**
     * One timestamp is shared by every exception in the batch, and each row gets a random ID.
     * safeString turns null text fields into empty strings, so blanks are stored rather than NULL;
     * the parent ID is passed as it is.
     */
    private int batchInsertProductionDataLoadExceptionsUsingJDBC(
            List<PendingProductionDataLoadException> listOfPendingProductionDataLoadException
    ) {

        if (listOfPendingProductionDataLoadException == null || listOfPendingProductionDataLoadException.isEmpty()) {
            return 0;
        }

        String stringSqlInsertProductionDataLoadException = """
        insert into BIFREF_PRODUCTION_DATA_LOAD_EXCEPTION (
        \tPRODUCTION_DATA_LOAD_EXCEPTION_ID,
        \tPARENT_TYPE_CODE,
        \tPARENT_ID,
        \tSOURCE_RECORD_ID,
        \tEXCEPTION_TYPE_CODE,
        \tEXCEPTION_TYPE_NAME,
        \tSTATUS_CODE,
        \tEXCEPTION_MESSAGE,
        \tRAW_VALUE,
        \tRESOLVED_EXCEPTION_VALUE,
        \tVERSION,
        \tCREATED_BY,
        \tCREATED_DATE,
        \tLAST_MODIFIED_BY,
        \tLAST_MODIFIED_DATE
        )
        values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """;

        List<Object[]> listOfBatchArgument = new ArrayList<>();
        OffsetDateTime offsetDateTimeNow = OffsetDateTime.now();

        for (PendingProductionDataLoadException pendingProductionDataLoadException : listOfPendingProductionDataLoadException) {
            String stringCreatedByUsername =
                    safeString(pendingProductionDataLoadException.stringCreatedByUsername());

            listOfBatchArgument.add(
                    new Object[]{
                            UUID.randomUUID(),
                            pendingProductionDataLoadException.enumerationParentTypeCode().getId(),
                            pendingProductionDataLoadException.uuidParentID(),
                            safeString(pendingProductionDataLoadException.stringSourceRecordID()),
                            safeString(pendingProductionDataLoadException.stringExceptionTypeCode()),
                            safeString(pendingProductionDataLoadException.stringExceptionTypeName()),
                            "UNRESOLVED",
                            safeString(pendingProductionDataLoadException.stringExceptionMessage()),
                            safeString(pendingProductionDataLoadException.stringRawValue()),
                            safeString(pendingProductionDataLoadException.stringResolvedExceptionValue()),
                            1,
                            stringCreatedByUsername,
                            offsetDateTimeNow,
                            stringCreatedByUsername,
                            offsetDateTimeNow
                    }
            );
        }

        jdbcTemplate.batchUpdate(
                stringSqlInsertProductionDataLoadException,
                listOfBatchArgument
        );

        return listOfBatchArgument.size();
    }

    /**
     * Single-row form of the object insert used by
     * saveProductionObjectAndActivityImmediatelyUsingJDBC, with the same columns, VERSION 1 and
     * the same timestamp fallbacks as the batch form.
     */
    private void insertProductionObjectUsingJDBC(
            ProductionObject productionObject,
            PODResolvedCreatedByUser podResolvedCreatedByUser,
            PODLoadRawRow podLoadRawRow
    ) {

        String stringSqlInsertProductionObject = """
        insert into BIFREF_PRODUCTION_OBJECT (
        \tPRODUCTION_OBJECT_ID,
        \tVERSION,
        \tSOURCE_RECORD_ID,
        \tPRODUCTION_OBJECT_IDENTIFIER,
        \tDEPARTMENT_ID,
        \tPRODUCTION_OBJECT_TYPE_ID,
        \tBUNDLE_COUNT,
        \tPAGE_COUNT,
        \tCOMMENTS,
        \tCREATED_BY,
        \tCREATED_DATE,
        \tLAST_MODIFIED_BY,
        \tLAST_MODIFIED_DATE
        )
        values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """;

        String stringCreatedByUsername =
                podResolvedCreatedByUser.userCreatedBy().getUsername();

        OffsetDateTime offsetDateTimeCreated =
                parseOffsetDateTimeFromLocalDateTimeString(podLoadRawRow.getStringCreated());

        OffsetDateTime offsetDateTimeModified =
                parseOffsetDateTimeFromLocalDateTimeString(podLoadRawRow.getStringModified());

        if (offsetDateTimeCreated == null) {
            offsetDateTimeCreated = OffsetDateTime.now();
        }

        if (offsetDateTimeModified == null) {
            offsetDateTimeModified = offsetDateTimeCreated;
        }

        jdbcTemplate.update(
                stringSqlInsertProductionObject,
                productionObject.getProductionObjectID(),
                1,
                productionObject.getSourceRecordID(),
                productionObject.getProductionObjectIdentifier(),
                productionObject.getDepartmentID() == null
                        ? null
                        : productionObject.getDepartmentID().getDepartmentID(),
                productionObject.getProductionObjectTypeID() == null
                        ? null
                        : productionObject.getProductionObjectTypeID().getProductionObjectTypeID(),
                productionObject.getBundleCount(),
                productionObject.getPageCount(),
                productionObject.getComments(),
                stringCreatedByUsername,
                offsetDateTimeCreated,
                stringCreatedByUsername,
                offsetDateTimeModified
        );
    }

    /**
     * Single-row form of the activity insert, with the same columns and timestamp fallbacks as the
     * batch form.
     */
    private void insertProductionObjectActivityUsingJDBC(
            ProductionObjectActivity productionObjectActivity,
            PODResolvedCreatedByUser podResolvedCreatedByUser,
            PODLoadRawRow podLoadRawRow
    ) {

        String stringSqlInsertProductionObjectActivity = """
        insert into BIFREF_PRODUCTION_OBJECT_ACTIVITY (
        \tPRODUCTION_OBJECT_ACTIVITY_ID,
        \tVERSION,
        \tSOURCE_RECORD_ID,
        \tPRODUCTION_OBJECT_ID,
        \tPRODUCTION_OBJECT_TYPE_PROCESS_STEP_ID,
        \tSTART_TIMESTAMP,
        \tCOMPLETION_TIMESTAMP,
        \tCOMMENTS,
        \tCREATED_BY,
        \tCREATED_DATE,
        \tLAST_MODIFIED_BY,
        \tLAST_MODIFIED_DATE
        )
        values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """;

        String stringCreatedByUsername =
                podResolvedCreatedByUser.userCreatedBy().getUsername();

        OffsetDateTime offsetDateTimeCreated =
                parseOffsetDateTimeFromLocalDateTimeString(podLoadRawRow.getStringCreated());

        OffsetDateTime offsetDateTimeModified =
                parseOffsetDateTimeFromLocalDateTimeString(podLoadRawRow.getStringModified());

        if (offsetDateTimeCreated == null) {
            offsetDateTimeCreated = OffsetDateTime.now();
        }

        if (offsetDateTimeModified == null) {
            offsetDateTimeModified = offsetDateTimeCreated;
        }

        jdbcTemplate.update(
                stringSqlInsertProductionObjectActivity,
                productionObjectActivity.getProductionObjectActivityID(),
                1,
                productionObjectActivity.getSourceRecordID(),
                productionObjectActivity.getProductionObjectID() == null
                        ? null
                        : productionObjectActivity.getProductionObjectID().getProductionObjectID(),
                productionObjectActivity.getProductionObjectTypeProcessStepID() == null
                        ? null
                        : productionObjectActivity.getProductionObjectTypeProcessStepID().getProductionObjectTypeProcessStepID(),
                productionObjectActivity.getStartTimestamp(),
                productionObjectActivity.getCompletionTimestamp(),
                productionObjectActivity.getComments(),
                stringCreatedByUsername,
                offsetDateTimeCreated,
                stringCreatedByUsername,
                offsetDateTimeModified
        );
    }

    /**
     * Single-row form of the exception insert; it takes its own current time and a fresh random ID
     * for each call.
     */
    private void insertProductionDataLoadExceptionUsingJDBC(
            PendingProductionDataLoadException pendingProductionDataLoadException
    ) {

        String stringSqlInsertProductionDataLoadException = """
        insert into BIFREF_PRODUCTION_DATA_LOAD_EXCEPTION (
        \tPRODUCTION_DATA_LOAD_EXCEPTION_ID,
        \tPARENT_TYPE_CODE,
        \tPARENT_ID,
        \tSOURCE_RECORD_ID,
        \tEXCEPTION_TYPE_CODE,
        \tEXCEPTION_TYPE_NAME,
        \tSTATUS_CODE,
        \tEXCEPTION_MESSAGE,
        \tRAW_VALUE,
        \tRESOLVED_EXCEPTION_VALUE,
        \tVERSION,
        \tCREATED_BY,
        \tCREATED_DATE,
        \tLAST_MODIFIED_BY,
        \tLAST_MODIFIED_DATE
        )
        values (
        \t?,
        \t?,
        \t?,
        \t?,
        \t?,
        \t?,
        \t?,
        \t?,
        \t?,
        \t?,
        \t?,
        \t?,
        \t?,
        \t?,
        \t?
        )
        """;

        OffsetDateTime offsetDateTimeNow = OffsetDateTime.now();

        jdbcTemplate.update(
                stringSqlInsertProductionDataLoadException,
                UUID.randomUUID(),
                pendingProductionDataLoadException.enumerationParentTypeCode().getId(),
                pendingProductionDataLoadException.uuidParentID(),
                safeString(pendingProductionDataLoadException.stringSourceRecordID()),
                safeString(pendingProductionDataLoadException.stringExceptionTypeCode()),
                safeString(pendingProductionDataLoadException.stringExceptionTypeName()),
                "UNRESOLVED",
                safeString(pendingProductionDataLoadException.stringExceptionMessage()),
                safeString(pendingProductionDataLoadException.stringRawValue()),
                safeString(pendingProductionDataLoadException.stringResolvedExceptionValue()),
                1,
                safeString(pendingProductionDataLoadException.stringCreatedByUsername()),
                offsetDateTimeNow,
                safeString(pendingProductionDataLoadException.stringCreatedByUsername()),
                offsetDateTimeNow
        );
    }

    /**
     * Maps null to an empty string so text columns and messages never get null.
     */
    private String safeString(String stringValue) {
        return stringValue == null ? "" : stringValue;
    }

    /**
     * Every text field comes from getColumnValue, so each is trimmed and is "" when the record is
     * too short, never null. The record number is narrowed to int with intValue.
     */
    private PODLoadRawRow createPODLoadRawRowFromCSVRecord(
            CSVRecord csvRecordRow,
            Long longCSVRowNumber
    ) {
        PODLoadRawRow podLoadRawRow = new PODLoadRawRow();

        podLoadRawRow.setIntegerSourceRowNumber(
                longCSVRowNumber == null ? null : longCSVRowNumber.intValue()
        );

        podLoadRawRow.setStringDepartment(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_DEPARTMENT)
        );

        podLoadRawRow.setStringProcessStep(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_PROCESS_STEP)
        );

        podLoadRawRow.setStringDocumentType(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_DOCUMENT_TYPE)
        );

        podLoadRawRow.setStringBoxNumber(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_BOX_NUMBER)
        );

        podLoadRawRow.setStringStartBoxTime(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_TIMESTAMP_START)
        );

        podLoadRawRow.setStringCompletedTime(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_TIMESTAMP_COMPLETION)
        );

        podLoadRawRow.setStringBundleAmount(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_BUNDLE_AMOUNT)
        );

        podLoadRawRow.setStringPageCount(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_PAGE_COUNT)
        );

        podLoadRawRow.setStringSignInRegular(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_SIGN_IN_REGULAR)
        );

        podLoadRawRow.setStringSignInOT(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_SIGN_IN_OT)
        );

        podLoadRawRow.setStringSignOut(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_SIGN_OUT)
        );

        podLoadRawRow.setStringCreatedBy(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_CREATED_BY)
        );

        podLoadRawRow.setStringCreated(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_CREATED)
        );

        podLoadRawRow.setStringModified(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_MODIFIED)
        );

        podLoadRawRow.setStringComments(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_COMMENTS)
        );

        podLoadRawRow.setStringUserName(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_USERNAME)
        );

        podLoadRawRow.setStringTeamMember(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_TEAM_MEMBER)
        );

        podLoadRawRow.setStringSourceSystemID(
                getColumnValue(csvRecordRow, PODLoaderService.INT_CSV_COLUMN_RECORD_NUMBER)
        );

        return podLoadRawRow;
    }

    /**
     * Any text in one of the eight activity columns makes an activity row; any text in the three
     * sign columns makes a time row. Example: a row with only a box number loads as an activity, a
     * row with only a sign-out time is a time row, and a row with both, or with none of the
     * eleven, is UNKNOWN. A row with only a page count is still an activity row and then fails
     * validation.
     */
    private PODLoadRecordType determinePODLoadRecordType(PODLoadRawRow podLoadRawRow) {
        if (podLoadRawRow == null) {
            return PODLoadRecordType.UNKNOWN;
        }

        boolean booleanHasProductionObjectActivityFields =
                hasText(podLoadRawRow.getStringDepartment())
                        || hasText(podLoadRawRow.getStringProcessStep())
                        || hasText(podLoadRawRow.getStringDocumentType())
                        || hasText(podLoadRawRow.getStringBoxNumber())
                        || hasText(podLoadRawRow.getStringStartBoxTime())
                        || hasText(podLoadRawRow.getStringCompletedTime())
                        || hasText(podLoadRawRow.getStringBundleAmount())
                        || hasText(podLoadRawRow.getStringPageCount());

        boolean booleanHasPODTimeFields =
                hasText(podLoadRawRow.getStringSignInRegular())
                        || hasText(podLoadRawRow.getStringSignInOT())
                        || hasText(podLoadRawRow.getStringSignOut());

        if (booleanHasProductionObjectActivityFields && !booleanHasPODTimeFields) {
            return PODLoadRecordType.PRODUCTION_OBJECT_ACTIVITY;
        }

        if (booleanHasPODTimeFields && !booleanHasProductionObjectActivityFields) {
            return PODLoadRecordType.POD_TIME;
        }

        return PODLoadRecordType.UNKNOWN;
    }

    /**
     * Finds the document type by name or code, else the 'Unknown' type, adding an
     * UNRECOGNIZED_DOCUMENT_TYPE exception against the given object when it falls back. It throws
     * when 'Unknown' is missing too. The object must already have its ID, because the exception is
     * parented to it.
     */
    private ProductionObjectType resolveProductionObjectTypeForLoad(
            PODLoadRawRow podLoadRawRow,
            ProductionObject productionObject,
            PODResolvedCreatedByUser podResolvedCreatedByUser,
            List<PendingProductionDataLoadException> listOfPendingProductionDataLoadException
    ) {

        String stringRawDocumentType = podLoadRawRow.getStringDocumentType();

        ProductionObjectType productionObjectType =
                findProductionObjectTypeByNameOrCode(stringRawDocumentType);

        if (productionObjectType != null) {
            return productionObjectType;
        }

        ProductionObjectType productionObjectTypeUnknown =
                findProductionObjectTypeByNameOrCode("Unknown");

        if (productionObjectTypeUnknown == null) {
            throw new IllegalStateException(
                    "The document type '"
                            + safeString(stringRawDocumentType)
                            + "' could not be resolved, and the fallback document type 'Unknown' was not found."
            );
        }

        listOfPendingProductionDataLoadException.add(
                new PendingProductionDataLoadException(
                        EnumerationParentTypeCode.PRODUCTION_OBJECT,
                        productionObject.getProductionObjectID(),
                        podLoadRawRow.getStringSourceSystemID(),
                        "UNRECOGNIZED_DOCUMENT_TYPE",
                        "Unrecognized Document Type",
                        "The document type '"
                                + safeString(stringRawDocumentType)
                                + "' is not recognized. The production object data was loaded using the document type 'Unknown'.",
                        stringRawDocumentType,
                        "Unknown",
                        podResolvedCreatedByUser.userCreatedBy().getUsername()
                )
        );

        return productionObjectTypeUnknown;
    }

    /**
     * Tries the Created By text as a username, then as "Lastname, Firstname M"; if both fail it
     * uses the 'unknown' user and sets the fallback flag so the caller records an
     * UNRECOGNIZED_USER exception.
     */
    private PODResolvedCreatedByUser resolveCreatedByUserOrUnknown(
            PODLoadRawRow podLoadRawRow
    ) {

        String stringRawCreatedBy =
                podLoadRawRow == null ? null : podLoadRawRow.getStringCreatedBy();

        User userCreatedBy = findBIFREFUserByCreatedBy(stringRawCreatedBy);

        if (userCreatedBy != null) {
            return new PODResolvedCreatedByUser(
                    userCreatedBy,
                    false,
                    stringRawCreatedBy
            );
        }

        User userUnknown = findBIFREFUserByExactUsername("unknown");

        // Throws rather than loading a row with no creator; the load loop turns this into a
        // podload999 failure.
        if (userUnknown == null) {
            throw new IllegalStateException(
                    "The Created By value '"
                            + stringRawCreatedBy
                            + "' could not be resolved, and the fallback user 'unknown' was not found in BIFREF_User."
            );
        }

        getLogger().warn(
                "POD CREATED BY USER NOT RESOLVED. rawCreatedBy='{}'. Using fallback username='unknown'.",
                stringRawCreatedBy
        );

        return new PODResolvedCreatedByUser(
                userUnknown,
                true,
                stringRawCreatedBy
        );
    }

    /**
     * Matches username trimmed and case-insensitive on both sides; blank input returns null
     * without a query.
     */
    private User findBIFREFUserByExactUsername(String stringUsername) {

        if (!hasText(stringUsername)) {
            return null;
        }

        return dataManager
                .load(User.class)
                .query("""
                                select e
                                from BIFREF_User e
                                where lower(trim(e.username)) = lower(trim(:username))
                                """
                        )
                .parameter("username", stringUsername.trim())
                .optional()
                .orElse(null);
    }

    /**
     * Checks the source ID, the four required activity fields and the start time, adding one
     * report row per failed check. The row is loadable only if every check passes.
     */
    private boolean validateProductionObjectActivityRawRow(
            PODLoadRawRow podLoadRawRow,
            Long longCSVRowNumber,
            Integer intRecordNumber,
            List<PODLoadExceptionReportRow> listOfPODLoadExceptionReportRow
    ) {

        boolean booleanIsValid = true;

        // No record number can be parsed from a blank ID, so this report row carries null.
        if (isBlank(podLoadRawRow.getStringSourceSystemID())) {
            addPODLoadException(
                    listOfPODLoadExceptionReportRow,
                    null,
                    longCSVRowNumber,
                    "podload002",
                    "Missing Source Record ID",
                    "Source Record ID is missing. Raw value: "
                            + podLoadRawRow.getStringSourceSystemID()
            );

            booleanIsValid = false;
        }

        if (isBlank(podLoadRawRow.getStringDepartment())
                || isBlank(podLoadRawRow.getStringProcessStep())
                || isBlank(podLoadRawRow.getStringDocumentType())
                || isBlank(podLoadRawRow.getStringBoxNumber())) {
            addPODLoadException(
                    listOfPODLoadExceptionReportRow,
                    intRecordNumber,
                    longCSVRowNumber,
                    "podload003",
                    "Required Production Object Activity Field Missing",
                    "Department, Process Step, Document Type, or Box Number is missing."
            );

            booleanIsValid = false;
        }

        // Only the start time must parse; the completion time is not checked. A value that matches
        // none of the four formats gives null here and podload004.
        if (parseLocalDateTimeFlexible(podLoadRawRow.getStringStartBoxTime()) == null) {
            addPODLoadException(
                    listOfPODLoadExceptionReportRow,
                    intRecordNumber,
                    longCSVRowNumber,
                    "podload004",
                    "Timestamp Parse Failed",
                    "Start_Box_Time could not be parsed. Raw value: "
                            + podLoadRawRow.getStringStartBoxTime()
            );

            booleanIsValid = false;
        }

        return booleanIsValid;
    }

    /**
     * Resolves department, document type and process step, each with an 'Unknown' fallback, finds
     * or creates the box's object, and builds a new activity. Each fallback adds a persisted
     * exception, object-level ones against the object and the process-step one against the
     * activity.
     */
    private ProductionObjectActivityBuildResult createOrUpdateProductionObjectActivityFromRawRow(
            PODLoadRawRow podLoadRawRow,
            PODResolvedCreatedByUser podResolvedCreatedByUser,
            Integer intRecordNumber,
            Long longCSVRowNumber,
            List<PODLoadExceptionReportRow> listOfPODLoadExceptionReportRow,
            Map<String, ProductionObject> mapOfPendingProductionObjectByIdentifier
    ) {

        String stringCreatedByUsername =
                podResolvedCreatedByUser.userCreatedBy().getUsername();

        List<PendingProductionDataLoadException> listOfPendingProductionDataLoadException =
                new ArrayList<>();

        String stringRawDepartment =
                podLoadRawRow.getStringDepartment();

        // Departments are matched on their abbreviation, not on a name.
        Department department =
                findDepartmentByName(stringRawDepartment);

        boolean booleanDepartmentWasUnknown =
                false;

        if (department == null) {
            department = findDepartmentByName("Unknown");

            booleanDepartmentWasUnknown = true;

            // Without even an 'Unknown' department the row cannot be built; it returns null with
            // podload010 reported, and the caller counts the row as failed.
            if (department == null) {
                addPODLoadException(
                        listOfPODLoadExceptionReportRow,
                        intRecordNumber,
                        longCSVRowNumber,
                        "podload010",
                        "Department Resolution Failure",
                        "Department could not be resolved and fallback Department 'Unknown' does not exist. Raw value: "
                                + stringRawDepartment
                );

                return null;
            }
        }

        String stringRawDocumentType =
                podLoadRawRow.getStringDocumentType();

        ProductionObjectType productionObjectType =
                findProductionObjectTypeByNameOrCode(stringRawDocumentType);

        boolean booleanProductionObjectTypeWasUnknown =
                false;

        if (productionObjectType == null) {
            productionObjectType =
                    findProductionObjectTypeByNameOrCode("Unknown");

            booleanProductionObjectTypeWasUnknown =
                    true;

            if (productionObjectType == null) {
                // A missing 'Unknown' document type throws instead of returning null, so the row
                // is reported as podload999, not with its own code.
                throw new IllegalStateException(
                        "The document type '"
                                + safeString(stringRawDocumentType)
                                + "' could not be resolved, and the fallback document type 'Unknown' was not found."
                );
            }

            getLogger().warn(
                    "PRODUCTION OBJECT TYPE RESOLUTION FAILED. csvRow={}, sourceRecordID={}, rawDocumentType={}. Using fallback document type 'Unknown'.",
                    longCSVRowNumber,
                    podLoadRawRow.getStringSourceSystemID(),
                    stringRawDocumentType
            );
        }

        String stringRawProcessStep =
                podLoadRawRow.getStringProcessStep();

        // The step is looked up within the resolved type, so after a fallback to the 'Unknown'
        // type the step, or its own 'Unknown' fallback, must belong to that type.
        ProductionObjectTypeProcessStep productionObjectTypeProcessStep =
                findProductionObjectTypeProcessStep(
                        productionObjectType,
                        stringRawProcessStep
                );

        boolean booleanProcessStepWasUnknown =
                false;

        if (productionObjectTypeProcessStep == null) {
            productionObjectTypeProcessStep =
                    findProductionObjectTypeProcessStep(
                            productionObjectType,
                            "Unknown"
                    );

            booleanProcessStepWasUnknown =
                    true;

            if (productionObjectTypeProcessStep == null) {
                // Without an 'Unknown' step for the type the row returns null with podload012, and
                // the caller counts it as failed.
                addPODLoadException(
                        listOfPODLoadExceptionReportRow,
                        intRecordNumber,
                        longCSVRowNumber,
                        "podload012",
                        "Process Step Resolution Failure",
                        "Process step could not be resolved and fallback Process Step 'Unknown' does not exist for Production Object Type ["
                                + productionObjectType.getName()
                                + "]. Raw value: "
                                + stringRawProcessStep
                );

                return null;
            }
        }

        ProductionObject productionObject =
                findOrCreateProductionObject(
                        podLoadRawRow,
                        podResolvedCreatedByUser,
                        department,
                        productionObjectType,
                        mapOfPendingProductionObjectByIdentifier
                );

        // Object-level exceptions are added for every row that falls back, so a box named by three
        // rows with an unrecognized type gets three stored exceptions. They come after
        // findOrCreateProductionObject because they need the object's ID.
        if (booleanProductionObjectTypeWasUnknown) {
            listOfPendingProductionDataLoadException.add(
                    new PendingProductionDataLoadException(
                            EnumerationParentTypeCode.PRODUCTION_OBJECT,
                            productionObject.getProductionObjectID(),
                            podLoadRawRow.getStringSourceSystemID(),
                            "UNRECOGNIZED_DOCUMENT_TYPE",
                            "Unrecognized Document Type",
                            "The document type '"
                                    + safeString(stringRawDocumentType)
                                    + "' is not recognized. The production object data was loaded using the document type 'Unknown'.",
                            stringRawDocumentType,
                            "Unknown",
                            stringCreatedByUsername
                    )
            );
        }

        if (booleanDepartmentWasUnknown) {
            listOfPendingProductionDataLoadException.add(
                    new PendingProductionDataLoadException(
                            EnumerationParentTypeCode.PRODUCTION_OBJECT,
                            productionObject.getProductionObjectID(),
                            podLoadRawRow.getStringSourceSystemID(),
                            "UNRECOGNIZED_DEPARTMENT",
                            "Unrecognized Department",
                            "The department '"
                                    + safeString(stringRawDepartment)
                                    + "' is not recognized. The production object data was loaded using the department 'Unknown'.",
                            stringRawDepartment,
                            "Unknown",
                            stringCreatedByUsername
                    )
            );
        }

        ProductionObjectActivity productionObjectActivity =
                metadata.create(ProductionObjectActivity.class);

        // Each loaded row becomes a new activity with a fresh ID; nothing here matches an activity
        // already stored with the same source record ID.
        productionObjectActivity.setProductionObjectActivityID(UUID.randomUUID());
        productionObjectActivity.setSourceRecordID(podLoadRawRow.getStringSourceSystemID());
        productionObjectActivity.setProductionObjectID(productionObject);
        productionObjectActivity.setProductionObjectTypeProcessStepID(productionObjectTypeProcessStep);

        productionObjectActivity.setStartTimestamp(
                parseLocalDateTimeFlexible(podLoadRawRow.getStringStartBoxTime())
        );

        productionObjectActivity.setCompletionTimestamp(
                parseLocalDateTimeFlexible(podLoadRawRow.getStringCompletedTime())
        );

        productionObjectActivity.setComments(
                buildProductionObjectActivityComments(podLoadRawRow)
        );

        // These entity values are not what gets written: the JDBC insert takes the username from
        // the resolved user and the times from the raw row again.
        productionObjectActivity.setCreatedBy(stringCreatedByUsername);
        productionObjectActivity.setCreatedDate(
                parseOffsetDateTimeFromLocalDateTimeString(podLoadRawRow.getStringCreated())
        );

        productionObjectActivity.setLastModifiedBy(stringCreatedByUsername);
        productionObjectActivity.setLastModifiedDate(
                parseOffsetDateTimeFromLocalDateTimeString(podLoadRawRow.getStringModified())
        );

        // Added after the activity has its ID, because this exception is parented to the activity.
        if (booleanProcessStepWasUnknown) {
            listOfPendingProductionDataLoadException.add(
                    new PendingProductionDataLoadException(
                            EnumerationParentTypeCode.PRODUCTION_OBJECT_ACTIVITY,
                            productionObjectActivity.getProductionObjectActivityID(),
                            podLoadRawRow.getStringSourceSystemID(),
                            "UNRECOGNIZED_PROCESS_STEP",
                            "Unrecognized Process Step",
                            "The process step '"
                                    + safeString(stringRawProcessStep)
                                    + "' is not recognized. The production object activity data was loaded using the process step 'Unknown'.",
                            stringRawProcessStep,
                            "Unknown",
                            stringCreatedByUsername
                    )
            );
        }

        return new ProductionObjectActivityBuildResult(
                productionObjectActivity,
                listOfPendingProductionDataLoadException
        );
    }

    /**
     * Joins the row's comment and a source-ID line with the platform line separator. Example:
     * comment "torn pages" and ID 1042 give "torn pages", a line break, "Source CSV Row ID: 1042";
     * with no comment only the ID line remains, and with neither the result is empty.
     */
    private String buildProductionObjectActivityComments(PODLoadRawRow podLoadRawRow) {
        StringBuilder stringBuilder = new StringBuilder();

        if (hasText(podLoadRawRow.getStringComments())) {
            stringBuilder.append(podLoadRawRow.getStringComments());
        }

        if (hasText(podLoadRawRow.getStringSourceSystemID())) {
            if (!stringBuilder.isEmpty()) {
                stringBuilder.append(System.lineSeparator());
            }

            stringBuilder.append("Source CSV Row ID: ")
                    .append(podLoadRawRow.getStringSourceSystemID());
        }

        return stringBuilder.toString();
    }

    /**
     * Reuses an object created earlier in this load, else loads a stored object by box number,
     * else creates one. New objects are put in the pending map; stored ones get the row's parsed
     * counts and a fresh last-modified stamp in memory, and the flush writes the counts back when
     * they changed.
     */
    private ProductionObject findOrCreateProductionObject(
            PODLoadRawRow podLoadRawRow,
            PODResolvedCreatedByUser podResolvedCreatedByUser,
            Department department,
            ProductionObjectType productionObjectType,
            Map<String, ProductionObject> mapOfPendingProductionObjectByIdentifier
    ) {
        String stringProductionObjectIdentifier = buildProductionObjectIdentifier(podLoadRawRow);

        // A map hit returns before counts and last-modified are read, so a box first created in
        // this load keeps the counts and modified stamp of its first row.
        if (mapOfPendingProductionObjectByIdentifier != null
                && mapOfPendingProductionObjectByIdentifier.containsKey(stringProductionObjectIdentifier)) {
            ProductionObject productionObjectPending =
                    mapOfPendingProductionObjectByIdentifier.get(stringProductionObjectIdentifier);

            checkSameDepartmentAndType(
                    productionObjectPending,
                    department,
                    productionObjectType,
                    stringProductionObjectIdentifier
            );

            return productionObjectPending;
        }

        // Matches the identifier exactly, unlike the trimmed, case-insensitive lookups elsewhere.
        // Stored objects are not put in the map, so every row for a stored box loads it again and
        // starts from the stored counts.
        ProductionObject productionObject = dataManager
                .load(ProductionObject.class)
                .query("""
                        select e
                        from BIFREF_ProductionObject e
                        where e.productionObjectIdentifier = :productionObjectIdentifier
                        """)
                .parameter("productionObjectIdentifier", stringProductionObjectIdentifier)
                .optional()
                .orElse(null);

        Integer integerBundleCount = parseIntegerOrNull(podLoadRawRow.getStringBundleAmount());
        Integer integerPageCount = parseIntegerOrNull(podLoadRawRow.getStringPageCount());

        if (productionObject == null) {
            productionObject = metadata.create(ProductionObject.class);

            productionObject.setProductionObjectID(UUID.randomUUID());
            productionObject.setSourceRecordID(podLoadRawRow.getStringSourceSystemID());
            productionObject.setProductionObjectIdentifier(stringProductionObjectIdentifier);
            productionObject.setDepartmentID(department);
            productionObject.setProductionObjectTypeID(productionObjectType);

            // A new object gets 0 for a blank or non-numeric count.
            productionObject.setBundleCount(integerBundleCount == null ? 0 : integerBundleCount);
            productionObject.setPageCount(integerPageCount == null ? 0 : integerPageCount);

            productionObject.setComments(buildProductionObjectComments(podLoadRawRow));
            productionObject.setCreatedBy(podResolvedCreatedByUser.userCreatedBy().getUsername());
            productionObject.setCreatedDate(
                    parseOffsetDateTimeFromLocalDateTimeString(podLoadRawRow.getStringCreated())
            );

            // Stored under the same key used above so later rows for this box, in any batch of
            // this load, share the instance and its ID.
            if (mapOfPendingProductionObjectByIdentifier != null) {
                mapOfPendingProductionObjectByIdentifier.put(
                        stringProductionObjectIdentifier,
                        productionObject
                );
            }

        } else {
            checkSameDepartmentAndType(
                    productionObject,
                    department,
                    productionObjectType,
                    stringProductionObjectIdentifier
            );

            // On a stored object only a parsed count replaces the stored one; a blank leaves it,
            // and the flush's update then finds nothing changed for that field.
            if (integerBundleCount != null) {
                productionObject.setBundleCount(integerBundleCount);
            }

            if (integerPageCount != null) {
                productionObject.setPageCount(integerPageCount);
            }
        }

        // Set on new and stored objects alike, but never on the map-hit path, which returned
        // earlier.
        productionObject.setLastModifiedBy(podResolvedCreatedByUser.userCreatedBy().getUsername());
        productionObject.setLastModifiedDate(
                parseOffsetDateTimeFromLocalDateTimeString(podLoadRawRow.getStringModified())
        );

        return productionObject;
    }

    /**
     * A box number that already exists, stored or created earlier in this load, with another
     * department or document type throws. The row catch in the main loop records this as
     * podload999, and the row is counted as failed.
     */
    private static void checkSameDepartmentAndType(
            ProductionObject productionObject,
            Department department,
            ProductionObjectType productionObjectType,
            String stringProductionObjectIdentifier
    ) {
        // A stored object with no department, or no type, skips that comparison.
        if (productionObject.getDepartmentID() != null
                && !productionObject.getDepartmentID().equals(department)) {
            throw new IllegalStateException(
                    "Existing ProductionObject has a different Department. Box Number: "
                            + stringProductionObjectIdentifier
            );
        }

        if (productionObject.getProductionObjectTypeID() != null
                && !productionObject.getProductionObjectTypeID().equals(productionObjectType)) {
            throw new IllegalStateException(
                    "Existing ProductionObject has a different ProductionObjectType. Box Number: "
                            + stringProductionObjectIdentifier
            );
        }
    }

    /**
     * Walks the cause chain, writing each class name and message. Example: an
     * IllegalStateException caused by an SQLException gives "java.lang.IllegalStateException: msg
     * | Caused by: java.sql.SQLException: msg2"; a null message leaves only the class name and
     * colon.
     */
    private String buildDeepExceptionMessage(Throwable throwable) {
        if (throwable == null) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        Throwable throwableCurrent = throwable;

        while (throwableCurrent != null) {
            if (!stringBuilder.isEmpty()) {
                stringBuilder.append(" | Caused by: ");
            }

            stringBuilder.append(throwableCurrent.getClass().getName())
                    .append(": ");

            if (throwableCurrent.getMessage() != null) {
                stringBuilder.append(throwableCurrent.getMessage());
            }

            throwableCurrent = throwableCurrent.getCause();
        }

        return stringBuilder.toString();
    }

    /**
     * The box number, trimmed, is the object's identity: "  B-12 " becomes "B-12". A blank box
     * throws, though validation has already rejected such rows.
     */
    private String buildProductionObjectIdentifier(PODLoadRawRow podLoadRawRow) {
        if (podLoadRawRow == null || isBlank(podLoadRawRow.getStringBoxNumber())) {
            throw new IllegalArgumentException(
                    "Box number is required to identify the ProductionObject."
            );
        }

        return podLoadRawRow.getStringBoxNumber().trim();
    }

    /**
     * Same shape as the activity comment but labelled as the first row, since the object keeps the
     * comment of the row that created it.
     */
    private String buildProductionObjectComments(PODLoadRawRow podLoadRawRow) {
        StringBuilder stringBuilder = new StringBuilder();

        if (hasText(podLoadRawRow.getStringComments())) {
            stringBuilder.append(podLoadRawRow.getStringComments());
        }

        if (hasText(podLoadRawRow.getStringSourceSystemID())) {
            if (!stringBuilder.isEmpty()) {
                stringBuilder.append(System.lineSeparator());
            }

            stringBuilder.append("First Source CSV Row ID: ")
                    .append(podLoadRawRow.getStringSourceSystemID());
        }

        return stringBuilder.toString();
    }

    /**
     * Matches the department abbreviation trimmed and case-insensitive; blank input returns null
     * without a query.
     */
    private Department findDepartmentByName(String stringDepartmentRaw) {
        if (!hasText(stringDepartmentRaw)) {
            return null;
        }

        String stringDepartment = stringDepartmentRaw.trim();

        return dataManager
                .load(Department.class)
                .query("""
                        select e
                        from BIFREF_Department e
                        where lower(trim(e.abbreviation)) = lower(trim(:department))
                        """)
                .parameter("department", stringDepartment)
                .optional()
                .orElse(null);
    }

    /**
     * Matches either the type's name or its code, trimmed and case-insensitive, so "Unknown" finds
     * the fallback type by either field.
     */
    private ProductionObjectType findProductionObjectTypeByNameOrCode(
            String stringProductionObjectTypeRaw
    ) {
        if (!hasText(stringProductionObjectTypeRaw)) {
            return null;
        }

        String stringProductionObjectType = stringProductionObjectTypeRaw.trim();

        return dataManager
                .load(ProductionObjectType.class)
                .query("""
                        select e
                        from BIFREF_ProductionObjectType e
                        where lower(trim(e.name)) = lower(trim(:productionObjectType))
                           or lower(trim(e.code)) = lower(trim(:productionObjectType))
                        """)
                .parameter("productionObjectType", stringProductionObjectType)
                .optional()
                .orElse(null);
    }

    /**
     * Limited to steps of the given type, matching the step's name or code trimmed and
     * case-insensitive; a null type or blank step returns null.
     */
    private ProductionObjectTypeProcessStep findProductionObjectTypeProcessStep(
            ProductionObjectType productionObjectType,
            String stringProcessStepRaw
    ) {
        if (productionObjectType == null || !hasText(stringProcessStepRaw)) {
            return null;
        }

        String stringProcessStep = stringProcessStepRaw.trim();

        return dataManager
                .load(ProductionObjectTypeProcessStep.class)
                .query("""
                        select e
                        from BIFREF_ProductionObjectTypeProcess e
                        where e.productionObjectTypeID = :productionObjectType
                          and (
                        \t\tlower(trim(e.name)) = lower(trim(:processStep))
                        \t or lower(trim(e.code)) = lower(trim(:processStep))
                          )
                        """)
                .parameter("productionObjectType", productionObjectType)
                .parameter("processStep", stringProcessStep)
                .optional()
                .orElse(null);
    }

    /**
     * No zone conversion is done: the parsed wall-clock time is labelled UTC, so 14:05 in the file
     * is stored as 14:05Z. Blank or unparseable text gives null.
     */
    private OffsetDateTime parseOffsetDateTimeFromLocalDateTimeString(String stringTimestampRaw) {
        LocalDateTime localDateTimeParsed = parseLocalDateTimeFlexible(stringTimestampRaw);

        if (localDateTimeParsed == null) {
            return null;
        }

        return localDateTimeParsed.atOffset(ZoneOffset.UTC);
    }

    /**
     * Tries the trimmed value as a username first and falls back to the "Lastname, Firstname" form
     * only when that finds nothing.
     */
    private User findBIFREFUserByCreatedBy(String stringCreatedBy) {
        if (!hasText(stringCreatedBy)) {
            return null;
        }

        String stringCreatedByTrimmed = stringCreatedBy.trim();

        User userByUsername = dataManager
                .load(User.class)
                .query("""
                        select e
                        from BIFREF_User e
                        where lower(trim(e.username)) = lower(trim(:stringCreatedBy))
                        """)
                .parameter("stringCreatedBy", stringCreatedByTrimmed)
                .optional()
                .orElse(null);

        if (userByUsername != null) {
            return userByUsername;
        }

        return findBIFREFUserByLastCommaFirstFormat(stringCreatedByTrimmed);
    }

    /**
     * Splits once at the first comma and keeps the first word after it. Example: "Lastname,
     * Firstname M" gives last name "Lastname" and first name "Firstname", the middle initial
     * dropped. Text without a comma, or with an empty side, returns null without a query.
     */
    private User findBIFREFUserByLastCommaFirstFormat(String stringCreatedBy) {
        if (!hasText(stringCreatedBy)) {
            return null;
        }

        if (!stringCreatedBy.contains(",")) {
            return null;
        }

        String[] arrayOfStringNamePart = stringCreatedBy.split(",", 2);

        if (arrayOfStringNamePart.length < 2) {
            return null;
        }

        String stringLastName = arrayOfStringNamePart[0].trim();
        String stringFirstNameAndPossibleMiddleInitial = arrayOfStringNamePart[1].trim();

        if (!hasText(stringLastName) || !hasText(stringFirstNameAndPossibleMiddleInitial)) {
            return null;
        }

        String stringFirstName = stringFirstNameAndPossibleMiddleInitial.split("\\s+")[0].trim();

        if (!hasText(stringFirstName)) {
            return null;
        }

        return dataManager
                .load(User.class)
                .query("""
                        select e
                        from BIFREF_User e
                        where lower(trim(e.lastName)) = lower(trim(:stringLastName))
                          and lower(trim(e.firstName)) = lower(trim(:stringFirstName))
                        """)
                .parameter("stringLastName", stringLastName)
                .parameter("stringFirstName", stringFirstName)
                .optional()
                .orElse(null);
    }

    /**
     * Never throws: blank input or text that no formatter parses in full returns null. The trimmed
     * text is tried against each formatter in list order.
     */
    private LocalDateTime parseLocalDateTimeFlexible(String stringTimestampRaw) {
        if (!hasText(stringTimestampRaw)) {
            return null;
        }

        String stringTimestampTrimmed = stringTimestampRaw.trim();

        for (DateTimeFormatter dateTimeFormatterCurrent : listDateTimeFormatterPOD) {
            try {
                return LocalDateTime.parse(stringTimestampTrimmed, dateTimeFormatterCurrent);
            } catch (DateTimeParseException dateTimeParseException) {
                // Try the next format.
            }
        }

        return null;
    }

    /**
     * Picks the source from the ID prefix: "podexc" gives POD_RULE, anything else LOADER. Every ID
     * passed in this class starts with "podload", so its report rows are LOADER.
     */
    private void addPODLoadException(
            List<PODLoadExceptionReportRow> listOfPODLoadExceptionReportRow,
            Integer intRecordNumber,
            Long longCsvRowNumber,
            String stringExceptionID,
            String stringExceptionType,
            String stringExceptionDescription
    ) {

        String stringExceptionSource = "LOADER";

        if (stringExceptionID != null && stringExceptionID.startsWith("podexc")) {
            stringExceptionSource = "POD_RULE";
        }

        addPODLoadException(
                listOfPODLoadExceptionReportRow,
                intRecordNumber,
                longCsvRowNumber,
                stringExceptionSource,
                stringExceptionID,
                stringExceptionType,
                stringExceptionDescription
        );
    }

    /**
     * Appends to the list that every later progress snapshot copies.
     */
    private void addPODLoadException(
            List<PODLoadExceptionReportRow> listOfPODLoadExceptionReportRow,
            Integer intRecordNumber,
            Long longCsvRowNumber,
            String stringExceptionSource,
            String stringExceptionID,
            String stringExceptionType,
            String stringExceptionDescription
    ) {

        listOfPODLoadExceptionReportRow.add(
                new PODLoadExceptionReportRow(
                        intRecordNumber,
                        longCsvRowNumber,
                        stringExceptionSource,
                        stringExceptionID,
                        stringExceptionType,
                        stringExceptionDescription
                )
        );
    }

    /**
     * Does nothing when there is no listener. Otherwise the report list is copied with
     * List.copyOf, so the snapshot is unmodifiable and later report rows do not appear in it.
     */
    private void reportPODLoadProgress(
            int intTotalLineCount,
            int intTotalLinesRead,
            int intTotalErrors,
            int intTotalSaved,
            int intRowsInserted,
            int intRowsUpdated,
            int intRowsSkipped,
            int intRowsFailed,
            boolean booleanComplete,
            String stringStatusMessage,
            List<PODLoadExceptionReportRow> listOfPODLoadExceptionReportRow,
            PODLoadProgressListener podLoadProgressListener
    ) {
        if (podLoadProgressListener == null) {
            return;
        }

        podLoadProgressListener.onProgress(
                new PODLoadProgress(
                        intTotalLineCount,
                        intTotalLinesRead,
                        intTotalErrors,
                        intTotalSaved,
                        intRowsInserted,
                        intRowsUpdated,
                        intRowsSkipped,
                        intRowsFailed,
                        booleanComplete,
                        stringStatusMessage,
                        List.copyOf(listOfPODLoadExceptionReportRow)
                )
        );
    }

    /**
     * Uses the same CSV format as the load, so the total matches the records the loop will see:
     * blank lines are ignored and, when the header is skipped, the header record is not counted.
     */
    private int countPODCsvDataLines(
            byte[] arrayOfByteCsvFile,
            boolean booleanSkipHeaderRow
    ) throws IOException {
        int intRecordCount = 0;

        CSVFormat csvFormat = CSVFormat.DEFAULT.builder()
                .setHeader(booleanSkipHeaderRow ? new String[0] : null)
                .setSkipHeaderRecord(booleanSkipHeaderRow)
                .setTrim(true)
                .setIgnoreEmptyLines(true)
                .build();

        try (ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(arrayOfByteCsvFile);
             Reader readerCsv = new InputStreamReader(byteArrayInputStream, StandardCharsets.UTF_8);
             CSVParser csvParser = new CSVParser(readerCsv, csvFormat)) {

            for (CSVRecord csvRecordIgnored : csvParser) {
                intRecordCount++;
            }
        }

        return intRecordCount;
    }

    /**
     * Copies the stream to memory in 8192-byte chunks until read returns −1; the stream itself is
     * left open.
     */
    private static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        byte[] arrayOfByteBuffer = new byte[8192];
        int intBytesRead;

        while ((intBytesRead = inputStream.read(arrayOfByteBuffer)) != -1) {
            byteArrayOutputStream.write(arrayOfByteBuffer, 0, intBytesRead);
        }

        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Converts a 1-based position to an index; a position outside the record returns "" instead of
     * throwing. Example: a record of 15 cells asked for column 21 gives "".
     */
    private static String getColumnValue(CSVRecord csvRecordRow, int intOneBasedColumnIndex) {
        int intZeroBasedColumnIndex = intOneBasedColumnIndex - 1;

        if (intZeroBasedColumnIndex < 0 || intZeroBasedColumnIndex >= csvRecordRow.size()) {
            return "";
        }

        String stringValue = csvRecordRow.get(intZeroBasedColumnIndex);

        return stringValue == null ? "" : stringValue.trim();
    }

    /**
     * " 7 " gives 7; blank text, "12.0" or a value beyond int range gives null.
     */
    private static Integer parseIntegerOrNull(String stringValue) {
        if (PODLoaderService.isBlank(stringValue)) {
            return null;
        }

        try {
            return Integer.valueOf(stringValue.trim());
        } catch (NumberFormatException numberFormatException) {
            return null;
        }
    }

    /**
     * Static form of the blank test, used where no instance is at hand; hasText below is its
     * negation.
     */
    private static boolean isBlank(String stringValue) {
        return stringValue == null || stringValue.trim().isEmpty();
    }

    private boolean hasText(String stringValue) {
        return stringValue != null && !stringValue.trim().isEmpty();
    }

    /**
     * Starts the application without a web server and loads the CSV file named by the first
     * argument (a fixed path when none is given). The second argument, when given, sets the
     * skip-header flag.
     */
    public static void main(String[] arrayOfStringArgument) throws Exception {
        // Default path used only when no argument is given.
        String stringCSVFilePath =
                "C:\\data\\vendor\\client\\POD\\AR POD 2.0 - 2026-02-03T120530.csv";

        boolean booleanSkipHeaderRow = true;

        if (arrayOfStringArgument.length >= 1) {
            stringCSVFilePath = arrayOfStringArgument[0];
        }
        if (arrayOfStringArgument.length >= 2) {
            // Only "true", in any case, sets the flag; any other text turns header skipping off.
            booleanSkipHeaderRow = Boolean.parseBoolean(arrayOfStringArgument[1]);
        }

        // Starts the full application context without a web server so the bean and its
        // collaborators are available.
        ConfigurableApplicationContext applicationContext =
                new SpringApplicationBuilder(BIFAzureReferenceJMixApplication.class)
                        .web(WebApplicationType.NONE)
                        .run();

        PODLoaderService podLoaderService =
                applicationContext.getBean(PODLoaderService.class);

        // The context and file stream are both closed when the load ends, including when it
        // throws.
        try (applicationContext; InputStream inputStreamCsvFile = new FileInputStream(stringCSVFilePath)) {
            PODLoaderResult podLoaderResult =
                    podLoaderService.loadCSVInputStream(inputStreamCsvFile, booleanSkipHeaderRow);

            System.out.println("Inserted: " + podLoaderResult.intRowsInserted());
            System.out.println("Updated : " + podLoaderResult.intRowsUpdated());
            System.out.println("Skipped : " + podLoaderResult.intRowsSkipped());
            System.out.println("Failed  : " + podLoaderResult.intRowsFailed());
        }
    }

    /**
     * JPQL count over the whole activity table of rows with a source record ID; one() expects a
     * single value.
     */
    private long countProductionObjectActivitiesBySourceRecordIDPresence() {
        return dataManager
                .loadValue(
                        """
                                select count(e)
                                from BIFREF_ProductionObjectActivity e
                                where e.sourceRecordID is not null
                                """,
                        Long.class
                )
                .one();
    }
}
