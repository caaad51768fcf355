/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.kit.component.codeeditor;

/** The colour scheme of a code editor. */
public enum CodeEditorTheme {
    TOMORROW_NIGHT
}
