/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.action.view;

import io.jmix.flowui.kit.action.BaseAction;
import io.jmix.flowui.view.StandardDetailView;

/** {@code detail_saveClose}: validates, saves and closes the detail view. */
public class DetailSaveCloseAction extends BaseAction {

    private StandardDetailView<?> target;

    public DetailSaveCloseAction(String id) {
        super(id);
        setText("OK");
    }

    public void setTarget(StandardDetailView<?> target) {
        this.target = target;
    }

    @Override
    public void execute() {
        target.closeWithSave();
    }
}
