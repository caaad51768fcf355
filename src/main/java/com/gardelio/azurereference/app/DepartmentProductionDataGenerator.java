/*
 * Fills the production record and production record detail tables with randomized daily data for
 * three departments, over a date range that ends yesterday. main opens one JDBC connection with
 * auto-commit off. It loads the department ids, the ordered user list and the metric category ids
 * from master tables, and stops if any of them is missing. Users are split across departments by
 * their position in the list. For each day, department and user, DeptModel rates and Poisson
 * sampling decide whether a record exists and its volume, and a WeightedPicker chooses distinct
 * metric categories for the detail rows. All rows are queued in two JDBC batches and committed
 * together once, or rolled back as a whole on any error.
 */
package com.gardelio.azurereference.app;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class DepartmentProductionDataGenerator {

    private static final Logger LOG = Logger.getLogger(DepartmentProductionDataGenerator.class.getName());

    static {
        // Configure own console handler instead of parent handlers
        LOG.setUseParentHandlers(false);

        ConsoleHandler handler = new ConsoleHandler();
        // The handler and the logger are both at INFO, so FINE and lower messages are dropped,
        // while WARNING and SEVERE messages from warn and error still pass.
        handler.setLevel(Level.INFO);
        handler.setFormatter(new SimpleFormatter());
        LOG.addHandler(handler);

        // Configure logger itself
        LOG.setLevel(Level.INFO);
    }

    /**
     * These wrappers log at INFO, WARNING or SEVERE in one call; error attaches the throwable so
     * its stack trace is printed.
     */
    private static void info(String msg) { LOG.log(Level.INFO, msg); }
    private static void warn(String msg) { LOG.log(Level.WARNING, msg); }
    private static void error(String msg, Throwable t) { LOG.log(Level.SEVERE, msg, t); }

    // ---------------------------
    // Configuration
    // ---------------------------
    private static final String JDBC_URL = System.getProperty("jdbc.url", "jdbc:postgresql://db-server.example/production_test");
    /**
     * Each connection setting, including the URL above, is read once at class load from a system
     * property such as -Djdbc.user, and the literal default is used when the property is absent.
     */
    private static final String JDBC_USER = System.getProperty("jdbc.user", "dbadmin@db-server");
    private static final String JDBC_PASS = System.getProperty("jdbc.password", "CHANGE_ME");

    // Date range ending yesterday
    private static final LocalDate START_DATE = LocalDate.of(2025, 1, 1);
    /**
     * The end date is computed once at class load. The loop in main includes both START_DATE and
     * END_DATE, and it generates nothing if END_DATE is before START_DATE.
     */
    private static final LocalDate END_DATE = LocalDate.now().minusDays(1);

    // ---- STRICTLY DB-DRIVEN SWITCHES ----
    private static final boolean LOAD_USERS_FROM_DB = true;
    private static final boolean LOAD_METRICS_FROM_DB = true;

    // ---------------------------
    // Metric rows per production record
    // ---------------------------
    private static final int MIN_METRICS_PER_RECORD = 2;
    /**
     * Both bounds are inclusive: main draws MIN + nextInt(MAX - MIN + 1), here 2 + nextInt(5),
     * which gives 2 to 6 detail rows before the count is capped at the number of metric
     * categories.
     */
    private static final int MAX_METRICS_PER_RECORD = 6;

    // Optional: set to a fixed seed for repeatable output, else null for time-based
    private static final Long FIXED_SEED = 42L;

    /**
     * Exceptions from either phase are logged and rethrown, so the process ends in failure; a
     * failure inside the insert block is logged twice, once with the rollback message and once as
     * fatal.
     */
    public static void main(String[] args) throws Exception {
        info("Starting DepartmentProductionDataGenerator");
        info("START_DATE=" + START_DATE + ", END_DATE=" + END_DATE);
        info("LOAD_USERS_FROM_DB=" + LOAD_USERS_FROM_DB + ", LOAD_METRICS_FROM_DB=" + LOAD_METRICS_FROM_DB);
        info("MIN_METRICS_PER_RECORD=" + MIN_METRICS_PER_RECORD + ", MAX_METRICS_PER_RECORD=" + MAX_METRICS_PER_RECORD);
        info("FIXED_SEED=" + FIXED_SEED);

        // With the fixed seed the random draws repeat from run to run, but record and detail ids
        // come from UUID.randomUUID and differ on every run.
        Random rng = (FIXED_SEED == null) ? new Random() : new Random(FIXED_SEED);

        int recordsInserted = 0;
        int detailsInserted = 0;

        try (Connection conn = DriverManager.getConnection(JDBC_URL, JDBC_USER, JDBC_PASS)) {
            info("Connected to DB: " + JDBC_URL);
            // With auto-commit off every insert belongs to one transaction, so the final commit or
            // the rollback in the catch applies to the whole date range.
            conn.setAutoCommit(false);

            // --- IDs resolved strictly from master tables ---
            Map<String, String> deptIds = loadDepartmentIds(conn);
            info("Loaded departments: " + deptIds.keySet());

            // The day loop hardcodes these three abbreviations, so all of them must exist before
            // any row is built.
            if (!deptIds.keySet().containsAll(Set.of("AUT", "RS", "CLASP/LE"))) {
                throw new IllegalStateException("Could not find all departments AUT, RS, CLASP/LE in BIFREF_DEPARTMENT.abbreviation. Found: " + deptIds.keySet());
            }

            List<UUID> users = loadActiveUsers(conn);
            // Throws unless exactly 10 users were loaded, and this happens before the empty-users
            // check below.
            Map<UUID, String> userDept = assignUsersToDepartments(users);

            List<UUID> metricCategories = loadMetricCategories(conn); // UUID ids
            info("Loaded users count=" + users.size());
            info("Loaded metricCategories count=" + metricCategories.size());

            if (users.isEmpty()) {
                throw new IllegalStateException("No users found/loaded.");
            }
            // With no categories WeightedPicker would get a zero-length table, so generation stops
            // here instead.
            if (metricCategories.isEmpty()) {
                throw new IllegalStateException("No metric categories found/loaded.");
            }

            // Build metric mix per department
            Map<String, WeightedPicker<UUID>> metricMixByDept = buildDefaultMetricMix(metricCategories);


            // --- INSERTS ---
            final String insertRecordSql =
                    "insert into bifref_production_record " +
                            "(production_record_id, user_id, department_id, production_date, comments, version, created_by, created_date, last_modified_by, last_modified_date) " +
                            "values (?, ?, ?, ?, ?, ?, ?, now(), ?, now())";

            final String insertDetailSql =
                    "insert into bifref_production_record_detail " +
                            "(production_record_detail_id, production_record_id, metric_category_id, measure, comments, version, created_by, created_date, last_modified_by, last_modified_date) " +
                            "values (?, ?, ?, ?, ?, ?, ?, now(), ?, now())";

            // Both statements stay open for the whole loop and hold every queued row in memory
            // until the single executeBatch calls at the end.
            try (PreparedStatement psRecord = conn.prepareStatement(insertRecordSql);
                 PreparedStatement psDetail = conn.prepareStatement(insertDetailSql)) {

                long dayCount = 0;
                // Keys are user|department|date strings; a repeated key skips that user, so at
                // most one record per user, department and date is queued in this run.
                Set<String> recordKeys = new HashSet<>();

                for (LocalDate d = START_DATE; !d.isAfter(END_DATE); d = d.plusDays(1)) {
                    dayCount++;
                    // ISO day numbers run from Monday=1 to Sunday=7, so only the values 6 and 7
                    // count as the weekend.
                    boolean weekend = (d.getDayOfWeek().getValue() >= 6); // Sat/Sun

                    // dayCount is 1 on START_DATE, so progress is logged on the 14th day, the 28th
                    // day and so on.
                    if (dayCount % 14 == 0) {
                        info("Progress: processing date=" + d + " (recordsInserted=" + recordsInserted + ", detailsInserted=" + detailsInserted + ")");
                    }

                    for (String deptAbbrev : List.of("AUT", "RS", "CLASP/LE")) {
                        String deptId = deptIds.get(deptAbbrev);
                        if (deptId == null) {
                            warn("No department_id found for deptAbbrev=" + deptAbbrev + " on date=" + d + " - skipping.");
                            continue;
                        }

                        // A new model is built for each department on each day.
                        DeptModel model = DeptModel.forDept(deptAbbrev);

                        // Weekend effect: reduce participation and volumes
                        double workingDayFactor = weekend ? model.weekendFactor : 1.0;

                        // Each user in dept participates with the department's probability
                        for (UUID userId : users) {

                            String expectedDept = userDept.get(userId);
                            // The full user list is walked once for each department, and only
                            // users mapped to the current abbreviation go on; for AUT that is the
                            // first five.
                            if (!deptAbbrev.equals(expectedDept)) continue;

                            // participate?
                            double p = model.userParticipationProb * workingDayFactor;
                            // Worked example: for AUT on a weekday p = 0.55; on a Saturday p =
                            // 0.55 * 0.25 = 0.1375, so about one in seven AUT users gets a weekend
                            // record.
                            if (rng.nextDouble() > p) continue;

                            // volume of widgets (Poisson keeps it realistic)
                            int volume = samplePoisson(rng, model.avgDailyVolume * workingDayFactor);

                            // Occasional spike day
                            if (rng.nextDouble() < model.spikeProb) {
                                // The spike adds a fixed amount based on the department average,
                                // not on the sampled volume: AUT adds round(1.2 * 22) = 26, RS
                                // adds round(0.9 * 14) = 13 and CLASP/LE adds round(2.2 * 8) = 18,
                                // on weekends too.
                                volume += (int) Math.round(model.spikeMultiplier * model.avgDailyVolume);
                            }

                            // A zero Poisson draw with no spike produces no record for that user
                            // and day.
                            if (volume <= 0) continue;

                            // uniqueness constraint guard
                            String key = userId + "|" + deptAbbrev + "|" + d;
                            if (!recordKeys.add(key)) continue;

                            UUID productionRecordId = UUID.randomUUID();

                            psRecord.setObject(1, productionRecordId);
                            psRecord.setObject(2, userId);
                            psRecord.setObject(3, deptId);
                            psRecord.setDate(4, Date.valueOf(d));
                            // The comments column records the sampled volume that the count-like
                            // detail measures below are scaled from, together with the model name.
                            psRecord.setString(5, "volume=" + volume + "; model=" + model.name);
                            psRecord.setInt(6, 1);
                            psRecord.setString(7, "seed");
                            psRecord.setString(8, "seed");
                            psRecord.addBatch();
                            // These counters count queued rows, and they are reported only after
                            // the commit succeeds.
                            recordsInserted++;

                            // ---- DETAILS (1..N per record) ----
                            // We generate multiple metric rows that sum-ish relate to volume (not forced to sum exactly)
                            // 2-6 metric rows per production record (configure)
                            int metricCount =
                                    MIN_METRICS_PER_RECORD
                                            + rng.nextInt((MAX_METRICS_PER_RECORD - MIN_METRICS_PER_RECORD) + 1);

                            // Optional: pick from a desired department-specific metric mix
                            WeightedPicker<UUID> picker = metricMixByDept.getOrDefault(
                                    deptAbbrev,
                                    WeightedPicker.uniform(metricCategories)
                            );

                            Set<UUID> usedMetricCategories = new HashSet<>();

                            // Capping at the category count keeps the loop from asking for more
                            // distinct categories than exist; for example, 6 wanted with 4
                            // categories gives 4.
                            int desiredMetricCount = Math.min(metricCount, metricCategories.size());
                            int attempts = 0;
                            // attempts is tested before it is incremented, so at most maxAttempts
                            // + 1 picks are tried, for example 31 when three rows are wanted. When
                            // the loop gives up, the record keeps the details already queued.
                            int maxAttempts = desiredMetricCount * 10;

                            for (int i = 0; i < desiredMetricCount; ) {
                                if (attempts++ > maxAttempts) {
                                    warn("Could not select enough unique metric categories for productionRecordId=" + productionRecordId
                                            + " (selected=" + usedMetricCategories.size()
                                            + ", desired=" + desiredMetricCount + ").");
                                    break;
                                }

                                UUID metricCategoryId = picker.pick(rng);
                                // A repeated category uses up an attempt but does not advance i.
                                if (!usedMetricCategories.add(metricCategoryId)) continue;

                                BigDecimal measure;

                                // For each detail row, countLikeMetricProb chooses between a
                                // normal value scaled to the volume and a log-normal value that
                                // does not depend on the volume.
                                if (rng.nextDouble() < model.countLikeMetricProb) {
                                    // Worked example: volume 20 and a draw of 0.5 give mean 20 *
                                    // 0.6 = 12 and sd max(1, 1.8) = 1.8; the mean ranges from 30%
                                    // to 90% of the volume.
                                    double mean = volume * (0.3 + 0.6 * rng.nextDouble());
                                    double sd = Math.max(1.0, mean * 0.15);
                                    // Negative normal draws are clamped to 0, so a measure of zero
                                    // is possible.
                                    double val = clampPositive(sampleNormal(rng, mean, sd));
                                    measure = bdInt(val);
                                } else {
                                    // Log-normal values are exp(mu + sigma * z), so AUT measures
                                    // have a median near exp(2.6), about 13, whatever the volume.
                                    double val = clampPositive(sampleLogNormal(rng, model.lognormalMu, model.lognormalSigma));
                                    measure = bdInt(val);
                                }

                                UUID detailId = UUID.randomUUID();
                                psDetail.setObject(1, detailId);
                                psDetail.setObject(2, productionRecordId);
                                psDetail.setObject(3, metricCategoryId);
                                psDetail.setBigDecimal(4, measure);
                                psDetail.setString(5, deptAbbrev + " synthetic metric");
                                psDetail.setInt(6, 1);
                                psDetail.setString(7, "seed");
                                psDetail.setString(8, "seed");
                                psDetail.addBatch();
                                detailsInserted++;

                                i++; // only advance after successful add
                            }
                        }
                    }
                }

                info("Executing batch inserts...");
                // Records are executed before details, so the production_record_id each detail
                // refers to is already inserted; both batches belong to the same uncommitted
                // transaction.
                psRecord.executeBatch();
                psDetail.executeBatch();
                conn.commit();
                info("Commit successful.");
            } catch (Exception e) {
                error("Error during batch insert loop. Rolling back transaction.", e);
                // The rollback discards every row from both batches, and the exception is then
                // rethrown to the outer handler.
                conn.rollback();
                throw e;
            }

            info("Inserted production records: " + recordsInserted);
            info("Inserted production record details: " + detailsInserted);
            info("Done.");
        } catch (Exception e) {
            error("Fatal error in DepartmentProductionDataGenerator", e);
            throw e;
        }
    }

    // ---------------------------
    // Loaders (STRICT DB-driven)
    // ---------------------------
    private static Map<String, String> loadDepartmentIds(Connection conn) throws SQLException {
        // Only the three abbreviations used by main are queried; if an abbreviation appears twice,
        // the last row returned wins.
        String sql = "select abbreviation, department_id from bifref_department " +
                "where abbreviation in ('AUT','RS','CLASP/LE')";
        Map<String, String> map = new HashMap<>();
        try (PreparedStatement ps = conn.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                String abbr = rs.getString(1);
                // The id is read as text and is later bound with setObject as a String.
                String stringDepartmentID = rs.getString("department_id");
                map.put(abbr, stringDepartmentID);
            }
        }
        info("loadDepartmentIds(): " + map.size() + " rows");
        return map;
    }

    private static List<UUID> loadActiveUsers(Connection conn) throws SQLException {
        // ORDER BY employee_id fixes the list order, which assignUsersToDepartments maps to
        // departments by position; only employee ids matching the LIKE pattern are loaded.
        String sql = "SELECT id FROM bifref_user WHERE employee_id LIKE 'XSI.101%' ORDER BY employee_id ASC";
        List<UUID> listOfUUID = new ArrayList<>();
        try (PreparedStatement ps = conn.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                Object raw = rs.getObject(1);             // UUID type
                // Accepts either a UUID object from the driver or any value whose string form is a
                // UUID; any other value makes UUID.fromString throw IllegalArgumentException.
                UUID id = (raw instanceof UUID)
                        ? (UUID) raw
                        : UUID.fromString(String.valueOf(raw));
                listOfUUID.add(id);
            }
        }
        info("loadActiveUsers(): " + listOfUUID.size() + " rows");
        return listOfUUID;
    }

    private static List<UUID> loadMetricCategories(Connection conn) throws SQLException {
        String sql = "select metric_category_id from bifref_metric_category";
        List<UUID> list = new ArrayList<>();
        try (PreparedStatement ps = conn.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                Object raw = rs.getObject(1);
                // This uses the same UUID conversion, but with no ORDER BY the list order depends
                // on the database, so even with a fixed seed the category each pick returns can
                // change.
                UUID id = (raw instanceof UUID)
                        ? (UUID) raw
                        : UUID.fromString(String.valueOf(raw));
                list.add(id);
            }
        }
        info("loadMetricCategories(): " + list.size() + " rows");
        return list;
    }

    // ---------------------------
    // Department assignment
    // ---------------------------
    // AUT: first 5 users
    // CLASP/LE: next 3 users
    // RS: last 2 users
    private static Map<UUID, String> assignUsersToDepartments(List<UUID> usersOrdered) {
        // The fixed index split needs exactly 10 users, so any other count stops the run before
        // any insert.
        if (usersOrdered.size() != 10) {
            throw new IllegalStateException("Expected exactly 10 users, but found " + usersOrdered.size());
        }
        Map<UUID, String> userDept = new HashMap<>();
        for (int i = 0; i < usersOrdered.size(); i++) {
            String dept;
            if (i < 5) dept = "AUT";
            else if (i < 8) dept = "CLASP/LE";
            else dept = "RS";
            userDept.put(usersOrdered.get(i), dept);
        }
        info("User department assignments: AUT=5, CLASP/LE=3, RS=2");
        return userDept;
    }

    // ---------------------------
    // Department models
    // ---------------------------
    static final class DeptModel {
        /**
         * The name is written into each record's comments column.
         */
        final String name;
        final double avgDailyVolume;        // base daily
        final double userParticipationProb; // per user within dept for a day
        final double weekendFactor;         // multiply volume+participation on Sat/Sun
        final double spikeProb;             // probability day has a spike
        final double spikeMultiplier;       // additional volume fraction when spike

        // shaping of metric measures
        final double countLikeMetricProb;   // fraction of metrics treated as "count-like" vs continuous
        /**
         * lognormalMu and lognormalSigma are the mean and standard deviation of the natural log of
         * non-count measures, so exp(lognormalMu) is their median.
         */
        final double lognormalMu;
        final double lognormalSigma;

        private DeptModel(String name,
                          double avgDailyVolume,
                          double userParticipationProb,
                          double weekendFactor,
                          double spikeProb,
                          double spikeMultiplier,
                          double countLikeMetricProb,
                          double lognormalMu,
                          double lognormalSigma) {
            this.name = name;
            this.avgDailyVolume = avgDailyVolume;
            this.userParticipationProb = userParticipationProb;
            this.weekendFactor = weekendFactor;
            this.spikeProb = spikeProb;
            this.spikeMultiplier = spikeMultiplier;
            this.countLikeMetricProb = countLikeMetricProb;
            this.lognormalMu = lognormalMu;
            this.lognormalSigma = lognormalSigma;
        }

        /**
         * Builds a new immutable model from hardcoded rates on every call; any abbreviation other
         * than the three throws IllegalArgumentException.
         */
        static DeptModel forDept(String abbr) {
            switch (abbr) {
                case "AUT":
                    return new DeptModel(
                            "AUT",
                            22.0,   // base daily volume
                            0.55, // participation prob
                            0.25, // weekend factor
                            0.04, // spike prob
                            1.20, // spike multiplier
                            0.70, // count-like metrics fraction
                            2.60, 0.55
                    );
                case "RS":
                    return new DeptModel(
                            "RS",
                            14.0,
                            0.45,
                            0.20,
                            0.03,
                            0.90,
                            0.65,
                            2.40, 0.50
                    );
                case "CLASP/LE":
                    // CLASP/LE has the lowest base volume but the highest spike probability and
                    // multiplier, and the widest log-normal spread.
                    return new DeptModel(
                            "CLASP/LE",
                            8.0,
                            0.35,
                            0.15,
                            0.08,
                            2.20,
                            0.55,
                            2.20, 0.70
                    );
                default:
                    throw new IllegalArgumentException("Unknown dept: " + abbr);
            }
        }
    }

    // ---------------------------
    // Random helpers
    // ---------------------------
    private static int samplePoisson(Random rng, double lambda) {
        // A lambda of zero or less returns 0 without drawing, so it uses up no random numbers.
        if (lambda <= 0) return 0;
        // Knuth algorithm (fine for small lambda)
        double L = Math.exp(-lambda);
        int k = 0;
        double p = 1.0;
        do {
            k++;
            p *= rng.nextDouble();
        } while (p > L);
        return k - 1;
    }

    private static double sampleNormal(Random rng, double mean, double sd) {
        // nextGaussian gives a standard normal value, which is scaled by sd and shifted by mean,
        // so the result can be negative.
        return mean + sd * rng.nextGaussian();
    }

    private static double sampleLogNormal(Random rng, double mu, double sigma) {
        return Math.exp(mu + sigma * rng.nextGaussian());
    }

    private static double clampPositive(double x) {
        // Negatives map to 0 and other values pass through unchanged; NaN also passes through,
        // because the comparison is false.
        return (x < 0) ? 0 : x;
    }

    private static BigDecimal bdInt(double x) {
        // Math.round rounds halves up, for example 12.5 to 13 and -0.5 to 0; any negative result
        // is raised to 0, and the BigDecimal has scale 0.
        long rounded = Math.round(x);
        if (rounded < 0) rounded = 0;
        return BigDecimal.valueOf(rounded);
    }

    // ---------------------------
    // Metric mix (DB-driven categories, uniform per department)
    // ---------------------------
    private static Map<String, WeightedPicker<UUID>> buildDefaultMetricMix(List<UUID> metricCategories) {
        // Each department gets its own uniform picker over the same category list; for any other
        // key, main's getOrDefault falls back to a new uniform picker.
        Map<String, WeightedPicker<UUID>> map = new HashMap<>();

        map.put("AUT", WeightedPicker.uniform(metricCategories));

        map.put("RS", WeightedPicker.uniform(metricCategories));

        map.put("CLASP/LE", WeightedPicker.uniform(metricCategories));

        return map;
    }

    /**
     * Picks items by searching a cumulative probability table with one uniform draw.
     */
    static final class WeightedPicker<T> {
        private final List<T> items;
        /**
         * cumulative[i] is the running sum of the weights up to and including item i, and it ends
         * at or near 1.0.
         */
        private final double[] cumulative;

        private WeightedPicker(List<T> items, double[] cumulative) {
            // The caller's list is stored without copying, and its indexes must stay aligned with
            // cumulative.
            this.items = items;
            this.cumulative = cumulative;
        }

        static <T> WeightedPicker<T> uniform(List<T> items) {
            // The list must not be empty; main stops before this when no categories load. With 4
            // items the table is [0.25, 0.5, 0.75, 1.0], but repeated addition of step can leave
            // the last entry slightly off 1.0.
            double[] cum = new double[items.size()];
            double step = 1.0 / items.size();
            double sum = 0;
            for (int i = 0; i < items.size(); i++) {
                sum += step;
                cum[i] = sum;
            }
            return new WeightedPicker<>(items, cum);
        }

        T pick(Random rng) {
            double r = rng.nextDouble();
            // An exact match returns its own index; otherwise binarySearch returns -(insertion
            // point) - 1, and negating that back gives the first entry above r. For example, r =
            // 0.6 with [0.25, 0.5, 0.75, 1.0] returns -3, which becomes index 2.
            int idx = Arrays.binarySearch(cumulative, r);
            if (idx < 0) idx = -idx - 1;
            // This covers an r above a last entry that was rounded below 1.0.
            if (idx >= items.size()) idx = items.size() - 1;
            return items.get(idx);
        }
    }
}
