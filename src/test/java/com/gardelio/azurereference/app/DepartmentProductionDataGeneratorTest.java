/*
 * Seeds its own rows over a direct JDBC connection and runs the generator's main in the same
 * process. It then checks every record the generator wrote for the seeded users and removes what
 * it added in a finally block. Cleanup also runs before seeding, so rows left by an interrupted
 * run do not skew the checks. Departments are inserted only when missing, and only those are
 * deleted afterwards. The ids and update helpers wrap prepared statements with positional
 * parameters.
 */
package com.gardelio.azurereference.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * DepartmentProductionDataGenerator.main against the local database: ten seeded XSI.101 users
 * (five AUT, three CLASP/LE, two RS by employee id), the three departments and two metric
 * categories; each department's records belong to its users and carry 2-6 details.
 */
class DepartmentProductionDataGeneratorTest {

    /**
     * Ordering by employee_id puts XSI.101T0 through XSI.101T9 in index order, which the subList
     * splits below depend on.
     */
    private static final String OUR_USERS = "select id from bifref_user where employee_id like 'XSI.101T%' order by employee_id";

    @Test
    void seedsRecordsForEachDepartmentFromItsUsers() throws Exception {
        try (Connection c = TestDatabase.migratedConnection()) {
            deleteOurRows(c);
            List<String> ourDepartments = new ArrayList<>();
            // An existing department is reused and left alone; only the departments created here
            // are listed for deletion.
            for (String abbreviation : List.of("AUT", "CLASP/LE", "RS")) {
                if (ids(c, "select department_id from bifref_department where abbreviation = ?", abbreviation).isEmpty()) {
                    TestDatabase.insert(c, "bifref_department", Map.of("department_id", abbreviation, "abbreviation", abbreviation, "department_name", abbreviation + " (test)"));
                    ourDepartments.add(abbreviation);
                }
            }
            for (int i = 0; i < 10; i++) {
                TestDatabase.insert(c, "bifref_user", Map.of("id", UUID.randomUUID(), "employee_id", "XSI.101T" + i));
            }
            // Two metric categories with random ids for the generator to use; they are deleted by
            // id afterwards.
            List<Object> categories = List.of(UUID.randomUUID(), UUID.randomUUID());
            for (Object category : categories) TestDatabase.insert(c, "bifref_metric_category", Map.of("metric_category_id", category));
            List<Object> users = ids(c, OUR_USERS);
            try {
                // JDBC properties are set before main runs, since main is given no arguments.
                TestDatabase.setJdbcProperties();
                DepartmentProductionDataGenerator.main(new String[0]);

                // Users 0-4 belong to AUT, users 5-7 to CLASP/LE, and users 8-9 to RS.
                assertRecords(c, "AUT", users.subList(0, 5));
                assertRecords(c, "CLASP/LE", users.subList(5, 8));
                assertRecords(c, "RS", users.subList(8, 10));
            } finally {
                deleteOurRows(c);
                for (Object category : categories) update(c, "delete from bifref_metric_category where metric_category_id = ?", category);
                for (String department : ourDepartments) update(c, "delete from bifref_department where department_id = ?", department);
            }
        }
    }

    private static void assertRecords(Connection c, String abbreviation, List<Object> departmentUsers) throws SQLException {
        // Returns one row per record with its user, date, comments, creator, detail count, and
        // whether every detail has the comment "<abbreviation> synthetic metric" and a
        // non-negative measure. The left join keeps records without details; their count is 0 and
        // bool_and is null, which getBoolean reads as false, so both checks fail for them.
        String sql = "select r.user_id, r.production_date, r.comments, r.created_by, count(d.production_record_detail_id),"
                + " bool_and(d.comments = ? and d.measure >= 0) from bifref_production_record r"
                + " join bifref_department dep on dep.department_id = r.department_id"
                + " left join bifref_production_record_detail d on d.production_record_id = r.production_record_id"
                + " where dep.abbreviation = ? and r.user_id in (select id from bifref_user where employee_id like 'XSI.101T%')"
                + " group by r.production_record_id, r.user_id, r.production_date, r.comments, r.created_by";
        int records = 0;
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            ps.setString(1, abbreviation + " synthetic metric");
            ps.setString(2, abbreviation);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    records++;
                    assertTrue(departmentUsers.contains(rs.getObject(1)), abbreviation + " record of another department's user");
                    LocalDate date = rs.getDate(2).toLocalDate();
                    // The date must fall on or after 2025-01-01 and strictly before today.
                    assertFalse(date.isBefore(LocalDate.of(2025, 1, 1)) || !date.isBefore(LocalDate.now()), date.toString());
                    // For AUT, a valid comment looks like "volume=42; model=AUT".
                    assertTrue(rs.getString(3).matches("volume=\\d+; model=" + abbreviation), rs.getString(3));
                    assertEquals("seed", rs.getString(4));
                    assertTrue(rs.getInt(5) >= 2 && rs.getInt(5) <= 6, "details: " + rs.getInt(5));
                    assertTrue(rs.getBoolean(6));
                }
            }
        }
        // Requires more than 20 records per user on average: AUT with 5 users needs over 100, and
        // RS with 2 users needs over 40.
        assertTrue(records > departmentUsers.size() * 20, abbreviation + " records: " + records);
    }

    private static void deleteOurRows(Connection c) throws SQLException {
        // Reuses the user query without its ORDER BY as a subquery.
        String records = "select production_record_id from bifref_production_record where user_id in (" + OUR_USERS.replace(" order by employee_id", "") + ")";
        // Details are deleted first because they point to their record by production_record_id;
        // users are deleted last.
        update(c, "delete from bifref_production_record_detail where production_record_id in (" + records + ")");
        update(c, "delete from bifref_production_record where production_record_id in (" + records + ")");
        update(c, "delete from bifref_user where employee_id like 'XSI.101T%'");
    }

    private static List<Object> ids(Connection c, String sql, Object... parameters) throws SQLException {
        List<Object> ids = new ArrayList<>();
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            // JDBC parameter indexes are 1-based.
            for (int i = 0; i < parameters.length; i++) ps.setObject(i + 1, parameters[i]);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) ids.add(rs.getObject(1));
            }
        }
        return ids;
    }

    private static void update(Connection c, String sql, Object... parameters) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < parameters.length; i++) ps.setObject(i + 1, parameters[i]);
            ps.executeUpdate();
        }
    }
}
