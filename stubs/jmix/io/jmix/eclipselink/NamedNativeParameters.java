/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.eclipselink;

import org.eclipse.persistence.queries.Call;
import org.eclipse.persistence.queries.DatabaseQuery;
import org.eclipse.persistence.queries.SQLCall;
import org.eclipse.persistence.sessions.SessionEvent;
import org.eclipse.persistence.sessions.SessionEventAdapter;

import java.util.regex.Pattern;

/**
 * Binds {@code :name} parameters of native SQL by name ({@code query.setParameter("name", v)}), as JPQL does:
 * such a query gets ":" as its EclipseLink parameter delimiter before it is prepared. SQL with a
 * {@code ::} cast keeps the default delimiter.
 */
public class NamedNativeParameters extends SessionEventAdapter {

    private static final Pattern NAMED = Pattern.compile("(?<![:\\w]):[A-Za-z_]");

    @Override
    public void preExecuteQuery(SessionEvent event) {
        DatabaseQuery query = event.getQuery();
        Call call = query.getDatasourceCall();
        if (call instanceof SQLCall sql && !query.isPrepared() && sql.getSQLString() != null
                && !sql.getSQLString().contains("::") && NAMED.matcher(sql.getSQLString()).find()) {
            query.setParameterDelimiter(":");
        }
    }
}
