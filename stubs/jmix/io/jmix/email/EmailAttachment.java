/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.email;

/** A file attached to an e-mail. */
public class EmailAttachment {

    private final byte[] data;
    private final String name;
    private final String contentId;

    public EmailAttachment(byte[] data, String name, String contentId) {
        this.data = data;
        this.name = name;
        this.contentId = contentId;
    }

    public byte[] getData() {
        return data;
    }

    public String getName() {
        return name;
    }
}
