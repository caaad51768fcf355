/*
 * Feeds CSV text to PODLoaderService.loadCSVInputStream and checks both the counts it returns and
 * the rows it leaves in the production object, activity and load-exception tables. Each test uses
 * its own box identifiers and record numbers, so tests that share the database do not touch each
 * other's rows. The cases cover department fallback with sign-in rows skipped, a file without a
 * header, and a second file that updates a stored box.
 */
package com.gardelio.azurereference.app;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest
class PODLoaderServiceTest {

    /**
     * The 22 column names, in the order every data row below follows; the trailing newline ends
     * the header line.
     */
    static final String HEADER = "ID,Department,Process Step,Document Type,Box Number,Start_Box_Time,Completed_Time,Bundle Amount,"
            + "Page Count,Scanner Number,Operator 2,Employee Type,Sign In Regular,Sign In OT,Sign Out,Comments,Created By,"
            + "Username,Created,Modified,Record Number,Team Member\n";

    @Autowired
    PODLoaderService podLoaderService;
    @Autowired
    JdbcTemplate jdbcTemplate;

    @Test
    void loadsActivitiesWithFallbackDepartmentAndSkipsSignInRows() throws Exception {
        // Only T-AUT is added as a department, so row 9001 keeps it, while row 9002's T-ZZZ falls
        // back to Unknown and is logged with its raw value.
        jdbcTemplate.update("INSERT INTO bifref_department (department_id, abbreviation, department_name) VALUES ('T-AUT', 'T-AUT', 'Automation')");
        // Row 3 has no department, box or times, only Sign In Regular and Sign Out, which makes it
        // the sign-in row the loader is expected to skip.
        String csv = HEADER
                + "1,T-AUT,Unknown,Unknown,T-BOX-1,1/5/2026 8:00,1/5/2026 9:30,2,40,,,,,,,first,admin,admin,1/5/2026 8:00,1/5/2026 9:30,9001,Ann\n"
                + "2,T-ZZZ,Unknown,Unknown,T-BOX-2,1/5/2026 10:00,,1,12,,,,,,,odd,admin,admin,1/5/2026 10:00,,9002,Ann\n"
                + "3,,,,,,,,,,,,1/5/2026 7:55,,1/5/2026 16:00,,admin,admin,1/5/2026 7:55,,9003,Ann\n";

        // Expected outcome: 9001 and 9002 inserted, 9003 skipped and nothing failed, even though
        // 9002 has no completed time.
        PODLoaderService.PODLoaderResult result = load(csv, true);

        assertEquals(2, result.intRowsInserted());
        assertEquals(1, result.intRowsSkipped());
        assertEquals(0, result.intRowsFailed());
        assertEquals("T-AUT", department("T-BOX-1"));
        assertEquals("Unknown", department("T-BOX-2"));
        assertEquals(2, jdbcTemplate.queryForObject("SELECT COUNT(*) FROM bifref_production_object_activity WHERE source_record_id IN ('9001', '9002')", Integer.class));
        assertEquals("T-ZZZ", jdbcTemplate.queryForObject("SELECT e.raw_value FROM bifref_production_data_load_exception e"
                + " WHERE e.exception_type_code = 'UNRECOGNIZED_DEPARTMENT' AND e.source_record_id = '9002'", String.class));
    }

    @Test
    void fileWithoutHeaderKeepsItsFirstRowWhenTheHeaderIsNotSkipped() throws Exception {
        // With skipHeaderRow false the only line is read as data, so it yields one inserted row.
        PODLoaderService.PODLoaderResult result = load(
                "1,Unknown,Unknown,Unknown,T-BOX-3,1/6/2026 8:00,,3,30,,,,,,,,admin,admin,1/6/2026 8:00,,9004,Ann\n", false);

        assertEquals(1, result.intRowsInserted());
    }

    @Test
    void aStoredBoxTakesTheNewCountsOfALaterFile() throws Exception {
        // The first load stores box T-BOX-4 with 1 bundle and 10 pages; the second names the same
        // box with 2 and 25, which counts as one update and overwrites both counts.
        load(HEADER + "1,Unknown,Unknown,Unknown,T-BOX-4,1/7/2026 8:00,,1,10,,,,,,,,admin,admin,1/7/2026 8:00,,9005,Ann\n", true);
        PODLoaderService.PODLoaderResult result = load(
                HEADER + "2,Unknown,Unknown,Unknown,T-BOX-4,1/8/2026 8:00,,2,25,,,,,,,,admin,admin,1/8/2026 8:00,,9006,Ann\n", true);

        assertEquals(1, result.intRowsUpdated());
        assertEquals(Map.of("bundle_count", 2, "page_count", 25), jdbcTemplate.queryForMap(
                "SELECT bundle_count, page_count FROM bifref_production_object WHERE production_object_identifier = 'T-BOX-4'"));
    }

    private PODLoaderService.PODLoaderResult load(String csv, boolean skipHeaderRow) throws Exception {
        return podLoaderService.loadCSVInputStream(new ByteArrayInputStream(csv.getBytes(StandardCharsets.UTF_8)), skipHeaderRow);
    }

    private String department(String box) {
        return jdbcTemplate.queryForObject("SELECT department_id FROM bifref_production_object WHERE production_object_identifier = ?", String.class, box);
    }
}
