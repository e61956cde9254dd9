/*
 * Binds the item_learning_record_header_with_graph layout to typed fields. The layout is a
 * ConstraintLayout header holding a bar graph, a period Spinner, label and data text views,
 * loading placeholders and an embedded error-with-retry section. inflate creates the tree and
 * passes it to bind, which searches seventeen children by ID in a fixed order, each only after the
 * previous one was found, and returns a binding once all are present. The error section is not
 * stored as a view but wrapped in its own LayoutErrorWithRetryBinding, built as soon as its view
 * is found. Any absent child ends in a NullPointerException that names it.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.home.verticalgraph.TouchableBarGraphBaseView;

public final class ItemLearningRecordHeaderWithGraphBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView itemLearningRecordHeaderComparingData;

    @NonNull
    public final AppCompatTextView itemLearningRecordHeaderComparingLabel;

    /**
     * Holds a nested binding built by LayoutErrorWithRetryBinding.bind from the child with ID
     * item_learning_record_header_error_layout, rather than that View itself.
     */
    @NonNull
    public final LayoutErrorWithRetryBinding itemLearningRecordHeaderErrorLayout;

    /**
     * Declared as the app's TouchableBarGraphBaseView, so the child under this ID must be that
     * class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final TouchableBarGraphBaseView itemLearningRecordHeaderGraph;

    @NonNull
    public final AppCompatTextView itemLearningRecordHeaderLearningData;

    @NonNull
    public final AppCompatTextView itemLearningRecordHeaderLearningDataUnit;

    /**
     * The three numbered loading placeholders are plain Views, so bind accepts any view class
     * under their IDs.
     */
    @NonNull
    public final View itemLearningRecordHeaderLoading1;

    @NonNull
    public final View itemLearningRecordHeaderLoading2;

    @NonNull
    public final View itemLearningRecordHeaderLoading3;

    @NonNull
    public final AppCompatImageView itemLearningRecordHeaderLoading5;

    /**
     * A ConstraintLayout Group, a helper whose visibility setting applies to the views it
     * references; it is looked up by ID like any other child, and its absence also ends in the
     * exception.
     */
    @NonNull
    public final Group itemLearningRecordHeaderLoadingGroup;

    @NonNull
    public final View itemLearningRecordHeaderLoadingTargetTime;

    @NonNull
    public final AppCompatTextView itemLearningRecordHeaderPerBookTitle;

    /**
     * Held as a Spinner, so the child under this ID must be a Spinner or a subclass.
     */
    @NonNull
    public final Spinner itemLearningRecordHeaderPeriod;

    @NonNull
    public final AppCompatTextView itemLearningRecordHeaderTargetData;

    @NonNull
    public final AppCompatTextView itemLearningRecordHeaderTargetLabel;

    @NonNull
    public final AppCompatTextView itemLearningRecordHeaderTitle;

    /**
     * The root itself, cast in bind after all lookups, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout itemLearningRecordHeaderWithGraph;

    /**
     * Private; only bind calls it, and only after every lookup result has passed its null check.
     */
    private ItemLearningRecordHeaderWithGraphBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView itemLearningRecordHeaderComparingData,
            @NonNull AppCompatTextView itemLearningRecordHeaderComparingLabel,
            @NonNull LayoutErrorWithRetryBinding itemLearningRecordHeaderErrorLayout,
            @NonNull TouchableBarGraphBaseView itemLearningRecordHeaderGraph,
            @NonNull AppCompatTextView itemLearningRecordHeaderLearningData,
            @NonNull AppCompatTextView itemLearningRecordHeaderLearningDataUnit,
            @NonNull View itemLearningRecordHeaderLoading1,
            @NonNull View itemLearningRecordHeaderLoading2,
            @NonNull View itemLearningRecordHeaderLoading3,
            @NonNull AppCompatImageView itemLearningRecordHeaderLoading5,
            @NonNull Group itemLearningRecordHeaderLoadingGroup,
            @NonNull View itemLearningRecordHeaderLoadingTargetTime,
            @NonNull AppCompatTextView itemLearningRecordHeaderPerBookTitle,
            @NonNull Spinner itemLearningRecordHeaderPeriod,
            @NonNull AppCompatTextView itemLearningRecordHeaderTargetData,
            @NonNull AppCompatTextView itemLearningRecordHeaderTargetLabel,
            @NonNull AppCompatTextView itemLearningRecordHeaderTitle,
            @NonNull ConstraintLayout itemLearningRecordHeaderWithGraph) {
        this.rootView = rootView;
        this.itemLearningRecordHeaderComparingData = itemLearningRecordHeaderComparingData;
        this.itemLearningRecordHeaderComparingLabel = itemLearningRecordHeaderComparingLabel;
        this.itemLearningRecordHeaderErrorLayout = itemLearningRecordHeaderErrorLayout;
        this.itemLearningRecordHeaderGraph = itemLearningRecordHeaderGraph;
        this.itemLearningRecordHeaderLearningData = itemLearningRecordHeaderLearningData;
        this.itemLearningRecordHeaderLearningDataUnit = itemLearningRecordHeaderLearningDataUnit;
        this.itemLearningRecordHeaderLoading1 = itemLearningRecordHeaderLoading1;
        this.itemLearningRecordHeaderLoading2 = itemLearningRecordHeaderLoading2;
        this.itemLearningRecordHeaderLoading3 = itemLearningRecordHeaderLoading3;
        this.itemLearningRecordHeaderLoading5 = itemLearningRecordHeaderLoading5;
        this.itemLearningRecordHeaderLoadingGroup = itemLearningRecordHeaderLoadingGroup;
        this.itemLearningRecordHeaderLoadingTargetTime = itemLearningRecordHeaderLoadingTargetTime;
        this.itemLearningRecordHeaderPerBookTitle = itemLearningRecordHeaderPerBookTitle;
        this.itemLearningRecordHeaderPeriod = itemLearningRecordHeaderPeriod;
        this.itemLearningRecordHeaderTargetData = itemLearningRecordHeaderTargetData;
        this.itemLearningRecordHeaderTargetLabel = itemLearningRecordHeaderTargetLabel;
        this.itemLearningRecordHeaderTitle = itemLearningRecordHeaderTitle;
        this.itemLearningRecordHeaderWithGraph = itemLearningRecordHeaderWithGraph;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout stored in itemLearningRecordHeaderWithGraph.
        return rootView;
    }

    @NonNull
    public static ItemLearningRecordHeaderWithGraphBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates a detached header; the caller must add getRoot to a parent to show it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLearningRecordHeaderWithGraphBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the header's own root, which bind needs;
        // with true it would return the parent instead.
        View root = inflater.inflate(R.layout.item_learning_record_header_with_graph, parent, false);
        // Requires a non-null parent when true, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLearningRecordHeaderWithGraphBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup and read only by the throw below, so it always
        // names the first child that was not found.
        int id;
        missingId: {
            // Worked case: if comparing_data and comparing_label are found but error_layout is
            // not, id last holds item_learning_record_header_error_layout, the nest is left
            // through the break, and the message names that resource.
            id = R.id.item_learning_record_header_comparing_data;
            AppCompatTextView itemLearningRecordHeaderComparingData = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_comparing_data);
            // Each nested if guards the next lookup, so the nesting depth equals the count of
            // required children; a new required view adds one more level and one more id
            // assignment.
            if (itemLearningRecordHeaderComparingData != null) {
                id = R.id.item_learning_record_header_comparing_label;
                AppCompatTextView itemLearningRecordHeaderComparingLabel = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_comparing_label);
                if (itemLearningRecordHeaderComparingLabel != null) {
                    id = R.id.item_learning_record_header_error_layout;
                    // Found as a plain View, because only its ID is checked here; typed access
                    // comes from the nested binding built next.
                    View itemLearningRecordHeaderErrorLayout = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_error_layout);
                    if (itemLearningRecordHeaderErrorLayout != null) {
                        // Built immediately, before the later lookups; any exception from that
                        // bind propagates out of this method and stops the remaining lookups.
                        LayoutErrorWithRetryBinding binding_itemLearningRecordHeaderErrorLayout = LayoutErrorWithRetryBinding.bind(itemLearningRecordHeaderErrorLayout);
                        id = R.id.item_learning_record_header_graph;
                        // The lookup result is assigned to TouchableBarGraphBaseView, so a view of
                        // another class under this ID fails with a ClassCastException rather than
                        // the NullPointerException used for absent views.
                        TouchableBarGraphBaseView itemLearningRecordHeaderGraph = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_graph);
                        if (itemLearningRecordHeaderGraph != null) {
                            id = R.id.item_learning_record_header_learning_data;
                            AppCompatTextView itemLearningRecordHeaderLearningData = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_learning_data);
                            if (itemLearningRecordHeaderLearningData != null) {
                                id = R.id.item_learning_record_header_learning_data_unit;
                                AppCompatTextView itemLearningRecordHeaderLearningDataUnit = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_learning_data_unit);
                                if (itemLearningRecordHeaderLearningDataUnit != null) {
                                    // The loading lookups run in the order of their IDs: 1, 2, 3,
                                    // then 5, then the group and the target-time placeholder.
                                    id = R.id.item_learning_record_header_loading_1;
                                    View itemLearningRecordHeaderLoading1 = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_loading_1);
                                    if (itemLearningRecordHeaderLoading1 != null) {
                                        id = R.id.item_learning_record_header_loading_2;
                                        View itemLearningRecordHeaderLoading2 = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_loading_2);
                                        if (itemLearningRecordHeaderLoading2 != null) {
                                            id = R.id.item_learning_record_header_loading_3;
                                            View itemLearningRecordHeaderLoading3 = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_loading_3);
                                            if (itemLearningRecordHeaderLoading3 != null) {
                                                id = R.id.item_learning_record_header_loading_5;
                                                AppCompatImageView itemLearningRecordHeaderLoading5 = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_loading_5);
                                                if (itemLearningRecordHeaderLoading5 != null) {
                                                    id = R.id.item_learning_record_header_loading_group;
                                                    Group itemLearningRecordHeaderLoadingGroup = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_loading_group);
                                                    if (itemLearningRecordHeaderLoadingGroup != null) {
                                                        id = R.id.item_learning_record_header_loading_target_time;
                                                        View itemLearningRecordHeaderLoadingTargetTime = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_loading_target_time);
                                                        if (itemLearningRecordHeaderLoadingTargetTime != null) {
                                                            id = R.id.item_learning_record_header_per_book_title;
                                                            AppCompatTextView itemLearningRecordHeaderPerBookTitle = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_per_book_title);
                                                            if (itemLearningRecordHeaderPerBookTitle != null) {
                                                                id = R.id.item_learning_record_header_period;
                                                                // Only the lookup happens here; no adapter or
                                                                // listener is set on the Spinner in this method.
                                                                Spinner itemLearningRecordHeaderPeriod = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_period);
                                                                if (itemLearningRecordHeaderPeriod != null) {
                                                                    id = R.id.item_learning_record_header_target_data;
                                                                    AppCompatTextView itemLearningRecordHeaderTargetData = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_target_data);
                                                                    if (itemLearningRecordHeaderTargetData != null) {
                                                                        id = R.id.item_learning_record_header_target_label;
                                                                        AppCompatTextView itemLearningRecordHeaderTargetLabel = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_target_label);
                                                                        if (itemLearningRecordHeaderTargetLabel != null) {
                                                                            id = R.id.item_learning_record_header_title;
                                                                            AppCompatTextView itemLearningRecordHeaderTitle = ViewBindings.findChildViewById(rootView, R.id.item_learning_record_header_title);
                                                                            if (itemLearningRecordHeaderTitle != null) {
                                                                                // Filled by casting the root rather than by a
                                                                                // lookup, since the lookup searches only children; a
                                                                                // root that is not a ConstraintLayout fails here
                                                                                // with a ClassCastException after all seventeen
                                                                                // lookups have run.
                                                                                ConstraintLayout itemLearningRecordHeaderWithGraph = (ConstraintLayout) rootView;
                                                                                // Arguments follow the constructor's parameter order
                                                                                // exactly; rootView and
                                                                                // itemLearningRecordHeaderWithGraph are the same
                                                                                // object.
                                                                                return new ItemLearningRecordHeaderWithGraphBinding((ConstraintLayout) rootView, itemLearningRecordHeaderComparingData, itemLearningRecordHeaderComparingLabel, binding_itemLearningRecordHeaderErrorLayout, itemLearningRecordHeaderGraph, itemLearningRecordHeaderLearningData, itemLearningRecordHeaderLearningDataUnit, itemLearningRecordHeaderLoading1, itemLearningRecordHeaderLoading2, itemLearningRecordHeaderLoading3, itemLearningRecordHeaderLoading5, itemLearningRecordHeaderLoadingGroup, itemLearningRecordHeaderLoadingTargetTime, itemLearningRecordHeaderPerBookTitle, itemLearningRecordHeaderPeriod, itemLearningRecordHeaderTargetData, itemLearningRecordHeaderTargetLabel, itemLearningRecordHeaderTitle, itemLearningRecordHeaderWithGraph);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; every full success returns from the
            // innermost branch first.
            break missingId;
        }
        // getResourceName converts the integer in id to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
