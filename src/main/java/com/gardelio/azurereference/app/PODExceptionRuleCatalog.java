/*
 * Supplies the fixed catalog of 18 POD exception rules, each pairing an ID from podexc001 to
 * podexc018 with a short name and a longer description. The ID strings are the same values held as
 * constants in PODExceptionRuleCodes, but nothing links the two at compile time, so an ID changed
 * in one place must be changed in the other by hand. Each call builds a new unmodifiable list in
 * ascending ID order. The letter prefixes in the descriptions restart at "A" with podexc009, so
 * the first eight rules concern sign-in and sign-out events and the remaining ten concern boxes.
 */
package com.gardelio.azurereference.app;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 *  The PODExceptionRuleCatalog class is a component which contains
 *  the possible POD exception rules.
 */

@Component("BIFREF_PODExceptionRuleCatalog")
public class PODExceptionRuleCatalog {

    /**
     * The POD Exception Rule Definition.
     *
     * @param stringExceptionID          The exception ID, such as podexc001.
     * @param stringExceptionName        The short name of the exception reason.
     * @param stringExceptionDescription A description of the error.
     */

    public record PODExceptionRuleDefinition(String stringExceptionID,
                                             String stringExceptionName, String stringExceptionDescription) {}

    /**
     * Finding a rule by ID means scanning this list. List.of yields an unmodifiable list, so add,
     * remove or set throw UnsupportedOperationException, and it rejects null elements. Position in
     * the list equals the numeric part of the ID minus one, for example index 0 is podexc001 and
     * index 17 is podexc018; inserting a rule in the middle would break that correspondence for
     * anything relying on position. The three-business-day limit named for podexc017 exists only
     * as description text, and nothing in this class enforces it.
     */
    public List<PODExceptionRuleDefinition> getListOfPODExceptionRuleDefinition(){
        return List.of(
                new PODExceptionRuleDefinition("podexc001",
                        "No Sign-In",
                        "A. No Sign-In. There should be one sign-in each day. The indicator of this problem is that there will be a sign-out but no sign-in for the day."),
                new PODExceptionRuleDefinition("podexc002",
                        "No Sign-Out",
                        "B. No Sign Out. If there is no sign-out for the day, make a notice."),
                new PODExceptionRuleDefinition("podexc003",
                        "Multiple Sign-Ins",
                        "C. Multiple Sign Ins."),
                new PODExceptionRuleDefinition("podexc004",
                        "Multiple Sign-Outs",
                        "D. Multiple Sign Outs."),
                new PODExceptionRuleDefinition("podexc005",
                        "Multiple OT Sign-Ins",
                        "E. Multiple OT Sign Ins."),
                new PODExceptionRuleDefinition("podexc006",
                        "Sign-In for OT with no OT",
                        "F. Sign into OT when there is no OT."),
                new PODExceptionRuleDefinition("podexc007",
                        "No Sign-In and No Sign-Out",
                        "G. No sign in nor sign out but has production."),
                new PODExceptionRuleDefinition("podexc008",
                        "Wrong Sign-In/Sign-Out",
                        "H. Wrong sign in and/or sign out based on comments or production start times."),
                new PODExceptionRuleDefinition("podexc009",
                        "Same Box Different Department",
                        "A. Same box number, different Department."),
                new PODExceptionRuleDefinition("podexc010",
                        "Same Box Different Document Type",
                        "B. Same box number, different document type."),
                new PODExceptionRuleDefinition("podexc011",
                        "Same Box, Same Document Type, Incorrect Page Count",
                        "C. Same box number, same document type, incorrect page count."),
                new PODExceptionRuleDefinition("podexc012",
                        "Same Box, Same Document Type, Incorrect Bundle Count",
                        "D. Same box number, same document type, incorrect bundle count."),
                new PODExceptionRuleDefinition("podexc013",
                        "Unrealistic Processing Time",
                        "E. Unrealistic processing times."),
                new PODExceptionRuleDefinition("podexc014",
                        "Same Box Number, Missing Process Steps",
                        "F. Same box number, missing process steps."),
                new PODExceptionRuleDefinition("podexc015",
                        "Duplicate Box Row",
                        "G. Duplicate box row."),
                new PODExceptionRuleDefinition("podexc016",
                        "Multiple Boxes Open by Single Person",
                        "H. Multiple boxes open by single Team Member."),
                new PODExceptionRuleDefinition("podexc017",
                        "Box Inprocess Too Long",
                        "I. Box open longer than 3 business days."),
                new PODExceptionRuleDefinition("podexc018",
                        "Long Queue Time",
                        "J. Long queue time.")
        );
    }
}
