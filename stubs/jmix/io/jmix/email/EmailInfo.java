/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.email;

import java.util.List;

/** An e-mail to send: comma- or semicolon-separated addresses, sender, subject, plain body and attachments. */
public record EmailInfo(String addresses, String from, String subject, String body, List<EmailAttachment> attachments) {
}
