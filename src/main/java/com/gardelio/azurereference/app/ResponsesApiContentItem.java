package com.gardelio.azurereference.app;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of an output item's "content" array in a Responses API reply. The text is in items
 * whose type is "output_text". Unknown JSON fields (annotations, logprobs and so on) are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponsesApiContentItem {
    private String type;

    private String text;

    public String getType() {
        return this.type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getText() {
        return this.text;
    }

    public void setText(final String text) {
        this.text = text;
    }

}
