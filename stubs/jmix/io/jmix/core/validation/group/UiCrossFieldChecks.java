/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.validation.group;

/** Bean-validation group of the cross-field checks a view runs on save. */
public interface UiCrossFieldChecks {
}
