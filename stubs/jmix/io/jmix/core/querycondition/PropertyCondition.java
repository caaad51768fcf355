/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.core.querycondition;

/** A condition on one attribute: attribute, operation and value. */
public class PropertyCondition {

    private final String property;
    private final String operation;
    private final Object parameterValue;

    private PropertyCondition(String property, String operation, Object parameterValue) {
        this.property = property;
        this.operation = operation;
        this.parameterValue = parameterValue;
    }

    public static PropertyCondition equal(String property, Object value) {
        return new PropertyCondition(property, "=", value);
    }

    public String getProperty() {
        return property;
    }

    public String getOperation() {
        return operation;
    }

    public Object getParameterValue() {
        return parameterValue;
    }
}
