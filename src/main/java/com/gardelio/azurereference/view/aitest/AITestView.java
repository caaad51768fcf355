/*
 * Sends the prompt typed into the text area to the chat service when the submit button is clicked,
 * and writes the reply into the rich-text editor. A blank prompt stops with a warning before any
 * service call. After a non-blank submit the editor always ends up holding text: the reply, a
 * no-response message or the error message.
 */
package com.gardelio.azurereference.view.aitest;

import com.gardelio.azurereference.app.BIFAIChatService;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.router.Route;

import gr.netmechanics.jmix.tinymce.component.TinyMceEditor;

import io.jmix.flowui.Notifications;
import io.jmix.flowui.component.textarea.JmixTextArea;
import io.jmix.flowui.view.StandardView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "ai-test-view", layout = MainView.class)
@ViewController("BIFREF_AITestView")
@ViewDescriptor(path = "ai-test-view.xml")
public class AITestView extends StandardView {

    @ViewComponent
    private JmixTextArea txtaPromptText;
    @ViewComponent
    private TinyMceEditor richTextEditorResponseText;

    @Autowired
    private BIFAIChatService bifAIChatService;

    @Autowired
    private Notifications notifications;

    @Subscribe("btnSubmitPrompt")
    public void onBtnSubmitPromptClick(final ClickEvent<Button> eventButtonClick) {

        String stringPrompt = txtaPromptText.getValue();

        // Null covers a field never typed into, and isBlank also rejects whitespace-only input, so
        // the service is never called with an empty prompt.
        if((stringPrompt == null) || stringPrompt.isBlank()) {

            notifications.create("Please enter a prompt.")
                    .withType(Notifications.Type.WARNING)
                    .show();

            return;
        }

        try {

            // The editor is overwritten first so an earlier reply is not left beside the new
            // prompt. The service call below runs on the same request thread and returns only when
            // the service answers or throws.
            richTextEditorResponseText.setValue("Waiting for AI response...");

            String stringResponse = bifAIChatService.getChatResponse(stringPrompt);

            if((stringResponse == null) || stringResponse.isBlank()) {
                richTextEditorResponseText.setValue("No response was returned.");
            }
            else {
                richTextEditorResponseText.setValue(stringResponse);
            }
        }
        catch (Exception exceptionCaught) {

            // Any exception from the service ends up here. Its message goes into the editor, while
            // the notification gives a short summary.
            richTextEditorResponseText.setValue("Error while calling AI service: " + exceptionCaught.getMessage());

            notifications.create("Unable to get AI response.")
                    .withType(Notifications.Type.ERROR)
                    .show();
        }
    }
}
