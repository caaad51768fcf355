/*
 * Defines page columns for parsed text: each constant pairs an alignment with an x coordinate,
 * which StandardFeeParser compares against the first or last character position of a token.
 */
package com.gardelio.azurereference.app;

enum StandardAuthenticationRequestTokenType
{
    /**
     * Declaration order matters: the parser scans values() in this order and keeps the first
     * constant within 3% of its point.
     */
    Employee(AlignmentType.LeftAligned, 24f),
    Case(AlignmentType.LeftAligned, 176.16f),
    Documents(AlignmentType.RightAligned, 288.6765f),
    Certificates(AlignmentType.RightAligned, 350.21838f),
    Fees(AlignmentType.RightAligned, 404.1103f),
    ExpeditedFees(AlignmentType.RightAligned, 501.71027f),
    Cash(AlignmentType.RightAligned, 564.6917f),
    Check(AlignmentType.RightAligned, 624.66986f),
    /**
     * Its point lies far beyond the others, so under the parser's 3% rule it matches only an x
     * between 9700 and 10300.
     */
    CreditCard(AlignmentType.RightAligned, 10000f),
    MoneyOrder(AlignmentType.RightAligned, 694.518f),
    Total(AlignmentType.RightAligned, 764.508f);


    private AlignmentType alignmentType;
    private float floatEndPoint;

    private void setAlignmentType(final AlignmentType alignmentTypeNew) { this.alignmentType = alignmentTypeNew; }
    public AlignmentType getAlignmentType() { return this.alignmentType; }


    private void setEndPoint(final float floatEndPointNew) { this.floatEndPoint = floatEndPointNew; }
    public float getEndPoint() { return this.floatEndPoint; }

    StandardAuthenticationRequestTokenType(final AlignmentType alignmentTypeNew, final float floatEndPointNew)
    {
        setAlignmentType(alignmentTypeNew);
        setEndPoint(floatEndPointNew);
    }
}
