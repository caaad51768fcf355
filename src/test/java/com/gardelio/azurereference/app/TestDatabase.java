/*
 * Holds the connection settings for the local database, each taken from an environment variable or
 * a default. migratedConnection applies the Liquibase changelog and then opens a plain JDBC
 * connection, which the caller closes. setJdbcProperties copies the same settings into system
 * properties for code that reads jdbc.url, jdbc.user and jdbc.password. insert adds one row,
 * filling in any required column the caller leaves out.
 */
package com.gardelio.azurereference.app;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import liquibase.integration.spring.SpringLiquibase;
import org.springframework.core.io.DefaultResourceLoader;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * The local PostgreSQL the tests use (the settings and environment overrides of
 * application.properties), with the project's Liquibase changelog applied.
 */
final class TestDatabase {
    /**
     * An unset or blank variable falls back to the default given here.
     */
    static final String URL = env("DB_URL", "jdbc:postgresql://localhost:5432/bifazurereference");
    static final String USER = env("DB_USER", "bifref");
    static final String PASSWORD = env("DB_PASSWORD", "bifref");

    private TestDatabase() { }

    static Connection migratedConnection() throws Exception {
        SpringLiquibase liquibase = new SpringLiquibase();
        liquibase.setDataSource(new DriverManagerDataSource(URL, USER, PASSWORD));
        liquibase.setChangeLog("classpath:com/gardelio/azurereference/liquibase/changelog.xml");
        liquibase.setResourceLoader(new DefaultResourceLoader());
        // Boolean.getBoolean is true only when the system property is set to "true", ignoring
        // case, so drop-first stays off unless -Dspring.liquibase.drop-first=true is given.
        liquibase.setDropFirst(Boolean.getBoolean("spring.liquibase.drop-first"));
        // afterPropertiesSet runs the Liquibase update at once, so the schema is current before
        // the connection below is opened.
        liquibase.afterPropertiesSet();
        return DriverManager.getConnection(URL, USER, PASSWORD);
    }

    /** Points the command-line programs' JDBC settings at this database. */
    static void setJdbcProperties() {
        System.setProperty("jdbc.url", URL);
        System.setProperty("jdbc.user", USER);
        System.setProperty("jdbc.password", PASSWORD);
    }

    /**
     * Inserts one row; every other NOT NULL column without a default gets a value of its type
     * (a fresh UUID, a short unique text, 1, false, today), so a test names only what it checks.
     */
    static void insert(Connection connection, String table, Map<String, Object> values) throws SQLException {
        Map<String, Object> row = new LinkedHashMap<>(values);
        // Finds the columns of this table in the current schema that are NOT NULL and have no
        // default; lower() on both sides lets the table name match in any case.
        try (PreparedStatement ps = connection.prepareStatement("select column_name, data_type from information_schema.columns"
                + " where table_schema = current_schema() and lower(table_name) = lower(?) and is_nullable = 'NO' and column_default is null")) {
            ps.setString(1, table);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    String column = rs.getString(1), type = rs.getString(2);
                    // A caller's key counts for a column in any case. The LinkedHashMap keeps the
                    // caller's columns first and appends fillers in query order.
                    if (row.keySet().stream().noneMatch(column::equalsIgnoreCase)) row.put(column, filler(type));
                }
            }
        }
        // Table and column names go into the SQL text and values are bound as parameters. For a
        // table t with caller key a and required text column b, this builds "insert into t (a, b)
        // values (?, ?)".
        String sql = "insert into " + table + " (" + String.join(", ", row.keySet()) + ") values ("
                + String.join(", ", row.keySet().stream().map(k -> "?").toList()) + ")";
        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            int i = 0;
            // JDBC parameters start at 1, hence the pre-increment.
            for (Object value : row.values()) ps.setObject(++i, value);
            ps.executeUpdate();
        }
    }

    private static Object filler(String type) {
        if (type.equals("uuid")) return UUID.randomUUID();
        // Matches information_schema names such as "character varying" and "character", giving the
        // first 8 characters of a random UUID.
        if (type.contains("char") || type.equals("text")) return UUID.randomUUID().toString().substring(0, 8);
        if (type.equals("boolean")) return false;
        if (type.equals("date")) return java.sql.Date.valueOf(LocalDate.now());
        if (type.startsWith("timestamp")) return new Timestamp(System.currentTimeMillis());
        // Every type not matched above, such as integer or numeric, gets the integer 1.
        return 1;
    }

    private static String env(String name, String defaultValue) {
        String value = System.getenv(name);
        return value == null || value.isBlank() ? defaultValue : value;
    }
}
