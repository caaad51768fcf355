/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.component.datepicker;

import com.vaadin.flow.component.datepicker.DatePicker;
import io.jmix.flowui.data.ValueBinding;

import java.time.LocalDate;

/** A date picker whose typed value is a java.util.Date or a LocalDate (the datatype, or the bound attribute's type). */
public class TypedDatePicker<V> extends DatePicker {

    private Class<?> valueType = LocalDate.class;

    public void setValueType(Class<?> valueType) {
        this.valueType = valueType;
    }

    @SuppressWarnings("unchecked")
    public V getTypedValue() {
        return (V) ValueBinding.convert(getValue(), valueType);
    }

    public void setTypedValue(V value) {
        setValue((LocalDate) ValueBinding.convert(value, LocalDate.class));
    }
}
