/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.action.view;

import io.jmix.flowui.kit.action.BaseAction;
import io.jmix.flowui.view.StandardDetailView;

/** {@code detail_close}: closes the detail view without saving. */
public class DetailCloseAction extends BaseAction {

    private StandardDetailView<?> target;

    public DetailCloseAction(String id) {
        super(id);
        setText("Cancel");
    }

    public void setTarget(StandardDetailView<?> target) {
        this.target = target;
    }

    @Override
    public void execute() {
        target.closeWithDiscard();
    }
}
