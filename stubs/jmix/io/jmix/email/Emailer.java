/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.email;

import jakarta.mail.MessagingException;
import jakarta.mail.internet.MimeMessage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.stereotype.Component;

import java.util.concurrent.CompletableFuture;

/** Sends e-mails through Spring's JavaMailSender (SMTP host and port: spring.mail.host / spring.mail.port). */
@Component("email_Emailer")
public class Emailer {

    private static final Logger log = LoggerFactory.getLogger(Emailer.class);

    private final JavaMailSender mailSender;

    public Emailer(JavaMailSender mailSender) {
        this.mailSender = mailSender;
    }

    /**
     * Unlike Jmix, whose sendEmailAsync queues the message for later sending, this stub sends it
     * at once on the common pool, keeps no record and only logs a failure.
     */
    public CompletableFuture<Void> sendEmailAsync(EmailInfo emailInfo) {
        return CompletableFuture.runAsync(() -> sendEmail(emailInfo))
                .whenComplete((result, error) -> {
                    if (error != null) log.error("Sending e-mail '{}' failed", emailInfo.subject(), error);
                });
    }

    public void sendEmail(EmailInfo emailInfo) {
        try {
            MimeMessage message = mailSender.createMimeMessage();
            MimeMessageHelper helper = new MimeMessageHelper(message, !emailInfo.attachments().isEmpty());
            helper.setTo(emailInfo.addresses().split("\\s*[,;]\\s*"));
            helper.setFrom(emailInfo.from());
            helper.setSubject(emailInfo.subject());
            helper.setText(emailInfo.body());
            for (EmailAttachment attachment : emailInfo.attachments()) {
                helper.addAttachment(attachment.getName(), new ByteArrayResource(attachment.getData()));
            }
            mailSender.send(message);
        } catch (MessagingException e) {
            throw new IllegalStateException(e);
        }
    }
}
