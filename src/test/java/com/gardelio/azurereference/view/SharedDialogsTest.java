package com.gardelio.azurereference.view;

import com.gardelio.azurereference.view.office.OfficeListView;
import io.jmix.flowui.Dialogs;
import io.jmix.flowui.app.inputdialog.DialogActions;
import io.jmix.flowui.app.inputdialog.DialogOutcome;
import io.jmix.flowui.app.inputdialog.InputParameter;
import io.jmix.flowui.component.validation.ValidationErrors;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The input dialog's rules that the views rely on: required fields and the validator keep it open; Cancel is not OK. */
@SpringBootTest
class SharedDialogsTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    Dialogs dialogs;

    @Test
    void okClosesOnlyWhenRequiredValuesAreGivenAndTheValidatorPasses() {
        List<Object> closed = new ArrayList<>();
        try (ViewTestSupport support = new ViewTestSupport(context, "admin")) {
            OfficeListView view = support.open(OfficeListView.class);
            dialogs.createInputDialog(view)
                    .withParameters(InputParameter.localDateParameter("date").withLabel("Date").withRequired(true))
                    .withActions(DialogActions.OK_CANCEL)
                    .withValidator(ctx -> ctx.<LocalDate>getValue("date").getDayOfMonth() == 1
                            ? ValidationErrors.none() : ValidationErrors.of("Not the 1st"))
                    .withCloseListener(e -> closed.add(e.closedWith(DialogOutcome.OK) ? e.getValue("date") : "cancel"))
                    .open();

            support.clickDialogButton("OK");
            assertTrue(support.notifications().contains("Date: a value is required"));
            support.setDialogValue("date", LocalDate.of(2024, 5, 2));
            support.clickDialogButton("OK");
            assertTrue(support.notifications().contains("Not the 1st"));
            assertTrue(support.dialog().isOpened());
            assertEquals(List.of(), closed);

            support.setDialogValue("date", LocalDate.of(2024, 5, 1));
            support.clickDialogButton("OK");
            assertEquals(List.of(LocalDate.of(2024, 5, 1)), closed);
        }
    }

    @Test
    void cancelClosesWithoutValidating() {
        List<Object> closed = new ArrayList<>();
        try (ViewTestSupport support = new ViewTestSupport(context, "admin")) {
            OfficeListView view = support.open(OfficeListView.class);
            dialogs.createInputDialog(view)
                    .withParameters(InputParameter.localDateParameter("date").withRequired(true))
                    .withActions(DialogActions.OK_CANCEL)
                    .withCloseListener(e -> closed.add(e.closedWith(DialogOutcome.OK)))
                    .open();
            support.clickDialogButton("Cancel");
            assertEquals(List.of(false), closed);
            assertEquals(List.of(), support.notifications());
        }
    }
}
