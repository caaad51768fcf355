/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.entity;

/** Marks a class whose enhancement is written into its source. */
public interface JmixEntityEntryEnhanced {
}
