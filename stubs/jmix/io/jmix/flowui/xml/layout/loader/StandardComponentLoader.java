/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.xml.layout.loader;

import com.vaadin.flow.component.HasLabel;
import com.vaadin.flow.component.HasValue;
import com.vaadin.flow.component.checkbox.Checkbox;
import com.vaadin.flow.component.datetimepicker.DateTimePicker;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.grid.Grid;
import com.vaadin.flow.component.html.Div;
import com.vaadin.flow.component.html.H1;
import com.vaadin.flow.component.html.H2;
import com.vaadin.flow.component.html.H3;
import com.vaadin.flow.component.html.H4;
import com.vaadin.flow.component.html.IFrame;
import com.vaadin.flow.component.html.Span;
import com.vaadin.flow.component.icon.VaadinIcon;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.ThemableLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.component.textfield.PasswordField;
import com.vaadin.flow.data.binder.Binder;
import io.jmix.core.DataManager;
import io.jmix.core.entity.EntityValues;
import io.jmix.flowui.Actions;
import io.jmix.flowui.UiComponents;
import io.jmix.flowui.action.list.RefreshAction;
import io.jmix.flowui.component.combobox.EntityComboBox;
import io.jmix.flowui.component.combobox.JmixComboBox;
import io.jmix.flowui.component.datepicker.TypedDatePicker;
import io.jmix.flowui.component.genericfilter.GenericFilter;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.component.textarea.JmixTextArea;
import io.jmix.flowui.component.textfield.TypedTextField;
import io.jmix.flowui.component.valuepicker.EntityPicker;
import io.jmix.flowui.data.ValueBinding;
import io.jmix.flowui.kit.action.Action;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.CollectionContainer;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.view.OpenMode;
import io.jmix.flowui.xml.layout.ComponentLoader;
import io.jmix.flowui.xml.layout.ComponentLoaderContext;
import jakarta.persistence.Column;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.validation.constraints.NotNull;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;
import org.w3c.dom.Element;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Date;
import java.util.Set;

/**
 * The layouts, fields, buttons, grid, filter and html elements that this project's descriptors use. A field
 * with {@code property} is bound to that attribute of its own {@code dataContainer} or of the nearest
 * enclosing element's one (the formLayout).
 */
@org.springframework.stereotype.Component("flowui_StandardComponentLoader")
public class StandardComponentLoader implements ComponentLoader {

    private static final Set<String> TAGS = Set.of("vbox", "hbox", "formLayout", "textField", "textArea", "passwordField",
            "datePicker", "dateTimePicker", "checkbox", "comboBox", "entityComboBox", "entityPicker", "button",
            "dataGrid", "genericFilter", "iframe", "h1", "h2", "h3", "h4", "span", "div");

    private final UiComponents uiComponents;
    private final Actions actions;
    private final DataManager dataManager;

    public StandardComponentLoader(UiComponents uiComponents, Actions actions, DataManager dataManager) {
        this.uiComponents = uiComponents;
        this.actions = actions;
        this.dataManager = dataManager;
    }

    @Override
    public boolean supports(String tag) {
        return TAGS.contains(tag);
    }

    @Override
    public com.vaadin.flow.component.Component load(Element element, ComponentLoaderContext context) {
        com.vaadin.flow.component.Component component = switch (element.getTagName()) {
            case "vbox" -> layout(new VerticalLayout(), element, context);
            case "hbox" -> layout(new HorizontalLayout(), element, context);
            // Only the child elements are loaded. Jmix's formLayout also reads settings such as
            // responsiveSteps, which this stub ignores; its dataContainer still reaches the fields
            // through findContainer.
            case "formLayout" -> {
                FormLayout form = new FormLayout();
                context.loadChildren(element, form);
                yield form;
            }
            case "textField" -> {
                TypedTextField<?> textField = uiComponents.create(TypedTextField.class);
                if (context.attr(element, "value") != null) textField.setValue(context.attr(element, "value"));
                yield field(textField, String.class, element, context);
            }
            case "textArea" -> field(uiComponents.create(JmixTextArea.class), String.class, element, context);
            case "passwordField" -> field(new PasswordField(), String.class, element, context);
            case "datePicker" -> datePicker(element, context);
            case "dateTimePicker" -> field(new DateTimePicker(), LocalDateTime.class, element, context);
            case "checkbox" -> field(new Checkbox(), Boolean.class, element, context);
            case "comboBox" -> comboBox(uiComponents.create(JmixComboBox.class), false, element, context);
            case "entityComboBox" -> comboBox(uiComponents.create(EntityComboBox.class), true, element, context);
            // Here entityPicker is built as a combo box listing every row. In Jmix it is a value
            // picker whose value is chosen through its actions, such as a lookup view, with no
            // item list.
            case "entityPicker" -> comboBox(uiComponents.create(EntityPicker.class), true, element, context);
            case "button" -> button(element, context);
            case "dataGrid" -> dataGrid(element, context);
            case "genericFilter" -> {
                GenericFilter filter = new GenericFilter();
                String loader = context.attr(element, "dataLoader");
                if (loader != null) filter.setDataLoader(context.getLoader(loader));
                yield filter;
            }
            case "iframe" -> {
                IFrame frame = new IFrame();
                if (context.attr(element, "src") != null) frame.setSrc(context.attr(element, "src"));
                frame.getStyle().set("border", "none");
                yield frame;
            }
            case "h1" -> new H1();
            case "h2" -> new H2();
            case "h3" -> new H3();
            case "h4" -> new H4();
            case "span" -> new Span();
            default -> {
                Div div = new Div();
                context.loadChildren(element, div);
                yield div;
            }
        };
        context.applyCommon(component, element);
        return component;
    }

    private com.vaadin.flow.component.Component layout(ThemableLayout layout, Element element, ComponentLoaderContext context) {
        if (context.attr(element, "padding") != null) layout.setPadding(Boolean.parseBoolean(context.attr(element, "padding")));
        if (context.attr(element, "spacing") != null) layout.setSpacing(Boolean.parseBoolean(context.attr(element, "spacing")));
        context.loadChildren(element, (com.vaadin.flow.component.HasComponents) layout);
        return (com.vaadin.flow.component.Component) layout;
    }

    private com.vaadin.flow.component.Component datePicker(Element element, ComponentLoaderContext context) {
        TypedDatePicker<?> picker = uiComponents.create(TypedDatePicker.class);
        if ("date".equals(context.attr(element, "datatype"))) picker.setValueType(Date.class);
        ValueBinding<?> binding = bind(picker, LocalDate.class, element, context);
        if (binding != null) picker.setValueType(binding.getPropertyType());
        return picker;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private com.vaadin.flow.component.Component comboBox(JmixComboBox comboBox, boolean entities, Element element,
                                                          ComponentLoaderContext context) {
        InstanceContainer<?> container = context.findContainer(element);
        String property = context.attr(element, "property");
        Class<?> type = container == null || property == null ? Object.class : ValueBinding.propertyType(container.getEntityClass(), property);
        if (type.isEnum()) comboBox.setItems(Arrays.asList(type.getEnumConstants()));
        else if (entities && type != Object.class) comboBox.setItems(dataManager.load(type).all().list());
        return field(comboBox, type, element, context);
    }

    private <C extends com.vaadin.flow.component.Component & HasValue<?, ?>> com.vaadin.flow.component.Component field(
            C field, Class<?> fieldType, Element element, ComponentLoaderContext context) {
        bind(field, fieldType, element, context);
        return field;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private ValueBinding<?> bind(HasValue<?, ?> field, Class<?> fieldType, Element element, ComponentLoaderContext context) {
        String property = context.attr(element, "property");
        InstanceContainer<?> container = context.findContainer(element);
        if (property == null || container == null) return null;
        // The label comes from humanize, so "paymentTypeName" gives "Payment type name", where
        // Jmix uses the entity attribute's localized caption. Because applyCommon runs after this,
        // a label attribute on the element overrides it.
        if (field instanceof HasLabel l) l.setLabel(humanize(property));
        Field attribute = ReflectionUtils.findField(container.getEntityClass(), property.split("\\.")[0]);
        if (attribute != null && mandatory(attribute)) field.setRequiredIndicatorVisible(true);
        return new ValueBinding(field, container, property, fieldType);
    }

    /** {@code @NotNull}, {@code @ManyToOne(optional = false)}, {@code @Column(nullable = false)} or {@code @JoinColumn(nullable = false)}. */
    private static boolean mandatory(Field attribute) {
        ManyToOne manyToOne = attribute.getAnnotation(ManyToOne.class);
        Column column = attribute.getAnnotation(Column.class);
        JoinColumn joinColumn = attribute.getAnnotation(JoinColumn.class);
        return attribute.isAnnotationPresent(NotNull.class) || manyToOne != null && !manyToOne.optional()
                || column != null && !column.nullable() || joinColumn != null && !joinColumn.nullable();
    }

    private com.vaadin.flow.component.Component button(Element element, ComponentLoaderContext context) {
        JmixButton button = uiComponents.create(JmixButton.class);
        String icon = context.attr(element, "icon");
        if (icon != null) button.setIcon(VaadinIcon.valueOf(icon).create());
        String action = context.attr(element, "action");
        if (action != null) context.addPostTask(() -> button.setAction((Action) context.getMember(action)));
        return button;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private com.vaadin.flow.component.Component dataGrid(Element element, ComponentLoaderContext context) {
        DataGrid grid = uiComponents.create(DataGrid.class);
        String containerId = context.attr(element, "dataContainer");
        CollectionContainer container = containerId == null ? null : (CollectionContainer) context.getContainer(containerId);
        // The mode first: a new selection model drops the selection listener that setContainer adds.
        if (context.attr(element, "selectionMode") != null) grid.setSelectionMode(Grid.SelectionMode.valueOf(context.attr(element, "selectionMode")));
        if (container != null) grid.setContainer(container);
        Element columns = ComponentLoaderContext.child(element, "columns");
        if (columns != null) {
            for (Element column : ComponentLoaderContext.children(columns)) {
                String property = context.attr(column, "property");
                String key = context.attr(column, "key");
                String header = context.attr(column, "header");
                // A column without header gets the humanized property name, where Jmix uses the
                // entity attribute's localized caption.
                Grid.Column<?> c = property != null ? grid.addPropertyColumn(property, header != null ? header : humanize(property))
                        : grid.addColumn(item -> "").setKey(key).setHeader(header);
                if (property != null && key != null) c.setKey(key);
                if ("true".equals(context.attr(column, "editable"))) editable(grid, c, property, container.getEntityClass());
            }
        }
        Element actionsElement = ComponentLoaderContext.child(element, "actions");
        if (actionsElement != null) {
            String gridId = context.attr(element, "id");
            for (Element a : ComponentLoaderContext.children(actionsElement)) {
                Action action = actions.create(context.attr(a, "type"), context.attr(a, "id"));
                invoke(action, "setTarget", grid);
                if (context.attr(a, "openMode") != null) invoke(action, "setOpenMode", OpenMode.valueOf(context.attr(a, "openMode")));
                if (context.attr(a, "text") != null) invoke(action, "setText", context.attr(a, "text"));
                if (action instanceof RefreshAction r && container != null) r.setLoader(context.findLoaderOf(container));
                grid.addAction(action);
                context.register(gridId + "." + action.getId(), action);
            }
        }
        return grid;
    }

    /** An inline editor for the column: a combo box of the referenced rows, or a text field, writing to the row as it changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void editable(DataGrid grid, Grid.Column column, String property, Class<?> entityClass) {
        Class<?> type = ValueBinding.propertyType(entityClass, property);
        HasValue field;
        // Jmix picks an editor matching the property's type, such as a date picker or number
        // field. This stub has only a combo box of all rows for an entity reference, and a text
        // field for every other type.
        if (type.isAnnotationPresent(jakarta.persistence.Entity.class)) {
            JmixComboBox comboBox = uiComponents.create(JmixComboBox.class);
            comboBox.setItems(dataManager.load(type).all().list());
            field = comboBox;
        } else {
            field = uiComponents.create(TypedTextField.class);
        }
        if (grid.getEditor().getBinder() == null) grid.getEditor().setBinder(new Binder<>());
        grid.getEditor().getBinder().forField(field).bind(item -> EntityValues.getValue(item, property),
                (item, value) -> EntityValues.setValue(item, property, value));
        column.setEditorComponent((com.vaadin.flow.component.Component) field);
    }

    private static void invoke(Object target, String name, Object argument) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(argument)) {
                ReflectionUtils.invokeMethod(method, target, argument);
                return;
            }
        }
    }

    /** "paymentTypeName" → "Payment type name"; a trailing "ID" is kept. */
    public static String humanize(String property) {
        String last = property.substring(property.lastIndexOf('.') + 1);
        String spaced = last.replaceAll("(?<=[a-z0-9])(?=[A-Z])", " ").toLowerCase().replaceAll(" id$", " ID");
        return StringUtils.capitalize(spaced);
    }
}
