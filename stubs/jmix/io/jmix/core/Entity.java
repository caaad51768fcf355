/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core;

import java.io.Serializable;

/** An enhanced entity: it carries an entry with its id and state. */
public interface Entity extends Serializable {
    EntityEntry __getEntityEntry();

    void __copyEntityEntry();
}
