/*
 * Writes one small text file to a temporary folder and clears any rows for the chosen week. It
 * then points the program's JDBC properties at the test database and calls the private uploadFiles
 * on an uploader whose Swing fields are set by reflection. Because the database work finishes on
 * other threads, the test polls the status label until it leaves its "Connecting" state. Finally
 * it checks the status text and the single stored row, and deletes that week's rows in a finally
 * block.
 */
package com.gardelio.azurereference.app;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Date;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerDateModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * What the uploader's Upload button runs (uploadFiles) against the local database, with no window:
 * the frame is made without its constructor (a JFrame cannot be built headless) and given the
 * date spinner, file list, description and status label the constructor would build. The result
 * dialog cannot open headless, so the outcome is read from the status line and the table.
 */
class ProductionReportUploaderTest {

    /**
     * A fixed Friday; the status line is expected to print it in ISO form as 2001-01-05.
     */
    private static final LocalDate FRIDAY = LocalDate.of(2001, 1, 5);

    @Test
    void uploadStoresEachFileForTheChosenFriday(@TempDir Path dir) throws Exception {
        byte[] content = "AUT weekly report\nScanned 1200 pages.".getBytes(StandardCharsets.UTF_8);
        File file = Files.write(dir.resolve("AUT Weekly Report.txt"), content).toFile();
        // The changelog is applied before this connection opens; it is used only for setup,
        // checking and cleanup, while the uploader connects on its own through the system
        // properties set next.
        try (Connection c = TestDatabase.migratedConnection()) {
            deleteWeek(c);
            TestDatabase.setJdbcProperties();
            // Set before any Swing component in this test is made.
            System.setProperty("java.awt.headless", "true");

            // The serialization constructor runs only Object's no-argument constructor, so no
            // ProductionReportUploader or JFrame constructor code runs and every field starts
            // null; the four set calls below supply the fields uploadFiles reads.
            ProductionReportUploader uploader = (ProductionReportUploader) sun.reflect.ReflectionFactory.getReflectionFactory()
                    .newConstructorForSerialization(ProductionReportUploader.class, Object.class.getDeclaredConstructor()).newInstance();
            JSpinner date = new JSpinner(new SpinnerDateModel());
            // Start of that day in the system time zone, so the spinner's Date converts back to
            // the same local date.
            date.setValue(Date.from(FRIDAY.atStartOfDay(ZoneId.systemDefault()).toInstant()));
            DefaultListModel<File> files = new DefaultListModel<>();
            files.addElement(file);
            JLabel status = new JLabel();
            set(uploader, "jSpinnerWeekEndingDate", date);
            set(uploader, "filesModel", files);
            set(uploader, "jTextAreaDescription", new JTextArea("  Week 1 scans  "));
            set(uploader, "jLabelStatus", status);

            Method upload = ProductionReportUploader.class.getDeclaredMethod("uploadFiles");
            upload.setAccessible(true);
            // Stays null when uploadFiles returns without raising anything.
            StackTraceElement dialogCall = null;
            try {
                upload.invoke(uploader);
            } catch (InvocationTargetException resultDialogCannotOpen) {
                // The "Upload complete" or "DB Error" dialog needs a display; its line tells which.
                dialogCall = Arrays.stream(resultDialogCannotOpen.getCause().getStackTrace())
                        .filter(f -> f.getClassName().equals(ProductionReportUploader.class.getName())).findFirst().orElse(null);
            }
            // The database work runs on its own thread and reports back on the event thread.
            for (int i = 0; i < 100 && status.getText().startsWith("Connecting"); i++) {
                // At most 100 waits of 100 ms, about ten seconds, ending early once the status no
                // longer starts with "Connecting".
                Thread.sleep(100);
            }

            // Zero old rows because deleteWeek emptied the week first; the description is expected
            // trimmed, the version 1 and the content byte for byte the file's.
            assertEquals("Deleted 0 old row(s); uploaded 1 file(s) for 2001-01-05.", status.getText(), "dialog raised at " + dialogCall);
            try (PreparedStatement ps = c.prepareStatement("select filename, description, version, content from bifref_production_report where week_ending_date = ?")) {
                ps.setObject(1, FRIDAY);
                try (ResultSet rs = ps.executeQuery()) {
                    assertTrue(rs.next());
                    assertEquals("AUT Weekly Report.txt", rs.getString(1));
                    assertEquals("Week 1 scans", rs.getString(2));
                    assertEquals(1, rs.getInt(3));
                    assertArrayEquals(content, rs.getBytes(4));
                    assertFalse(rs.next());
                }
            } finally {
                deleteWeek(c);
            }
        }
    }

    private static void deleteWeek(Connection c) throws SQLException {
        try (PreparedStatement ps = c.prepareStatement("delete from bifref_production_report where week_ending_date = ?")) {
            ps.setObject(1, FRIDAY);
            ps.executeUpdate();
        }
    }

    /**
     * Looks the field up on ProductionReportUploader itself, so only fields declared in that class
     * can be set this way.
     */
    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = ProductionReportUploader.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
