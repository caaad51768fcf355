/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.component.genericfilter;

import com.vaadin.flow.component.Composite;
import com.vaadin.flow.component.html.Div;
import io.jmix.flowui.model.DataLoader;

/** The filter panel of a list; here it only holds the loader it filters, for reloading. */
public class GenericFilter extends Composite<Div> {

    private DataLoader dataLoader;

    public DataLoader getDataLoader() {
        return dataLoader;
    }

    public void setDataLoader(DataLoader dataLoader) {
        this.dataLoader = dataLoader;
    }
}
