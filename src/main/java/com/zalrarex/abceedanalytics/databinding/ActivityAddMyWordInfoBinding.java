/*
 * Binds the screen layout for adding word info: a RelativeLayout root with an add-word TextView, a
 * container RelativeLayout, two FrameLayouts, a toolbar, a RelativeLayout under
 * progress_bar_loading, and a toolbar TextView. Inflation goes through bind, which stores the root
 * cast as its own field and resolves the seven children in a fixed order. A binding is built only
 * when all seven are found; otherwise the first missing ID is reported in a NullPointerException.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;

public final class ActivityAddMyWordInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root view again, kept in a public field because bind reuses the root instead of
     * searching for it.
     */
    @NonNull
    public final RelativeLayout activityAddMyWordInfo;

    @NonNull
    public final TextView addNewWord;

    /**
     * A RelativeLayout found under the container ID, distinct from the root and from the
     * fragment-style containers of other screens.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final FrameLayout deleteFrame;

    /**
     * Required like every other field: bind fails if the layout drops this FrameLayout.
     */
    @NonNull
    public final FrameLayout dummyFrame;

    @NonNull
    public final Toolbar myWordInfoToolBar;

    /**
     * Declared as RelativeLayout, matching the view type under this ID in the layout.
     */
    @NonNull
    public final RelativeLayout progressBarLoading;

    @NonNull
    public final TextView toolbarTxt;

    @NonNull
    public static ActivityAddMyWordInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the caller must add getRoot to a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddMyWordInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attachToRoot false so the returned view is the inflated root and not the parent.
        View root = inflater.inflate(R.layout.activity_add_my_word_info, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    private ActivityAddMyWordInfoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityAddMyWordInfo, @NonNull TextView addNewWord, @NonNull RelativeLayout container, @NonNull FrameLayout deleteFrame, @NonNull FrameLayout dummyFrame, @NonNull Toolbar myWordInfoToolBar, @NonNull RelativeLayout progressBarLoading, @NonNull TextView toolbarTxt) {
        this.rootView = rootView;
        this.activityAddMyWordInfo = activityAddMyWordInfo;
        this.addNewWord = addNewWord;
        this.container = container;
        this.deleteFrame = deleteFrame;
        this.dummyFrame = dummyFrame;
        this.myWordInfoToolBar = myWordInfoToolBar;
        this.progressBarLoading = progressBarLoading;
        this.toolbarTxt = toolbarTxt;
    }

    @NonNull
    public static ActivityAddMyWordInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast first, so a wrong root type throws ClassCastException before any
            // child lookup runs.
            RelativeLayout activityAddMyWordInfo = (RelativeLayout) rootView;
            // Lookups run in the same order as the constructor arguments; the first null jumps to
            // the throw below with id naming that view.
            id = R.id.add_new_word;
            TextView addNewWord = ViewBindings.findChildViewById(rootView, id);
            if (addNewWord == null) {
                break missingId;
            }
            id = R.id.container;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.delete_frame;
            FrameLayout deleteFrame = ViewBindings.findChildViewById(rootView, id);
            if (deleteFrame == null) {
                break missingId;
            }
            id = R.id.dummy_frame;
            FrameLayout dummyFrame = ViewBindings.findChildViewById(rootView, id);
            if (dummyFrame == null) {
                break missingId;
            }
            id = R.id.my_word_info_tool_bar;
            Toolbar myWordInfoToolBar = ViewBindings.findChildViewById(rootView, id);
            if (myWordInfoToolBar == null) {
                break missingId;
            }
            id = R.id.progress_bar_loading;
            RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoading == null) {
                break missingId;
            }
            id = R.id.toolbar_txt;
            TextView toolbarTxt = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTxt == null) {
                break missingId;
            }

            // Casts rootView again for the private root field; it is the same object as
            // activityAddMyWordInfo.
            return new ActivityAddMyWordInfoBinding((RelativeLayout) rootView, activityAddMyWordInfo, addNewWord, container, deleteFrame, dummyFrame, myWordInfoToolBar, progressBarLoading, toolbarTxt);
        }
        // Resolves the failing ID to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
