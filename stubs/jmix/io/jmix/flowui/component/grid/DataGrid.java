/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.component.grid;

import com.vaadin.flow.component.grid.Grid;
import com.vaadin.flow.data.provider.ListDataProvider;
import io.jmix.core.entity.EntityValues;
import io.jmix.flowui.data.InstanceNames;
import io.jmix.flowui.kit.action.Action;
import io.jmix.flowui.model.CollectionContainer;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import org.springframework.util.ReflectionUtils;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A Vaadin grid over a collection container: its rows are the container's items, and the selected row is
 * the container's current item (both ways). Holds the actions declared inside it.
 */
public class DataGrid<E> extends Grid<E> {

    private CollectionContainer<E> container;
    private final Map<String, Action> actions = new LinkedHashMap<>();

    public DataGrid() {
        super();
    }

    public CollectionContainer<E> getContainer() {
        return container;
    }

    public void setContainer(CollectionContainer<E> container) {
        this.container = container;
        setItems(new ListDataProvider<>(container.getItems()));
        container.addCollectionChangeListener(c -> getDataProvider().refreshAll());
        addSelectionListener(e -> container.setItem(e.getFirstSelectedItem().orElse(null)));
        container.addItemChangeListener(e -> {
            E item = e.getItem();
            if (item == null) deselectAll();
            else if (getSelectedItems().stream().noneMatch(s -> s == item)) select(item);
        });
    }

    /** A sortable column showing the attribute (references by their instance name, date-only attributes without a time). */
    public Column<E> addPropertyColumn(String property, String header) {
        boolean dateOnly = container != null && dateOnly(container.getEntityClass(), property);
        Column<E> column = addColumn(item -> InstanceNames.format(EntityValues.getValue(item, property), dateOnly))
                .setKey(property).setHeader(header).setResizable(true);
        column.setComparator(Comparator.comparing(item -> InstanceNames.format(EntityValues.getValue(item, property), dateOnly),
                Comparator.nullsFirst(Comparator.<String>naturalOrder())));
        return column;
    }

    /** Whether the attribute at the end of the dotted path is a {@code @Temporal(DATE)} one. */
    private static boolean dateOnly(Class<?> type, String property) {
        Field field = null;
        for (String name : property.split("\\.")) {
            field = type == null ? null : ReflectionUtils.findField(type, name);
            type = field == null ? null : field.getType();
        }
        Temporal temporal = field == null ? null : field.getAnnotation(Temporal.class);
        return temporal != null && temporal.value() == TemporalType.DATE;
    }

    /** The selected item as the container holds it (the instance a save put there), or null. */
    public E getSingleSelectedItem() {
        E selected = getSelectedItems().stream().findFirst().orElse(null);
        if (selected == null || container == null) return selected;
        return Objects.requireNonNullElse(container.getItemOrNull(), selected);
    }

    public void addAction(Action action) {
        actions.put(action.getId(), action);
    }

    public Action getAction(String id) {
        return actions.get(id);
    }
}
