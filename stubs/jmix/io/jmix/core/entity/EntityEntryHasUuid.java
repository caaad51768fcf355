/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.entity;

import java.util.UUID;

public interface EntityEntryHasUuid {
    UUID getUuid();
    void setUuid(UUID uuid);
}
