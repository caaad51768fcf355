/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.app.main;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.HasElement;
import com.vaadin.flow.component.applayout.AppLayout;
import com.vaadin.flow.router.RouterLayout;
import io.jmix.flowui.view.View;

/**
 * The application frame: a Vaadin AppLayout (navigation bar, drawer with the menu) that shows the routed view,
 * or, when the main view itself is the route, the descriptor's {@code <initialLayout>}.
 */
public class StandardMainView extends View<AppLayout> implements RouterLayout {

    private Component initialLayout;

    @Override
    public void showRouterLayoutContent(HasElement content) {
        if (initialLayout == null) initialLayout = getContent().getContent();
        getContent().setContent(content == null ? initialLayout : content.getElement().getComponent().orElseThrow());
    }

    @Override
    public void removeRouterLayoutContent(HasElement oldContent) {
        if (initialLayout != null) getContent().setContent(initialLayout);
    }
}
