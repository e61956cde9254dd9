/*
 * Wraps the label-selection layout, whose root is a LinearLayout, and holds typed references to
 * nine views below that root plus the root itself. Both inflate methods turn the layout resource
 * into a view tree and end in bind, which is also the entry point for a tree inflated elsewhere.
 * bind looks up each required view by ID in a fixed order and either builds the binding or throws,
 * naming the first ID it could not find. Instances are immutable and only bind creates them, so
 * every public field is non-null for any binding a caller holds.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.StatefulButton;
import com.zalrarex.abceedanalytics.presentation.common.inputTextV3.InputTextView;

public final class FragmentLabelSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the one cast root for both constructor
     * arguments; this field and getRoot() return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout fragmentLabelSelection;

    @NonNull
    public final TextView labelMeaningDescription;

    @NonNull
    public final TextView meaningDescription;

    /**
     * StatefulButton and InputTextView are project classes. bind's assignments need the layout to
     * use these types, or subclasses of them, under these IDs, or a ClassCastException is thrown.
     */
    @NonNull
    public final StatefulButton primaryButton;

    @NonNull
    public final RelativeLayout questionButton;

    @NonNull
    public final TextView setting;

    @NonNull
    public final InputTextView spinnerLabel1;

    @NonNull
    public final InputTextView spinnerLabel2;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to build a binding. The constructor stores the references
     * without checking them and relies on bind's null checks.
     */
    private FragmentLabelSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout fragmentLabelSelection, @NonNull TextView labelMeaningDescription,
            @NonNull TextView meaningDescription, @NonNull StatefulButton primaryButton,
            @NonNull RelativeLayout questionButton, @NonNull TextView setting,
            @NonNull InputTextView spinnerLabel1, @NonNull InputTextView spinnerLabel2,
            @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fragmentLabelSelection = fragmentLabelSelection;
        this.labelMeaningDescription = labelMeaningDescription;
        this.meaningDescription = meaningDescription;
        this.primaryButton = primaryButton;
        this.questionButton = questionButton;
        this.setting = setting;
        this.spinnerLabel1 = spinnerLabel1;
        this.spinnerLabel2 = spinnerLabel2;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLabelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and its layout_ attributes are not
        // turned into LayoutParams. The caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLabelSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so the inflater only uses parent to build the root's LayoutParams
        // and the addView below does any attaching. Passing true for attachToParent therefore
        // needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_label_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLabelSelectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Throws ClassCastException before any lookup if the view given to bind is not a
            // LinearLayout.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.labelMeaningDescription;
            // findChildViewById looks through rootView's children and their descendants, not
            // rootView itself. Its generic result is cast on assignment, so a view of another
            // class with this ID throws ClassCastException instead of taking the missing-view
            // path.
            TextView labelMeaningDescription = ViewBindings.findChildViewById(rootView, id);
            if (labelMeaningDescription == null) {
                break missingId;
            }

            id = R.id.meaningDescription;
            TextView meaningDescription = ViewBindings.findChildViewById(rootView, id);
            if (meaningDescription == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            StatefulButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.questionButton;
            RelativeLayout questionButton = ViewBindings.findChildViewById(rootView, id);
            if (questionButton == null) {
                break missingId;
            }

            id = R.id.setting;
            TextView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.spinnerLabel1;
            InputTextView spinnerLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLabel1 == null) {
                break missingId;
            }

            id = R.id.spinnerLabel2;
            InputTextView spinnerLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (spinnerLabel2 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null; linearLayout fills both the
            // rootView and fragmentLabelSelection slots.
            return new FragmentLabelSelectionBinding(linearLayout, linearLayout,
                    labelMeaningDescription, meaningDescription, primaryButton, questionButton,
                    setting, spinnerLabel1, spinnerLabel2, title, toolbar);
        }
        // Gives the full resource name, e.g. "com.zalrarex.abceedanalytics:id/title" when title is
        // the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // Only one ID is reported even when several views are missing, because the block is left
        // at the first failed check. The lookup order above decides which ID that is.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
