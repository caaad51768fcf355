package com.gardelio.azurereference.app;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * One entry of the "output" array of a Responses API reply. Unknown JSON fields (id, type, role,
 * status and so on) are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponsesApiOutputItem {
    private List<ResponsesApiContentItem> content;

    public List<ResponsesApiContentItem> getContent() {
        return this.content;
    }

    public void setContent(final List<ResponsesApiContentItem> content) {
        this.content = content;
    }

}
