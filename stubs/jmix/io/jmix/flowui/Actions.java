/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui;

import io.jmix.flowui.action.list.CreateAction;
import io.jmix.flowui.action.list.EditAction;
import io.jmix.flowui.action.list.RefreshAction;
import io.jmix.flowui.action.list.RemoveAction;
import io.jmix.flowui.action.security.LogoutAction;
import io.jmix.flowui.action.view.DetailCloseAction;
import io.jmix.flowui.action.view.DetailSaveCloseAction;
import io.jmix.flowui.kit.action.Action;
import io.jmix.flowui.kit.action.BaseAction;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.stereotype.Component;

import java.util.Map;

/** Creates the actions that descriptors declare by type ({@code <action id type=.../>}); no type: a plain action. */
@Component("flowui_Actions")
public class Actions {

    /**
     * This stub maps only these seven type ids, while the framework registers many more action
     * types, so any other id throws IllegalArgumentException here.
     */
    private static final Map<String, Class<? extends BaseAction>> TYPES = Map.of(
            "list_create", CreateAction.class,
            "list_edit", EditAction.class,
            "list_remove", RemoveAction.class,
            "list_refresh", RefreshAction.class,
            "detail_saveClose", DetailSaveCloseAction.class,
            "detail_close", DetailCloseAction.class,
            "logout", LogoutAction.class);

    private final AutowireCapableBeanFactory beanFactory;

    public Actions(AutowireCapableBeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    public Action create(String type, String id) {
        Class<? extends BaseAction> actionClass = type == null || type.isEmpty() ? BaseAction.class : TYPES.get(type);
        if (actionClass == null) throw new IllegalArgumentException("Unknown action type " + type);
        BaseAction action = BeanUtils.instantiateClass(BeanUtils.getResolvableConstructor(actionClass), id);
        beanFactory.autowireBean(action);
        return action;
    }
}
