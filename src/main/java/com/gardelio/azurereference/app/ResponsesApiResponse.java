/*
 * Jackson-bound holder for a reply carrying an output_text string and a list of
 * ResponsesApiOutputItem entries; unknown JSON fields are skipped instead of failing the read.
 */
package com.gardelio.azurereference.app;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponsesApiResponse {
    private String output_text;

    private List<ResponsesApiOutputItem> output;

    /**
     * Serialized as outputText, while setOutput_text binds output_text on input.
     */
    public String getOutputText() {
        return this.output_text;
    }

    public void setOutput_text(final String output_text) {
        this.output_text = output_text;
    }

    public List<ResponsesApiOutputItem> getOutput() {
        return this.output;
    }

    public void setOutput(final List<ResponsesApiOutputItem> output) {
        this.output = output;
    }

}
