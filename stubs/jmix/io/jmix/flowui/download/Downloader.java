/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.download;

import com.vaadin.flow.component.UI;
import com.vaadin.flow.server.StreamRegistration;
import com.vaadin.flow.server.streams.DownloadHandler;
import com.vaadin.flow.server.streams.DownloadResponse;

import java.io.ByteArrayInputStream;
import java.net.URLConnection;

/**
 * Sends bytes to the browser as a file: registers a download handler with the session and has the page follow
 * a link to it.
 */
@org.springframework.stereotype.Component("flowui_Downloader")
public class Downloader {

    public void download(byte[] data, String resourceName) {
        UI ui = UI.getCurrent();
        String contentType = URLConnection.guessContentTypeFromName(resourceName);
        DownloadHandler handler = DownloadHandler.fromInputStream(event -> new DownloadResponse(new ByteArrayInputStream(data),
                resourceName, contentType != null ? contentType : "application/octet-stream", data.length));
        StreamRegistration registration = ui.getSession().getResourceRegistry().registerResource(handler, ui.getElement());
        ui.getPage().executeJs("const a = document.createElement('a'); a.href = $0; a.download = $1;"
                + " document.body.appendChild(a); a.click(); a.remove();", registration.getResourceUri().toString(), resourceName);
    }
}
