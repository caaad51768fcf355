/* Stand-in for the Jmix framework (not served by any registry here): written from this project's calls. */
package io.jmix.flowui.view;

import com.vaadin.flow.component.orderedlayout.VerticalLayout;

/** A view whose descriptor's {@code <layout>} becomes a vertical layout. */
public class StandardView extends View<VerticalLayout> {
}
