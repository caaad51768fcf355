/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.app.inputdialog;

/** How an input dialog was closed. */
public enum DialogOutcome {
    OK, CANCEL
}
