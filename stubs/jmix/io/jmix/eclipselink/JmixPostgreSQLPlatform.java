/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.eclipselink;

import org.eclipse.persistence.internal.helper.DatabaseField;
import org.eclipse.persistence.platform.database.PostgreSQLPlatform;

import java.sql.Types;

/** PostgreSQL, with nulls bound untyped so that a null reference fits a uuid (or any other) column. */
public class JmixPostgreSQLPlatform extends PostgreSQLPlatform {

    @Override
    public int getJDBCTypeForSetNull(DatabaseField field) {
        return Types.NULL;
    }
}
