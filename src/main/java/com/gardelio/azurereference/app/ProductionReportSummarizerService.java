/*
 * Summarizes one week of production reports through an HTTP summarizer webhook. It loads the
 * week's reports, skipping any whose department's departmentID is 'Unknown', and writes each
 * report's bytes to a temp file. Each file is posted as multipart field "file", and any non-blank
 * reply is saved as that report's description. The saved descriptions are then joined into one
 * HTML-tagged text, uploaded the same way, and the reply replaces the week's
 * ProductionReportSummary record. Every query turns the week-ending LocalDate into a
 * java.util.Date at midnight in the system default zone, so stored dates must equal that exact
 * instant to match.
 */
package com.gardelio.azurereference.app;

import com.gardelio.azurereference.entity.ProductionReport;
import com.gardelio.azurereference.entity.ProductionReportSummary;

import io.jmix.core.DataManager;
import io.jmix.core.SaveContext;
import io.netty.channel.ChannelOption;
import io.netty.handler.timeout.ReadTimeoutHandler;
import io.netty.handler.timeout.WriteTimeoutHandler;

import jakarta.annotation.PostConstruct;
import jakarta.transaction.Transactional;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;

import org.json.JSONObject;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.FileSystemResource;
import org.springframework.http.MediaType;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.client.reactive.ReactorClientHttpConnector;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.reactive.function.BodyInserters;
import org.springframework.web.reactive.function.client.WebClient;

import reactor.core.publisher.Mono;
import reactor.netty.http.client.HttpClient;

@Component("BIFREF_ProductionReportSummarizerService")
public class ProductionReportSummarizerService {
    private static final Logger logger = Logger.getLogger(BIFSummarizer.class.getName());
    /**
     * Endpoint for every upload made by callSummarizer, read from property bifref.summarizer.url,
     * with the given default when the property is absent.
     */
    @Value("${bifref.summarizer.url:https://workflows.example/webhook/<WEBHOOK_ID>}") private String SUMMARIZER_URL;

    private final DataManager dataManager;
    private RestTemplate restTemplate;

    private static Logger getLogger() {
        return logger;
    }

    public ProductionReportSummarizerService(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public DataManager getDataManager(){
        return dataManager;
    }

    /**
     * Runs once after construction. SimpleClientHttpRequestFactory takes int milliseconds, so the
     * durations become 20000 ms to connect and 120000 ms to read.
     */
    @PostConstruct
    public void init() {
        SimpleClientHttpRequestFactory simpleClientHttpRequestFactory = new SimpleClientHttpRequestFactory();
        simpleClientHttpRequestFactory.setConnectTimeout((int) Duration.ofSeconds(20).toMillis());
        simpleClientHttpRequestFactory.setReadTimeout((int) Duration.ofMinutes(2).toMillis());
        this.restTemplate = new RestTemplate(simpleClientHttpRequestFactory);
    }

    /**
     * For the given week ending date, send each Production Report's file to the summarizer webhook
     * (multipart form named "file"), persist the returned summary text into description,
     * then summarize the consolidated department summaries into a weekly ProductionReportSummary.
     *
     * @param localDateTarget the week ending date
     * @return number of reports processed
     */
    @Transactional
    public int summarizeMissingDescriptions(LocalDate localDateTarget) throws Exception {
        SaveContext saveContext = new SaveContext();

        List<ProductionReport> listOfProductionReport = loadNeedingSummaries(localDateTarget);

        getLogger().info("Production Report Count: " + listOfProductionReport.size());

        // With no reports the method returns before any upload, so an existing weekly summary for
        // that date stays untouched.
        if (listOfProductionReport.isEmpty()) return 0;

        int intLoopIndex = 0;

        List<ProductionReport> listOfProductionReportToSave = new ArrayList<>();


        // Reports are handled one at a time, in query order; a failure on one report is logged and
        // the loop moves on to the next.
        for (ProductionReport productionReport : listOfProductionReport) {
            intLoopIndex++;
            File temp = null;
            String stringSummary = null;
            getLogger().info("Summarizing " + intLoopIndex + " of " + listOfProductionReport.size());
            try {
                temp = writeToTempFile(productionReport);
                // The inner try is entered only after temp exists, so the finally deletes the file
                // whether the call succeeds or throws.
                try {
                    stringSummary = callSummarizer(temp); // does the POST and returns summary
                    getLogger().info("Summary for " + productionReport.getDepartmentID() + ": " + stringSummary);
                } finally {
                    // best-effort cleanup
                    try { Files.deleteIfExists(temp.toPath()); } catch (Exception ignored) {}
                }
            } catch (Exception ex) {
                // A failure while writing the file or calling the webhook leaves stringSummary
                // null, so the report is skipped below instead of aborting the week.
                System.err.println("Summarization failed for ID=" + productionReport.getProductionReportID() + " : " + ex.getMessage());
            }

            // Null or blank replies keep the report's current description and leave it out of the
            // weekly text.
            if (stringSummary != null && !stringSummary.isBlank()) {
                productionReport.setDescription(stringSummary);
                // Each report is saved on its own through DataManager as soon as its summary
                // arrives.
                getDataManager().save(productionReport);
                listOfProductionReportToSave.add(productionReport);
            } // end if string summary <> null/blank
        }
        //
        // Prepare the ProductionReport_Summary object containing the previously summarized information
        //
        java.util.Date dateWeekEndingDate = Date.from(localDateTarget.atStartOfDay(ZoneId.systemDefault()).toInstant());
        // The counter is reused only to know when a separator is needed.
        intLoopIndex = 0;
        String stringConsolidatedSummaries = "";
        for (ProductionReport productionReport : listOfProductionReportToSave) {
            intLoopIndex++;
            // With departments A and B this builds "<b>Department: A
            // </b><br>sumA<br><b>Department: B </b><br>sumB", so no separator comes before the
            // first block.
            if (intLoopIndex > 1) {
                stringConsolidatedSummaries += "<br>";
            }
            // getDepartmentID() returns the department entity, whose own getDepartmentID()
            // supplies the label text.
            stringConsolidatedSummaries += "<b>Department: " + productionReport.getDepartmentID().getDepartmentID() + " </b><br>" +
                                            productionReport.getDescription();
        }
        // If no report got a summary the string is empty, and an empty text file is still
        // uploaded.
        File fileConsolidatedSummaries = writeToTempfile(localDateTarget.toString()+"_concatenated_summaries",stringConsolidatedSummaries);
        String stringAIBasedSummary;
        try {
            // Unlike the per-report calls, an exception here is not caught, so it propagates to
            // the caller and no weekly record is written.
            stringAIBasedSummary = callSummarizer(fileConsolidatedSummaries);
        } finally {
            // best-effort cleanup
            try { Files.deleteIfExists(fileConsolidatedSummaries.toPath()); } catch (Exception ignored) {}
        }

        getLogger().info("Production Summary: " + stringAIBasedSummary);
        ProductionReportSummary productionReportSummary = new ProductionReportSummary();
        productionReportSummary.setId(UUID.randomUUID());
        productionReportSummary.setWeekEndingDate(dateWeekEndingDate);
        productionReportSummary.setSummary(stringAIBasedSummary);

        // Only a non-blank reply replaces the old record: the week's existing summary is removed
        // first, then the new one is saved.
        if (stringAIBasedSummary != null && !stringAIBasedSummary.isBlank()) {
            // Delete summary record by week
            //
            this.deleteSummaryByWeek(localDateTarget);

            // Create latest ProductionReport_Summary record
            //
            getDataManager().save(productionReportSummary);
        } // end if weekly summary <> null/blank

        // The count is of reports loaded for the week, including those whose summarization failed.
        return listOfProductionReport.size();
    }

    // .......................................................................
    // Delete summary record by week
    //
    public void deleteSummaryByWeek(LocalDate localDateWeekEndingDate) {

        // Uses the same midnight, system-zone conversion as loadNeedingSummaries, so the equality
        // test matches the stored values.
        final java.util.Date dateWeekEndingDate = java.util.Date.from(
                localDateWeekEndingDate.atStartOfDay(ZoneId.systemDefault()).toInstant());

        final var opt = this.dataManager.load(ProductionReportSummary.class)
                .query("select e from BIFREF_ProductionReportSummary e " +
                        "where e.weekEndingDate = :d")
                .parameter("d", dateWeekEndingDate)
                .optional();

        // Removes the record when one is found; when none exists nothing happens.
        opt.ifPresent(existingSummary ->  getDataManager().remove(existingSummary));
    }



    /**
     * Navigating p.departmentID.departmentID is a JPQL path expression, which joins the
     * department, so reports with no department are not returned either.
     */
    private List<ProductionReport> loadNeedingSummaries(LocalDate localDateWeekEndingDate) {

        final java.util.Date dateWeekEndingDate = java.util.Date.from(
                localDateWeekEndingDate.atStartOfDay(ZoneId.systemDefault()).toInstant());


        return getDataManager().load(ProductionReport.class)
                .query("SELECT\n" +
                        "\tp\n" +
                        "FROM\n" +
                        "\tBIFREF_ProductionReport AS p\n" +
                        "WHERE\n" +
                        "\t\tp.weekEndingDate\t=\t:weekEndingDate\n" +
                        "\tAND \tp.departmentID" +
                        ".departmentID\t<>\t'Unknown'\n" +
                        "ORDER BY\n" +
                        "\tp.weekEndingDate DESC\n")
                .parameter("weekEndingDate", dateWeekEndingDate)
                .list();
    }


    private File writeToTempFile(ProductionReport productionReport) throws Exception {
        // Preserve original filename with unique suffix to avoid collisions
        String stringBaseFilename = productionReport.getFilename();
        // sanitize
        String stringSafeFilename = stringBaseFilename.replaceAll("[\\\\/:*?\"<>|]", "_");
        String suffix = "";
        int dot = stringSafeFilename.lastIndexOf('.');
        // The extension is split off only when a dot exists and is not the last character.
        // "plan.pdf" gives prefix "plan" and suffix ".pdf", while "notes." keeps its name and gets
        // ".bin".
        if (dot >= 0 && dot < stringSafeFilename.length() - 1) {
            suffix = stringSafeFilename.substring(dot);
            stringSafeFilename = stringSafeFilename.substring(0, dot);
        }
        // createTempFile needs a prefix of at least three characters, so "a.pdf" (prefix "a_")
        // throws, and the caller's catch skips that report.
        File fileTemp = File.createTempFile(stringSafeFilename + "_", suffix.isEmpty() ? ".bin" : suffix);
        try (FileOutputStream fos = new FileOutputStream(fileTemp)) {
            // Writes the stored content bytes unchanged, so the webhook receives the original
            // document.
            fos.write(productionReport.getContent());
        }
        return fileTemp;
    }

    private File writeToTempfile(String stringFilename, String stringContents) throws Exception {
        // The name always starts with _concatenated_summaries and ends in .txt, with
        // createTempFile adding a unique middle part.
        File fileTemp = File.createTempFile("_concatenated_summaries", ".txt");
        try (FileOutputStream fos = new FileOutputStream(fileTemp)) {
            // getBytes() encodes the text in the platform default charset.
            fos.write(stringContents.getBytes());
            fos.flush();
        }
        return fileTemp;
    }


    /** Build a WebClient tuned for large multipart uploads + longer read timeouts. */
    private WebClient buildUploadWebClient() {
        // ReadTimeoutHandler and WriteTimeoutHandler take seconds, so 240 means four idle minutes.
        // The three-minute timeout in callSummarizer fires before these and before the
        // eight-minute response limit.
        HttpClient httpClient = HttpClient.create()
                // TCP connect timeout
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 60_000)
                // Overall response timeout
                .responseTimeout(Duration.ofMinutes(8))
                // Reader/writer idle timeouts at the channel level
                .doOnConnected(conn -> conn
                        .addHandlerLast(new ReadTimeoutHandler(240))   // 4 minutes read idle
                        .addHandlerLast(new WriteTimeoutHandler(240))); // 4 minutes write idle

        // 9 * 1024 * 1024 = 9437184 bytes is the most response body that may be buffered when it
        // is read as a String.
        return WebClient.builder()
                .codecs(cfg -> cfg.defaultCodecs().maxInMemorySize(9 * 1024 * 1024)) // ~9MB
                .clientConnector(new ReactorClientHttpConnector(httpClient))
                .build();
    }


    /**
     * Call the summarizer webhook/API, uploading a single file as multipart part named "file".
     * The response is parsed as a JSON object when possible and the summary text is returned.
     */
    private String callSummarizer(File file) throws Exception {
        getLogger().info("Calling Summarizer for file " + file.getName());

        // Build multipart body ("file" is mapped to the binary)
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // FileSystemResource supplies both the part's bytes and its filename, taken from the temp
        // file's name.
        form.add("file", new FileSystemResource(file));
        // Dedicated WebClient with bigger buffer + sane timeouts
        WebClient client = buildUploadWebClient();

        String bodyText;
        try {
            // block() waits on the calling thread. A timeout, HTTP error or transport failure is
            // rethrown as one RuntimeException whose cause is the original exception.
            bodyText = client.post()
                    .uri(SUMMARIZER_URL)
                    .contentType(MediaType.MULTIPART_FORM_DATA)
                    .body(BodyInserters.fromMultipartData(form))
                    .exchangeToMono(response -> {
                        // A 2xx reply with no body gives an empty Mono, so block() returns null
                        // and the check below rejects it.
                        if (response.statusCode().is2xxSuccessful()) {
                            return response.bodyToMono(String.class);
                        } else {
                            // An empty error body is read as "", so a 500 with no body produces
                            // the message "HTTP 500 - ".
                            return response.bodyToMono(String.class)
                                    .defaultIfEmpty("")
                                    .flatMap(errBody -> {
                                        String msg = "HTTP " + response.statusCode().value() + " - " + errBody;
                                        return Mono.error(new RuntimeException("Summarizer call failed: " + msg));
                                    });
                        }
                    })
                    .timeout(Duration.ofMinutes(3))// hard cap
                    .block();
        }
        catch (Exception e) {
            // Wrap any failure, including timeouts, in a single error
            throw new RuntimeException("Summarizer call failed: " + e.getMessage(), e);
        }


        // Null arises from a successful status with no body; whitespace-only bodies are rejected
        // as well.
        if (bodyText == null || bodyText.isBlank()) {
            throw new RuntimeException("Summarizer returned non-success or empty body");
        }

        // Trim any whitespace/newlines that might break parsing
        bodyText = bodyText.trim();
        // Try parse as a JSON object
        try {
            // A top-level "summary" wins over data.summary; {"data":{"summary":" x "}} yields "x".
            // JSON with neither key falls through and is returned as raw text. A plain-text body
            // makes the constructor throw, which is logged.
            JSONObject json = new JSONObject(bodyText);
            if (json.has("summary")) {
                return json.optString("summary", "").trim();
            }
            if (json.has("data")) {
                JSONObject data = json.optJSONObject("data");
                if (data != null && data.has("summary")) {
                    return data.optString("summary", "").trim();
                }
            }
        } catch (Exception notJson) {
            // log; fall through and return raw string
            getLogger().info("Encountered exception trying to produce summary for " + file.getName() + ":"+notJson.getMessage());
        }

        // Fallback: return whatever the service sent (if it was plain text)
        return bodyText;
    }
}
