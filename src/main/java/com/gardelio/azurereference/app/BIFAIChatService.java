/*
 * Calls the OpenAI Responses API through a RestClient that is built once with the base URL, bearer
 * key and model taken from Spring properties. getChatResponse sends text only. The PDF, PowerPoint
 * and Excel methods supply a default filename and a MIME type and delegate to describeDocument,
 * which validates the inputs, embeds the file as a Base64 data URI next to an instruction text,
 * and posts the request. Both paths post to /responses and pass the parsed reply to
 * extractOutputText, which returns the first non-blank text it finds or throws.
 */
package com.gardelio.azurereference.app;

import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClient;

@Component("BIFREF_BIFAIChatService")
public class BIFAIChatService {

    private final RestClient restClientOpenAI;
    private final String stringModel;

    /**
     * If no key property is set, the key defaults to empty and the header becomes just "Bearer ".
     * The base URL and model also fall back to the defaults given in each placeholder.
     */
    public BIFAIChatService(
            @Value("${spring.ai.openai.api-key:}") String stringApiKey,
            @Value("${spring.ai.openai.base-url:https://api.openai.com/v1}") String stringBaseUrl,
            @Value("${spring.ai.openai.chat.options.model:gpt-4o}") String stringModel) {

        this.stringModel = stringModel;

        // These default headers are attached to every request made through this client.
        this.restClientOpenAI = RestClient.builder()
                .baseUrl(stringBaseUrl)
                .defaultHeader(HttpHeaders.AUTHORIZATION, "Bearer " + stringApiKey)
                .defaultHeader(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON_VALUE)
                .build();
    }

    /**
     * Sends a plain text prompt to the OpenAI Responses API.
     */
    public String getChatResponse(String stringPromptText) {
        // Map.of rejects null values, so a null prompt or model throws NullPointerException here
        // before any request is sent.
        Map<String, Object> mapRequestBody = Map.of(
                "model", stringModel,
                "input", List.of(
                        Map.of(
                                "role", "user",
                                "content", List.of(
                                        Map.of(
                                                "type", "input_text",
                                                "text", stringPromptText
                                        )
                                )
                        )
                )
        );

        // retrieve() throws on an error HTTP status by default; otherwise the JSON body is mapped
        // onto ResponsesApiResponse.
        ResponsesApiResponse objectResponse = restClientOpenAI.post()
                .uri("/responses")
                .contentType(MediaType.APPLICATION_JSON)
                .body(mapRequestBody)
                .retrieve()
                .body(ResponsesApiResponse.class);

        return extractOutputText(objectResponse);
    }

    /**
     * Sends a PDF plus a user instruction to the OpenAI Responses API.
     */
    public String describePdfDocument(byte[] arrayByteFileContents, String stringFilename, String stringPromptText) {
        // Only the filename gets a default here; null or empty bytes or a blank prompt still fail
        // validation in describeDocument.
        return describeDocument(
                arrayByteFileContents,
                normalizeFilename(stringFilename, "document.pdf"),
                "application/pdf",
                stringPromptText
        );
    }

    /**
     * Sends a PowerPoint plus a user instruction to the OpenAI Responses API.
     */
    public String describePowerPointDocument(byte[] arrayByteFileContents, String stringFilename, String stringPromptText) {
        return describeDocument(
                arrayByteFileContents,
                normalizeFilename(stringFilename, "presentation.pptx"),
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                stringPromptText
        );
    }

    /**
     * Sends an Excel workbook plus a user instruction to the OpenAI Responses API.
     */
    public String describeExcelDocument(byte[] arrayByteFileContents, String stringFilename, String stringPromptText) {
        return describeDocument(
                arrayByteFileContents,
                normalizeFilename(stringFilename, "workbook.xlsx"),
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                stringPromptText
        );
    }

    /**
     * Converts binary document content to a Base64 file input and sends it to the OpenAI Responses API.
     */
    public String describeDocument(
            byte[] arrayByteFileContents,
            String stringFilename,
            String stringMimeType,
            String stringPromptText) {

        // Direct callers get no filename default, so a blank filename is rejected here.
        validateDocumentInputs(arrayByteFileContents, stringFilename, stringMimeType, stringPromptText);

        // Base64 grows the payload by about a third; for example, 300 bytes become 400 characters,
        // which all travel inside the JSON body.
        String stringBase64FileData = Base64.getEncoder().encodeToString(arrayByteFileContents);
        // The result has the form data:application/pdf;base64, followed by the encoded bytes,
        // which is how the file input carries inline content.
        String stringDataUri = "data:" + stringMimeType + ";base64," + stringBase64FileData;

        // The trailing backslash joins the first two sentences into one line, and the closing
        // delimiter strips the common indentation, so the prompt follows directly after "User
        // request:" and a newline.
        String stringInstructionText = """
                You are analyzing a user-supplied document. Answer only from the document content when possible. \
                If the answer is uncertain, say so. Be concise but complete.

                User request:
                """ + stringPromptText;

        // The file item is listed before the instruction text within the same user message.
        Map<String, Object> mapRequestBody = Map.of(
                "model", stringModel,
                "input", List.of(
                        Map.of(
                                "role", "user",
                                "content", List.of(
                                        Map.of(
                                                "type", "input_file",
                                                "filename", stringFilename,
                                                "file_data", stringDataUri
                                        ),
                                        Map.of(
                                                "type", "input_text",
                                                "text", stringInstructionText
                                        )
                                )
                        )
                )
        );

        ResponsesApiResponse objectResponse = restClientOpenAI.post()
                .uri("/responses")
                .contentType(MediaType.APPLICATION_JSON)
                .body(mapRequestBody)
                .retrieve()
                .body(ResponsesApiResponse.class);

        return extractOutputText(objectResponse);
    }

    /**
     * The checks run in a fixed order (bytes, filename, MIME type, prompt), and the first failing
     * check throws IllegalArgumentException with its own message.
     */
    private void validateDocumentInputs(byte[] arrayByteFileContents, String stringFilename, String stringMimeType, String stringPromptText) {
        if (arrayByteFileContents == null || arrayByteFileContents.length == 0) {
            throw new IllegalArgumentException("The file byte array must not be null or empty.");
        }
        if (stringFilename == null || stringFilename.isBlank()) {
            throw new IllegalArgumentException("The filename must not be null or blank.");
        }
        if (stringMimeType == null || stringMimeType.isBlank()) {
            throw new IllegalArgumentException("The MIME type must not be null or blank.");
        }
        if (stringPromptText == null || stringPromptText.isBlank()) {
            throw new IllegalArgumentException("The prompt text must not be null or blank.");
        }
    }

    /**
     * Returns the supplied default for null or blank names and otherwise returns the name
     * unchanged.
     */
    private String normalizeFilename(String stringFilename, String stringDefaultFilename) {
        if (stringFilename == null || stringFilename.isBlank()) {
            return stringDefaultFilename;
        }
        return stringFilename;
    }

    private String extractOutputText(ResponsesApiResponse objectResponse) {
        if (objectResponse == null) {
            throw new IllegalStateException("The AI response was null.");
        }

        // The top-level output text is preferred whenever it is non-blank; the scan below is used
        // only as a fallback.
        if (objectResponse.getOutputText() != null && !objectResponse.getOutputText().isBlank()) {
            return objectResponse.getOutputText();
        }

        if (objectResponse.getOutput() != null) {
            for (ResponsesApiOutputItem objectOutputItem : objectResponse.getOutput()) {
                // Items without content, such as non-message outputs, are skipped rather than
                // treated as an error.
                if (objectOutputItem.getContent() == null) {
                    continue;
                }

                for (ResponsesApiContentItem objectContentItem : objectOutputItem.getContent()) {
                    // The first content item of type output_text with non-blank text wins; for
                    // example, if the second item holds such a text, it is returned even when
                    // later items also have text.
                    if ("output_text".equals(objectContentItem.getType())
                            && objectContentItem.getText() != null
                            && !objectContentItem.getText().isBlank()) {
                        return objectContentItem.getText();
                    }
                }
            }
        }

        // This is reached when the reply has neither top-level text nor any non-blank output_text
        // item.
        throw new IllegalStateException("No output text was returned by the AI service.");
    }
}
