/*
 * Drives the production report list view as admin, against the AI and summarizer servers that
 * WithStandInServers starts. Before each test it makes sure departments HQ and RS exist, takes a
 * Friday that no other test of the class uses, and opens a fresh view. Uploads go through the
 * upload component once the period picker holds that Friday, and stored() reads the results back
 * from the database for that Friday only. The tests cover the Friday check on upload, department
 * matching by file name, editing a description, downloading a file, the per-file AI description,
 * and the week summary shown on selection.
 */
package com.gardelio.azurereference.view.reports;

import com.gardelio.azurereference.entity.Department;
import com.gardelio.azurereference.entity.ProductionReport;
import com.gardelio.azurereference.entity.ProductionReportSummary;
import com.gardelio.azurereference.view.ViewTestSupport;
import com.gardelio.azurereference.view.productionreport.ProductionReportListView;
import com.vaadin.flow.component.textfield.TextArea;
import com.vaadin.flow.component.upload.Upload;
import io.jmix.core.DataManager;
import io.jmix.flowui.component.datepicker.TypedDatePicker;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.kit.component.button.JmixButton;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Production reports: the weekly multi-file upload (department from the file name), download and AI description
 * of one file, and the week summary through the summarizer webhook stand-in.
 */
class ProductionReportListViewTest extends WithStandInServers {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    ViewTestSupport support;
    ProductionReportListView view;
    /**
     * Static, so it is shared by every instance of the class. JUnit's default lifecycle builds one
     * instance per test method, so each test's friday lands on the next whole week after the base
     * Friday and remains a Friday.
     */
    private static final AtomicInteger WEEKS = new AtomicInteger();
    /** A Friday of its own per test, so the rows of other tests never mix in. */
    LocalDate friday = LocalDate.of(2040, 1, 6).plusWeeks(WEEKS.incrementAndGet());

    @BeforeEach
    void openView() {
        department("HQ");
        department("RS");
        support = new ViewTestSupport(context, "admin");
        view = support.open(ProductionReportListView.class);
    }

    @AfterEach
    void closeSupport() {
        support.close();
    }

    /**
     * Creates the department only when no row with that id exists. The Spring context and its
     * database outlive a single test, and every test calls this for both ids.
     */
    private void department(String id) {
        if (dataManager.load(Department.class).id(id).optional().isPresent()) return;
        Department department = dataManager.create(Department.class);
        department.setDepartmentID(id);
        department.setAbbreviation(id);
        department.setDepartmentName("Department " + id);
        dataManager.save(department);
    }

    private void click(String id) {
        ViewTestSupport.<JmixButton>component(view, id).click();
    }

    private void upload(String fileName, String text) {
        ViewTestSupport.upload(ViewTestSupport.<Upload>component(view, "uploadProductionReports"), fileName, text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Keys the week's reports by file name. Collectors.toMap throws on a repeated key, so a second
     * stored copy of one file name would also fail any test that calls this.
     */
    private Map<String, ProductionReport> stored() {
        return dataManager.load(ProductionReport.class)
                .query("select p from BIFREF_ProductionReport p where p.weekEndingDate = :d")
                .parameter("d", date(friday)).list().stream()
                .collect(Collectors.toMap(ProductionReport::getFilename, p -> p));
    }

    /**
     * Converts the day to midnight in the system zone as a java.util.Date, which is the value the
     * weekEndingDate queries compare against.
     */
    private static Date date(LocalDate day) {
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * The picker must hold the Friday before uploading. The file name 5a maps to HQ and 5f to RS,
     * as the next test asserts.
     */
    private void uploadTwoFiles() {
        ViewTestSupport.<TypedDatePicker<LocalDate>>component(view, "datePickerSelectedPeriod").setValue(friday);
        upload("5a weekly.txt", "Headquarters scanned 120 boxes. Two scanners were down.");
        upload("5f weekly.txt", "Records services indexed 80 boxes. Backlog is shrinking.");
    }

    @Test
    void uploadingTwoFilesStoresTwoReportsForTheWeekWithTheirDepartments() {
        uploadTwoFiles();
        // Uploading the same file name again adds no row. The key set still holds two names, and
        // the HQ description keeps the first upload's byte count rather than the 31 bytes of this
        // text.
        upload("5a weekly.txt", "The same name again is skipped.");

        Map<String, ProductionReport> reports = stored();
        assertEquals(List.of("5a weekly.txt", "5f weekly.txt"), reports.keySet().stream().sorted().toList());
        assertEquals("HQ", reports.get("5a weekly.txt").getDepartmentID().getDepartmentID());
        assertEquals("RS", reports.get("5f weekly.txt").getDepartmentID().getDepartmentID());
        // The upload description counts the UTF-8 bytes of the file. "Headquarters scanned 120
        // boxes. Two scanners were down." is 55 ASCII characters, and the RS text is 56, the size
        // the upload notification reports.
        assertEquals("Bytes: 55", reports.get("5a weekly.txt").getDescription());
        assertTrue(support.notifications().stream().anyMatch(t -> t.contains("File: 5f weekly.txt, size: 56")));
    }

    @Test
    void uploadRefusesADayThatIsNotAFridayOrNoDayAndNeverStoresTheRefusedFile() {
        // A Thursday is refused with the Friday message and an empty picker with a different one,
        // in that order, and neither refused file reaches the database.
        TypedDatePicker<LocalDate> picker = ViewTestSupport.component(view, "datePickerSelectedPeriod");
        picker.setValue(friday.minusDays(1));
        upload("5a weekly.txt", "Not stored.");
        picker.clear();
        upload("notes.txt", "Not stored either.");
        assertEquals(List.of("The date given for the production report period must be a Friday.", "Select a Friday first."),
                support.notifications());
        assertTrue(stored().isEmpty());

        // Once a Friday is set, uploads work again on the same view. The 34 bytes are those of
        // "Records services indexed 80 boxes.".
        picker.setValue(friday);
        upload("5f weekly.txt", "Records services indexed 80 boxes.");
        assertEquals(List.of("5f weekly.txt"), List.copyOf(stored().keySet()));
        assertEquals("Bytes: 34", stored().get("5f weekly.txt").getDescription());
    }

    @Test
    void editSaveAndCancelOfASelectedReport() {
        uploadTwoFiles();
        ProductionReport hq = stored().get("5a weekly.txt");
        DataGrid<ProductionReport> grid = ViewTestSupport.component(view, "productionReportsDataGrid");
        // Selects the grid container's own item for the report, looked up by id, rather than the
        // copy that stored() loaded.
        grid.select(grid.getContainer().getItem(hq.getProductionReportID()));
        TextArea description = ViewTestSupport.component(view, "descriptionField");
        // The description stays read-only until editBtn is pressed, and saving writes the typed
        // text to the database.
        assertTrue(description.isReadOnly());

        click("editBtn");
        description.setValue("Checked by hand.");
        click("saveBtn");
        assertEquals("Checked by hand.", dataManager.load(ProductionReport.class).id(hq.getProductionReportID()).one().getDescription());
        // The placeholder shown for a week without a summary is not stored with the report.
        assertTrue(dataManager.load(ProductionReportSummary.class)
                .query("select e from BIFREF_ProductionReportSummary e where e.weekEndingDate = :d")
                .parameter("d", date(friday)).list().isEmpty());

        click("editBtn");
        description.setValue("Dropped.");
        // Cancel drops the typed text: the field shows the saved value again, the database row is
        // unchanged, and the field returns to read-only.
        click("cancelBtn");
        assertEquals("Checked by hand.", description.getValue());
        assertEquals("Checked by hand.", dataManager.load(ProductionReport.class).id(hq.getProductionReportID()).one().getDescription());
        assertTrue(description.isReadOnly());
    }

    @Test
    void summarizingTheWeekStoresTheSummaryTheWebhookComputed() {
        uploadTwoFiles();
        // A file name that names no department gets the Unknown one, which the summary leaves out.
        upload("notes.txt", "Not a department report.");
        // After this click each department report's description holds the summarizer's text and
        // one summary row exists for the Friday. The Unknown report still keeps its upload
        // description of 24 bytes.
        click("buttonSummarizeProductionReport");

        ProductionReport notes = stored().get("notes.txt");
        assertEquals("Unknown", notes.getDepartmentID().getDepartmentID());
        assertEquals("Bytes: 24", notes.getDescription());

        ProductionReport hq = stored().get("5a weekly.txt");
        // The webhook sees the temporary copy of each file, named after it.
        assertTrue(hq.getDescription().matches("5a weekly_\\d+\\.txt: 8 words in 1 line\\(s\\)\\. First sentence: Headquarters scanned 120 boxes\\."),
                hq.getDescription());
        // one() requires exactly one summary row for the Friday, so a duplicate summary would fail
        // here.
        ProductionReportSummary summary = dataManager.load(ProductionReportSummary.class)
                .query("select e from BIFREF_ProductionReportSummary e where e.weekEndingDate = :d")
                .parameter("d", date(friday)).one();
        assertTrue(summary.getSummary().matches("Week summary of 2 department report\\(s\\), 31 words in all\\. "
                + "HQ: 5a weekly_\\d+\\.txt: 8 words in 1 line\\(s\\)\\. \\| RS: 5f weekly_\\d+\\.txt: 8 words in 1 line\\(s\\)\\."), summary.getSummary());

        // Selecting a report of the week shows that summary.
        DataGrid<ProductionReport> grid = ViewTestSupport.component(view, "productionReportsDataGrid");
        grid.select(grid.getContainer().getItem(hq.getProductionReportID()));
        assertEquals(summary.getSummary(), ViewTestSupport.<TextArea>component(view, "summaryField").getValue());
    }

    @Test
    void aSelectedReportIsDownloadedAndDescribedByTheAI() throws Exception {
        uploadTwoFiles();
        ProductionReport rs = stored().get("5f weekly.txt");
        DataGrid<ProductionReport> grid = ViewTestSupport.component(view, "productionReportsDataGrid");
        grid.select(grid.getContainer().getItem(rs.getProductionReportID()));
        // This placeholder shows while the week has no stored summary.
        assertEquals("No AI-based summary has been computed.", ViewTestSupport.<TextArea>component(view, "summaryField").getValue());

        // The download carries the original file name and exactly the stored bytes.
        click("buttonDownloadContent");
        ViewTestSupport.Download download = support.lastDownload();
        assertEquals("5f weekly.txt", download.fileName());
        assertArrayEquals(rs.getContent(), download.data());

        // The AI server's reply names the file and quotes its first line, which shows the file
        // content reached the endpoint. The reply is saved as the description, and the grid's
        // container item shows the same text.
        click("buttonSummarizeFile");
        String description = dataManager.load(ProductionReport.class).id(rs.getProductionReportID()).one().getDescription();
        assertTrue(description.startsWith("Stand-in reply. The attached file 5f weekly.txt"), description);
        assertTrue(description.contains("its first line is \"Records services indexed 80 boxes. Backlog is shrinking.\""), description);
        assertEquals(description, grid.getContainer().getItem(rs.getProductionReportID()).getDescription());

        // The screen holds the saved report, so an edit right after is saved.
        click("editBtn");
        ViewTestSupport.<TextArea>component(view, "descriptionField").setValue("Checked after the AI.");
        click("saveBtn");
        assertEquals("Checked after the AI.", dataManager.load(ProductionReport.class).id(rs.getProductionReportID()).one().getDescription());
    }
}
