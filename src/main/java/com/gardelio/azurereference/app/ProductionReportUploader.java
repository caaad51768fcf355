/*
 * Swing desktop tool that replaces every bifref_production_report row for a chosen Friday with one
 * row per selected file over a direct JDBC connection. Each row gets a random UUID, the file name,
 * an optional shared description, version 1 and the file's bytes. Date and selection checks and
 * all file reading run on the event dispatch thread. The delete and batch insert run on a separate
 * thread inside one transaction, and their results return to the UI through
 * SwingUtilities.invokeLater. Connection settings come from the system properties jdbc.url,
 * jdbc.user and jdbc.password, each with a built-in default.
 */
package com.gardelio.azurereference.app;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

public class ProductionReportUploader extends JFrame {

    // === HARD-CODED DB CONFIG ===
    private static final String DB_URL =
            System.getProperty("jdbc.url", "jdbc:postgresql://db.example/reference_db_test?sslmode=require");
    /**
     * Each setting can be overridden at launch with -D, for example -Djdbc.user=name; the property
     * is read once, when the class loads.
     */
    private static final String DB_USER =
            System.getProperty("jdbc.user", "<DB_USER>");
    private static final String DB_PASSWORD =
            System.getProperty("jdbc.password", "<DB_PASSWORD>");
    // ==========================================

    private final JSpinner jSpinnerWeekEndingDate;
    /**
     * Holds the chosen files in selection order; the same file can appear twice, and each entry
     * becomes its own row.
     */
    private final DefaultListModel<File> filesModel;
    private final JTextArea jTextAreaDescription;
    /**
     * Status line under the list; it starts as a single space so the label keeps its height while
     * empty.
     */
    private final JLabel jLabelStatus;

    public ProductionReportUploader() {
        super("Production Report Uploader");

        JPanel jPanelRoot = new JPanel(new BorderLayout(12, 12));
        jPanelRoot.setBorder(new EmptyBorder(12, 12, 12, 12));
        setContentPane(jPanelRoot);

        // ===== Top: date picker + file chooser =====
        JPanel jPanelTop = new JPanel(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(6, 6, 6, 6);
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The label states the rule, but the Friday check runs only when Upload is pressed.
        jPanelTop.add(new JLabel("Week ending date (must be Friday):"), gridBagConstraints);

        jSpinnerWeekEndingDate = new JSpinner(new SpinnerDateModel());
        JSpinner.DateEditor jSpinnerDateEditor = new JSpinner.DateEditor(jSpinnerWeekEndingDate, "yyyy-MM-dd");
        jSpinnerWeekEndingDate.setEditor(jSpinnerDateEditor);
        // Starts at today's midnight in the default zone instead of the model's default of the
        // current instant.
        jSpinnerWeekEndingDate.setValue(java.util.Date.from(LocalDate.now()
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant()));
        // weightx of 1 lets the spinner take the spare width of the row.
        gridBagConstraints.gridx = 1; gridBagConstraints.gridy = 0; gridBagConstraints.weightx = 1;
        jPanelTop.add(jSpinnerWeekEndingDate, gridBagConstraints);

        JButton jButtonChooseFiles = new JButton(new AbstractAction("Choose files…") {
            @Override public void actionPerformed(ActionEvent actionEvent) {
                chooseFiles();
            }
        });
        gridBagConstraints.gridx = 2; gridBagConstraints.gridy = 0; gridBagConstraints.weightx = 0;
        jPanelTop.add(jButtonChooseFiles, gridBagConstraints);

        jPanelRoot.add(jPanelTop, BorderLayout.NORTH);

        // ===== Center: list of selected files + description =====
        JPanel center = new JPanel(new BorderLayout(8, 8));

        filesModel = new DefaultListModel<>();
        JList<File> listFiles = new JList<>(filesModel);
        listFiles.setVisibleRowCount(10);
        // The renderer asks the file system for the size each time a row is drawn, so it shows the
        // size at that moment. A missing file shows 0 bytes, as File.length() returns 0 for it; a
        // row reads "plan.pdf (2048 bytes)".
        listFiles.setCellRenderer((list, value, index, isSelected, cellHasFocus) -> {
            JLabel label = new JLabel(value.getName() + " (" + value.length() + " bytes)");
            label.setOpaque(true);
            if (isSelected) {
                label.setBackground(list.getSelectionBackground());
                label.setForeground(list.getSelectionForeground());
            } else {
                label.setBackground(list.getBackground());
                label.setForeground(list.getForeground());
            }
            label.setBorder(new EmptyBorder(4, 6, 4, 6));
            return label;
        });
        center.add(new JScrollPane(listFiles), BorderLayout.CENTER);

        JPanel descPanel = new JPanel(new BorderLayout(4, 4));
        // The single description is copied into every inserted row.
        descPanel.add(new JLabel("Description (optional, applied to all files):"), BorderLayout.NORTH);
        jTextAreaDescription = new JTextArea(3, 40);
        jTextAreaDescription.setLineWrap(true);
        jTextAreaDescription.setWrapStyleWord(true);
        descPanel.add(new JScrollPane(jTextAreaDescription), BorderLayout.CENTER);
        center.add(descPanel, BorderLayout.SOUTH);

        jPanelRoot.add(center, BorderLayout.CENTER);

        // ===== Bottom: buttons + status =====
        JPanel bottom = new JPanel(new BorderLayout(8, 8));
        JPanel bottomButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));

        JButton btnClear = new JButton(new AbstractAction("Clear list") {
            @Override public void actionPerformed(ActionEvent e) {
                // Clearing touches only the list; the date and description are kept.
                filesModel.clear();
                setStatus("Cleared selected files.");
            }
        });
        bottomButtons.add(btnClear);

        JButton btnUpload = new JButton(new AbstractAction("Upload") {
            @Override public void actionPerformed(ActionEvent e) {
                uploadFiles();
            }
        });
        bottomButtons.add(btnUpload);

        bottom.add(bottomButtons, BorderLayout.EAST);

        jLabelStatus = new JLabel(" ");
        bottom.add(jLabelStatus, BorderLayout.CENTER);

        jPanelRoot.add(bottom, BorderLayout.SOUTH);

        // Closing the window ends the JVM, including a background upload that is still running.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(820, 540);
        setLocationRelativeTo(null);
    }

    private void setStatus(String msg) {
        jLabelStatus.setText(msg);
    }

    // ===== File chooser =====
    private void chooseFiles() {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle("Select files to upload");
        chooser.setMultiSelectionEnabled(true);
        // The document filter is offered alongside the accept-all filter, so any file type can
        // still be chosen.
        chooser.addChoosableFileFilter(new FileNameExtensionFilter(
                "Docs (PDF, Word, Excel, PowerPoint)", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx"));
        chooser.setAcceptAllFileFilterUsed(true);

        int result = chooser.showOpenDialog(this);
        if (result == JFileChooser.APPROVE_OPTION) {
            File[] files = chooser.getSelectedFiles();
            if (files != null && files.length > 0) {
                // Each chooser round appends to the list; nothing is removed or deduplicated.
                for (File f : files) filesModel.addElement(f);
                setStatus("Added " + files.length + " file(s).");
            }
        }
    }

    // ===== Upload logic =====
    private void uploadFiles() {
        // 1) Validate week ending date (Friday)
        java.util.Date picked = (java.util.Date) jSpinnerWeekEndingDate.getValue();
        // The spinner's Date is read in the default zone and the time of day is dropped, so only
        // the calendar day is checked.
        LocalDate weekEnding = java.time.Instant.ofEpochMilli(picked.getTime())
                .atZone(ZoneId.systemDefault()).toLocalDate();
        // Any other weekday stops the upload and shows that day's name; nothing is read or
        // written.
        if (weekEnding.getDayOfWeek() != DayOfWeek.FRIDAY) {
            JOptionPane.showMessageDialog(this,
                    "The selected date must be a FRIDAY.\nSelected: " + weekEnding + " (" + weekEnding.getDayOfWeek() + ")",
                    "Invalid date", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // 2) Validate selection
        if (filesModel.isEmpty()) {
            JOptionPane.showMessageDialog(this, "Please choose at least one file to upload.",
                    "No files selected", JOptionPane.WARNING_MESSAGE);
            return;
        }

        // 3) Collect payloads
        String description = jTextAreaDescription.getText().isBlank() ? null : jTextAreaDescription.getText().trim();
        List<FilePayload> payloads = new ArrayList<>();
        try {
            // All files are read fully into memory before any database work, so one unreadable
            // file aborts the upload with nothing deleted.
            for (int i = 0; i < filesModel.size(); i++) {
                File f = filesModel.get(i);
                byte[] content = Files.readAllBytes(f.toPath());
                payloads.add(new FilePayload(f.getName(), content));
            }
        } catch (IOException io) {
            JOptionPane.showMessageDialog(this, "Failed to read one or more files:\n" + io.getMessage(),
                    "File read error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // 4) DB work: delete rows for WEEK_ENDING_DATE, then insert all
        final String sqlDelete = """
                	DELETE FROM
                		bifref_production_report
                	WHERE
                		WEEK_ENDING_DATE = ?
                """;
        // The placeholders bind, in order, the ID, week date, file name, description and content;
        // VERSION is the literal 1.
        final String sqlInsert = """
                         	INSERT INTO bifref_production_report (
                         		PRODUCTION_REPORT_ID,
                	WEEK_ENDING_DATE,
                	FILENAME,
                	DESCRIPTION,
                	VERSION,
                	CONTENT
                ) VALUES (
                	?,
                	?,
                	?,
                	?,
                	1,
                	?
                )
                """;

        // Set before the worker thread starts; the next status change comes from the invokeLater
        // callbacks.
        setStatus("Connecting to database and uploading…");

        // A plain thread keeps the window responsive while JDBC blocks. Every Swing update from it
        // goes through invokeLater.
        new Thread(() -> {

            try (Connection connection = DriverManager.getConnection(DB_URL, DB_USER, DB_PASSWORD)) {
                // With auto-commit off, the delete and all inserts commit together; a failing
                // insert is rolled back, which also restores the deleted rows.
                connection.setAutoCommit(false);
                try (PreparedStatement psDel = connection.prepareStatement(sqlDelete);
                     PreparedStatement psIns = connection.prepareStatement(sqlInsert)) {

                    // Delete existing rows for the week
                    psDel.setDate(1, java.sql.Date.valueOf(weekEnding));
                    // The number of rows removed for that date, shown later in the status and
                    // dialog.
                    int deleted = psDel.executeUpdate();

                    // Insert each file as a separate row
                    for (FilePayload p : payloads) {
                        // ID strategy: generate UUID in Java
                        psIns.setObject(1, UUID.randomUUID());
                        psIns.setDate(2, java.sql.Date.valueOf(weekEnding));
                        psIns.setString(3, p.fileName());
                        // A null description is bound as a typed VARCHAR null rather than through
                        // setString.
                        if (description == null) {
                            psIns.setNull(4, Types.VARCHAR);
                        } else {
                            psIns.setString(4, description);
                        }
                        // VERSION is set to 1 in the SQL
                        psIns.setBytes(5, p.content());
                        // Rows are queued and sent together by executeBatch below.
                        psIns.addBatch();
                    }

                    // One count is returned per queued statement, so counts.length equals the
                    // number of files inserted.
                    int[] counts = psIns.executeBatch();
                    connection.commit();

                    // The worker must not touch Swing directly, so the status text and dialog are
                    // posted to the event dispatch thread.
                    SwingUtilities.invokeLater(() -> {
                        setStatus("Deleted " + deleted + " old row(s); uploaded " + counts.length + " file(s) for " + weekEnding + ".");
                        JOptionPane.showMessageDialog(this,
                                "Success!\nDeleted " + deleted + " old row(s).\nUploaded " + counts.length +
                                        " file(s) for " + weekEnding + ".",
                                "Upload complete", JOptionPane.INFORMATION_MESSAGE);
                    });

                } catch (SQLException ex) {
                    // Rolls back the partial delete and inserts, then rethrows so the outer catch
                    // reports the error.
                    connection.rollback();
                    throw ex;
                } finally {
                    // Auto-commit is restored before try-with-resources closes the connection.
                    connection.setAutoCommit(true);
                }

            } catch (SQLException ex) {
                // Catches both connection failures and errors rethrown from the inner block, and
                // reports them on the event dispatch thread.
                SwingUtilities.invokeLater(() -> {
                    JOptionPane.showMessageDialog(this,
                            "Database error:\n" + ex.getMessage(),
                            "DB Error", JOptionPane.ERROR_MESSAGE);
                    setStatus("Database error.");
                });
            }
        }).start();
    }

    /**
     * Pairs a file's bare name with its full contents, read before the database thread starts.
     */
    private record FilePayload(String fileName, byte[] content) { }

    public static void main(String[] args) {
        try {
            // A look-and-feel failure is ignored and the default Swing look stays.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ignored) { }
        // The frame is created and shown on the event dispatch thread.
        SwingUtilities.invokeLater(() -> new ProductionReportUploader().setVisible(true));
    }
}
