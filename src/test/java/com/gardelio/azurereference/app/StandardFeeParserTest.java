/*
 * Builds tokens from two fake PDFBox glyphs placed at chosen x positions and asks
 * StandardFeeParser.getTokenType which column they belong to. The token text is null in every
 * positional case, so only the glyph positions decide the column. The cases cover the 3 %
 * tolerance for left-aligned columns, right-aligned columns matched on the last glyph, the tie
 * rule and an empty token.
 */
package com.gardelio.azurereference.app;

import static com.gardelio.azurereference.app.StandardAuthenticationRequestTokenType.Case;
import static com.gardelio.azurereference.app.StandardAuthenticationRequestTokenType.Check;
import static com.gardelio.azurereference.app.StandardAuthenticationRequestTokenType.CreditCard;
import static com.gardelio.azurereference.app.StandardAuthenticationRequestTokenType.Documents;
import static com.gardelio.azurereference.app.StandardAuthenticationRequestTokenType.Employee;
import static com.gardelio.azurereference.app.StandardAuthenticationRequestTokenType.MoneyOrder;
import static com.gardelio.azurereference.app.StandardAuthenticationRequestTokenType.Total;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.apache.pdfbox.text.TextPosition;
import org.apache.pdfbox.util.Matrix;
import org.junit.jupiter.api.Test;

/** The fee report's column rules: a token's type comes from its x position, first column in declaration order. */
class StandardFeeParserTest {

    private final StandardFeeParser parser = new StandardFeeParser();

    /** A token whose first glyph starts at firstX and last glyph at lastX. */
    private StandardAuthenticationRequestTokenType typeOf(float firstX, float lastX) {
        return parser.getTokenType(null, List.of(glyph(firstX), glyph(lastX)));
    }

    private static TextPosition glyph(float x) {
        // A "7" glyph on a 792 by 612 page with no rotation, whose x comes from the translation
        // matrix; y, width, font size and the null font are the same for every glyph.
        return new TextPosition(0, 792, 612, Matrix.getTranslateInstance(x, 300), x + 5, 300, 8, 5, 2, "7", new int[] {'7'}, null, 8, 8);
    }

    @Test
    void leftAlignedColumnsMatchTheFirstGlyphWithin3Percent() {
        assertEquals(Employee, typeOf(24f, 110f));
        assertEquals(Case, typeOf(176.16f, 230f));
        // The tolerance is relative to the column's x: 176.16 − 171 = 5.16 and 5.16 / 176.16 ≈
        // 0.029, while 170.5 gives 5.66 / 176.16 ≈ 0.032.
        assertEquals(Case, typeOf(171f, 171f));   // 2.9 % left of Case
        assertNull(typeOf(170.5f, 170.5f));        // 3.2 % off: no column
    }

    @Test
    void rightAlignedColumnsMatchTheLastGlyph() {
        assertEquals(Documents, typeOf(250f, 288.68f));
        assertEquals(Check, typeOf(600f, 624.67f));
        assertEquals(MoneyOrder, typeOf(680f, 694.52f));
        assertEquals(Total, typeOf(740f, 764.51f));
        // From 90 to 100 the token neither starts on a left-aligned column nor ends on a
        // right-aligned one, so no type is returned.
        assertNull(typeOf(90f, 100f));
    }

    @Test
    void firstMatchingColumnInDeclarationOrderWins() {
        // Starts on Case and ends on Documents: Case is declared first.
        assertEquals(Case, typeOf(176.16f, 288.68f));
    }

    @Test
    void creditCardColumnSitsBeyondAnyPage() {
        assertEquals(CreditCard, typeOf(9990f, 10000f));
        // At 800 to 840 the token lies past the 792-wide page yet still short of CreditCard, so no
        // type is returned.
        assertNull(typeOf(800f, 840f));
    }

    @Test
    void anEmptyTokenThrows() {
        // With no glyphs, reading the first one throws; List.of() signals this with
        // IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> parser.getTokenType("", List.of()));
    }
}
