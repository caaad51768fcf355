/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.email;

import java.util.List;

public class EmailInfoBuilder {

    private String addresses;
    private String from;
    private String subject;
    private String body;
    private List<EmailAttachment> attachments = List.of();

    public static EmailInfoBuilder create() {
        return new EmailInfoBuilder();
    }

    public EmailInfoBuilder setAddresses(String addresses) {
        this.addresses = addresses;
        return this;
    }

    public EmailInfoBuilder setFrom(String from) {
        this.from = from;
        return this;
    }

    public EmailInfoBuilder setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public EmailInfoBuilder setBody(String body) {
        this.body = body;
        return this;
    }

    public EmailInfoBuilder setAttachments(EmailAttachment... attachments) {
        this.attachments = List.of(attachments);
        return this;
    }

    public EmailInfo build() {
        return new EmailInfo(addresses, from, subject, body, attachments);
    }
}
