/*
 * Turns the fragment_my_book_label_choice_dialog layout into a holder of its add, delete, edit and
 * ok buttons, its radio group and its LinearLayoutCompat root. inflate builds the views and hands
 * the root to bind. bind fetches the five children in a fixed order and builds the holder only
 * when every lookup succeeds; otherwise it throws. Callers then work with the public final fields
 * and getRoot instead of searching the tree themselves. The instance keeps the references it was
 * given and never refreshes them.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrarex.abceedanalytics.R;

public final class FragmentMyBookLabelChoiceDialogBinding implements ViewBinding {
    public final AppCompatButton addBtn;
    public final AppCompatButton deleteBtn;
    public final AppCompatButton editBtn;
    public final RadioGroup myBookLabelChoiceGroup;
    public final AppCompatButton okBtn;
    private final LinearLayoutCompat rootView;

    public static FragmentMyBookLabelChoiceDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Passing viewGroup with attachToRoot false lets the root's layout attributes resolve against
     * the parent without adding it. The explicit addView when z is true means z must not be true
     * with a null parent.
     */
    public static FragmentMyBookLabelChoiceDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_my_book_label_choice_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The arguments are positional and four of them share the AppCompatButton type. A reordered
     * call would still compile but would wire add, delete, edit and ok to the wrong buttons.
     */
    private FragmentMyBookLabelChoiceDialogBinding(LinearLayoutCompat linearLayoutCompat, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, AppCompatButton appCompatButton3, RadioGroup radioGroup, AppCompatButton appCompatButton4) {
        this.rootView = linearLayoutCompat;
        this.addBtn = appCompatButton;
        this.deleteBtn = appCompatButton2;
        this.editBtn = appCompatButton3;
        this.myBookLabelChoiceGroup = radioGroup;
        this.okBtn = appCompatButton4;
    }

    /**
     * Lookups run in the order add, delete, edit, group, ok. If add_btn and delete_btn are found
     * but edit_btn is absent, the chain stops with i equal to R.id.edit_btn. When two children
     * contain the same id, the match under the earlier child is returned.
     */
    public static FragmentMyBookLabelChoiceDialogBinding bind(View view) {
        // Tracks the id of the view being looked up, for the error message
        int i = R.id.add_btn;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.add_btn);
        if (appCompatButton != null) {
            i = R.id.delete_btn;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.delete_btn);
            if (appCompatButton2 != null) {
                i = R.id.edit_btn;
                AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.edit_btn);
                if (appCompatButton3 != null) {
                    i = R.id.my_book_label_choice_group;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.my_book_label_choice_group);
                    if (radioGroup != null) {
                        i = R.id.ok_btn;
                        // A view that has the right id but a different class throws
                        // ClassCastException at its cast, not the missing-view error.
                        AppCompatButton appCompatButton4 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.ok_btn);
                        if (appCompatButton4 != null) {
                            return new FragmentMyBookLabelChoiceDialogBinding((LinearLayoutCompat) view, appCompatButton, appCompatButton2, appCompatButton3, radioGroup, appCompatButton4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
