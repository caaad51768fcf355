/*
 * Classifies a run of text by where it sits on the page, returning the
 * StandardAuthenticationRequestTokenType whose x point it matches.
 */
package com.gardelio.azurereference.app;

import java.util.List;

import org.apache.pdfbox.text.TextPosition;

class StandardFeeParser
{
    public StandardFeeParser(){}

    /**
     * Scans types in declaration order, comparing left-aligned types with the x of the first
     * position and right-aligned types with the x of the last; the first within 3% wins, or null
     * if none does. An empty list makes get throw IndexOutOfBoundsException.
     */
    public StandardAuthenticationRequestTokenType getTokenType(final String stringText, final List<TextPosition> listOfTextPosition)
    {
        StandardAuthenticationRequestTokenType standardAuthenticationRequestTokenType = null;
        float floatDifference = 0f;
        float floatDifferencePercentage = 0f;

        int intListSize = listOfTextPosition.size();

        for (StandardAuthenticationRequestTokenType standardAuthenticationRequestTokenTypeTemp : StandardAuthenticationRequestTokenType.values())
        {
            if (standardAuthenticationRequestTokenTypeTemp.getAlignmentType() == AlignmentType.LeftAligned)
            {
                floatDifference = Math.abs(listOfTextPosition.get(0).getX() - standardAuthenticationRequestTokenTypeTemp.getEndPoint());
                floatDifferencePercentage = ((floatDifference / standardAuthenticationRequestTokenTypeTemp.getEndPoint()) * 100f);
            }
            else
            {
                floatDifference = Math.abs(listOfTextPosition.get(intListSize - 1).getX() - standardAuthenticationRequestTokenTypeTemp.getEndPoint());
                floatDifferencePercentage = ((floatDifference / standardAuthenticationRequestTokenTypeTemp.getEndPoint()) * 100f);
            }

            // The tolerance is relative, so it widens with x: Employee at 24 accepts 23.28 to
            // 24.72, and Total about ±22.9. With a last x of 500, Fees is 23.7% off and is
            // skipped, while ExpeditedFees at 0.34% is returned.
            if(floatDifferencePercentage <= 3f)
            {
                standardAuthenticationRequestTokenType = standardAuthenticationRequestTokenTypeTemp;
                break;
            }
        }

        return standardAuthenticationRequestTokenType;
    }
}
