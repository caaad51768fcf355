/*
 * Lists learning paths with a detail form that edits one path at a time, and shows the selected
 * path's assignments to users, labor categories, departments and companies. Selecting a grid row
 * clears the DataContext and loads that path into learningPathDc. Each change of that container's
 * item reruns the four assignment loaders with the path as their learningPathID parameter. Create,
 * edit, save and cancel follow the browse/edit switch in updateControls. The four
 * newEntitySupplier handlers build new assignments that already point at the current path, or
 * return null when no path is loaded.
 */
package com.gardelio.azurereference.view.learningpath;

import com.gardelio.azurereference.entity.CompanyLearningPathAssignment;
import com.gardelio.azurereference.entity.DepartmentLearningPathAssignment;
import com.gardelio.azurereference.entity.LaborCategoryLearningPathAssignment;
import com.gardelio.azurereference.entity.LearningPath;
import com.gardelio.azurereference.entity.UserLearningPathAssignment;
import com.gardelio.azurereference.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.HasValueAndElement;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.router.Route;

import io.jmix.core.DataManager;
import io.jmix.flowui.component.validation.ValidationErrors;
import io.jmix.flowui.kit.action.ActionPerformedEvent;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.CollectionContainer;
import io.jmix.flowui.model.CollectionLoader;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.model.InstanceContainer;
import io.jmix.flowui.model.InstanceLoader;
import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.Install;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.Target;
import io.jmix.flowui.view.View;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;
import io.jmix.flowui.view.ViewValidation;

import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "learningPaths", layout = MainView.class)
@ViewController(id = "BIFREF_LearningPath.list")
@ViewDescriptor(path = "learning-path-list-view.xml")
@LookupComponent("learningPathsDataGrid")
@DialogMode(width = "64em")
public class LearningPathListView extends StandardListView<LearningPath> {
    @ViewComponent
    private DataContext dataContext;
    @Autowired
    private ViewValidation viewValidation;
    @ViewComponent
    private CollectionContainer<LearningPath> learningPathsDc;
    @ViewComponent
    private InstanceContainer<LearningPath> learningPathDc;
    @ViewComponent
    private InstanceLoader<LearningPath> learningPathDl;

    /**
     * This is one of four loaders, one per assignment kind. onLearningPathDcItemChange reloads all
     * of them together with the same parameter.
     */
    @ViewComponent
    private CollectionLoader<UserLearningPathAssignment> loaderForUserLearningPathAssignments;

    @ViewComponent
    private CollectionLoader<LaborCategoryLearningPathAssignment> loaderForLaborCategoryLearningPathAssignments;

    @ViewComponent
    private CollectionLoader<DepartmentLearningPathAssignment> loaderForDepartmentLearningPathAssignments;

    @ViewComponent
    private CollectionLoader<CompanyLearningPathAssignment> loaderForCompanyLearningPathAssignments;



    @ViewComponent
    private VerticalLayout listLayout;
    @ViewComponent
    private FormLayout form;
    @ViewComponent
    private HorizontalLayout detailActions;

    @Subscribe
    public void onInit(final View.InitEvent event) {
        updateControls(false);
    }

    @Subscribe("learningPathsDataGrid.create")
    public void onLearningPathsDataGridCreate(final ActionPerformedEvent event) {
        // Dropping instances tracked from the previous selection means save writes only the new
        // path.
        dataContext.clear();
        LearningPath entity = dataContext.create(LearningPath.class);
        learningPathDc.setItem(entity);
        updateControls(true);
    }

    @Subscribe("learningPathsDataGrid.edit")
    public void onLearningPathsDataGridEdit(final ActionPerformedEvent event) {
        // The selected path is already in learningPathDc, so editing only unlocks the form.
        updateControls(true);
    }

    @Subscribe("saveBtn")
    public void onSaveButtonClick(final ClickEvent<JmixButton> event) {
        // If validation fails, the view stays in edit mode with the faulty field focused.
        // Otherwise it saves and puts the saved path into the grid container, updating its row or
        // adding a new one.
        ValidationErrors validationErrors = viewValidation.validateUiComponents(form);
        if (!validationErrors.isEmpty()) {
            viewValidation.showValidationErrors(validationErrors);
            viewValidation.focusProblemComponent(validationErrors);
            return;
        }
        dataContext.save();
        learningPathsDc.replaceItem(learningPathDc.getItem());
        updateControls(false);
    }

    @Subscribe("cancelBtn")
    public void onCancelButtonClick(final ClickEvent<JmixButton> event) {
        // Discards edits and reloads the path whose ID learningPathDl last received. Both the null
        // item and the reload change learningPathDc's item, so the assignment grids are reloaded
        // as well.
        dataContext.clear();
        learningPathDc.setItem(null);
        learningPathDl.load();
        updateControls(false);
    }

    /**
     * Grid selection handler that loads the chosen path by learningPathID. When the selection is
     * cleared, it empties the detail container instead.
     */
    @Subscribe(id = "learningPathsDc", target = Target.DATA_CONTAINER)
    public void onLearningPathsDcItemChange(final InstanceContainer.ItemChangeEvent<LearningPath> event) {
        LearningPath entity = event.getItem();
        dataContext.clear();
        if (entity != null) {
            learningPathDl.setEntityId(entity.getLearningPathID());
            learningPathDl.load();
        } else {
            learningPathDl.setEntityId(null);
            learningPathDc.setItem(null);
        }
    }

    /**
     * Only direct value-holding children of the form become read-only or writable. Locking the
     * list during edits prevents a selection change from clearing the DataContext mid-edit.
     */
    private void updateControls(boolean editing) {
        form.getChildren().forEach(component -> {
            if (component instanceof HasValueAndElement<?, ?> field) {
                field.setReadOnly(!editing);
            }
        });

        detailActions.setVisible(editing);
        listLayout.setEnabled(!editing);
    }

    @Autowired
    private DataManager dataManager;

    /**
     * Gives a new user assignment the path shown in the detail form. When no path is loaded it
     * returns null, so no assignment is built.
     */
    @Install(to = "employeeAssignmentsDataGrid.createEmployeeAssignments", subject = "newEntitySupplier")
    private UserLearningPathAssignment employeeAssignmentsDataGridCreateEmployeeAssignmentsNewEntitySupplier() {
        LearningPath learningPath = learningPathDc.getItemOrNull();

        if (learningPath == null) {
            return null;
        }

        UserLearningPathAssignment userLearningPathAssignment = dataManager.create(UserLearningPathAssignment.class);
        userLearningPathAssignment.setLearningPathID(learningPath);
        return userLearningPathAssignment;
    }

    /**
     * Runs after every item change of learningPathDc, including the null item set by cancel or by
     * a cleared selection. event.getItem() is passed unchanged, so the loaders receive null in
     * those cases. For example, selecting path A reloads all four loaders with A as
     * learningPathID.
     */
    @Subscribe(id = "learningPathDc", target = Target.DATA_CONTAINER)
    public void onLearningPathDcItemChange(final InstanceContainer.ItemChangeEvent<LearningPath> event) {
        loaderForUserLearningPathAssignments.setParameter("learningPathID", event.getItem());
        loaderForUserLearningPathAssignments.load();

        loaderForLaborCategoryLearningPathAssignments.setParameter("learningPathID", event.getItem());
        loaderForLaborCategoryLearningPathAssignments.load();

        loaderForDepartmentLearningPathAssignments.setParameter("learningPathID", event.getItem());
        loaderForDepartmentLearningPathAssignments.load();

        loaderForCompanyLearningPathAssignments.setParameter("learningPathID", event.getItem());
        loaderForCompanyLearningPathAssignments.load();

    }

    /**
     * Works like the user-assignment supplier for labor category assignments, linking the new
     * record to the current path or returning null.
     */
    @Install(to = "laborCategoryAssignmentsDataGrid.createLaborCategoryAssignments", subject = "newEntitySupplier")
    private LaborCategoryLearningPathAssignment laborCategoryAssignmentsDataGridCreateLaborCategoryAssignmentsNewEntitySupplier() {
        LearningPath learningPath = learningPathDc.getItemOrNull();

        if (learningPath == null) {
            return null;
        }

        LaborCategoryLearningPathAssignment laborCategoryLearningPathAssignment = dataManager.create(LaborCategoryLearningPathAssignment.class);
        laborCategoryLearningPathAssignment.setLearningPathID(learningPath);
        return laborCategoryLearningPathAssignment;
    }

    /**
     * Works like the user-assignment supplier for department assignments.
     */
    @Install(to = "departmentAssignmentsDataGrid.createDepartmentAssignments", subject = "newEntitySupplier")
    private DepartmentLearningPathAssignment departmentAssignmentsDataGridCreateDepartmentAssignmentsNewEntitySupplier() {
        LearningPath learningPath = learningPathDc.getItemOrNull();

        if (learningPath == null) {
            return null;
        }

        DepartmentLearningPathAssignment departmentLearningPathAssignment = dataManager.create(DepartmentLearningPathAssignment.class);
        departmentLearningPathAssignment.setLearningPathID(learningPath);
        return departmentLearningPathAssignment;
    }

    /**
     * Works like the user-assignment supplier for company assignments.
     */
    @Install(to = "companyAssignmentsDataGrid.createCompanyAssignments", subject = "newEntitySupplier")
    private CompanyLearningPathAssignment companyAssignmentsDataGridCreateCompanyAssignmentsNewEntitySupplier() {
        LearningPath learningPath = learningPathDc.getItemOrNull();

        if (learningPath == null) {
            return null;
        }

        CompanyLearningPathAssignment companyLearningPathAssignment = dataManager.create(CompanyLearningPathAssignment.class);
        companyLearningPathAssignment.setLearningPathID(learningPath);
        return companyLearningPathAssignment;
    }
}
