/*
 * Stand-in for the framework's EclipseLink integration (not served by any registry here):
 * sets EclipseLink up as Spring Boot's JPA provider over the application's entity package.
 * The entity classes are already woven, so weaving is static; soft-deleted rows are skipped.
 */
package io.jmix.eclipselink;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.JpaBaseConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.JpaProperties;
import org.springframework.orm.jpa.vendor.AbstractJpaVendorAdapter;
import org.springframework.orm.jpa.vendor.EclipseLinkJpaVendorAdapter;
import org.springframework.transaction.jta.JtaTransactionManager;

import javax.sql.DataSource;
import java.util.HashMap;
import java.util.Map;

@AutoConfiguration(after = DataSourceAutoConfiguration.class)
public class EclipseLinkConfiguration extends JpaBaseConfiguration {

    protected EclipseLinkConfiguration(DataSource dataSource, JpaProperties properties,
                                       ObjectProvider<JtaTransactionManager> jtaTransactionManager) {
        super(dataSource, properties, jtaTransactionManager);
    }

    @Override
    protected AbstractJpaVendorAdapter createJpaVendorAdapter() {
        return new EclipseLinkJpaVendorAdapter();
    }

    @Override
    protected Map<String, Object> getVendorProperties(DataSource dataSource) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("eclipselink.weaving", "static");
        properties.put("eclipselink.logging.level", "WARNING");
        // No shared cache: every read comes from the database, so soft-delete criteria and changed
        // collections always apply.
        properties.put("eclipselink.cache.shared.default", "false");
        properties.put("eclipselink.session.customizer", EntitySessionCustomizer.class.getName());
        properties.put("eclipselink.target-database", JmixPostgreSQLPlatform.class.getName());
        return properties;
    }
}
