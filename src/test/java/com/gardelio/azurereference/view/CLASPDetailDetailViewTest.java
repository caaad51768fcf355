/*
 * Saves a parent CLASP first, then opens the detail view as admin, fills every field through
 * HasValue and clicks save-and-close. Afterwards it loads the details linked to that parent and
 * expects exactly one, whose telephone is 3.
 */
package com.gardelio.azurereference.view;

import com.gardelio.azurereference.entity.CLASP;
import com.gardelio.azurereference.entity.CLASPDetail;
import com.gardelio.azurereference.view.claspdetail.CLASPDetailDetailView;
import com.vaadin.flow.component.HasValue;
import io.jmix.core.DataManager;
import io.jmix.flowui.kit.component.button.JmixButton;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;

import java.time.LocalDate;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** A new CLASP detail, opened at cLASPDetails/new with every field filled, is stored on OK. */
@SpringBootTest
class CLASPDetailDetailViewTest {

    @Autowired
    ApplicationContext context;
    @Autowired
    DataManager dataManager;

    @Test
    @SuppressWarnings("unchecked")
    void aNewDetailIsSaved() {
        CLASP clasp = dataManager.create(CLASP.class);
        clasp.setWeekEndingDate(java.sql.Date.valueOf("2030-01-04"));
        // The parent is stored first and the saved instance returned by save is used, both as the
        // field value and as the query parameter.
        CLASP saved = dataManager.save(clasp);
        try (ViewTestSupport support = new ViewTestSupport(context, "admin")) {
            CLASPDetailDetailView view = support.open(CLASPDetailDetailView.class);
            ((HasValue<?, Object>) ViewTestSupport.component(view, "claspIDField")).setValue(saved);
            ((HasValue<?, Object>) ViewTestSupport.component(view, "transactionDateField")).setValue(LocalDate.of(2030, 1, 2));
            // These five fields get the text "3"; the telephone check below expects it stored as
            // the number 3.
            for (String field : List.of("processedField", "suspendedField", "errorsField", "completedField", "telephoneField")) {
                ((HasValue<?, Object>) ViewTestSupport.component(view, field)).setValue("3");
            }
            ViewTestSupport.<JmixButton>component(view, "saveAndCloseBtn").click();
        }
        // Each run creates a new parent, so exactly one detail should point to it.
        List<CLASPDetail> rows = dataManager.load(CLASPDetail.class)
                .query("select d from BIFREF_CLASPDetail d where d.claspID = :clasp").parameter("clasp", saved).list();
        assertEquals(1, rows.size());
        assertEquals(3, rows.get(0).getTelephone());
    }
}
