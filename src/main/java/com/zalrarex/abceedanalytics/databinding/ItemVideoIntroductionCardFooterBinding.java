/*
 * Binds the introduction card footer layout and exposes its single MaterialButton for callers to
 * configure. Both inflate overloads delegate to bind with the inflated root, and bind either
 * returns a complete binding or throws. getRoot returns the ConstraintLayout heading the layout.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.button.MaterialButton;

public final class ItemVideoIntroductionCardFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton videoIntroductionCardFooterMoveDetailBtn;

    private ItemVideoIntroductionCardFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton videoIntroductionCardFooterMoveDetailBtn) {
        this.rootView = rootView;
        this.videoIntroductionCardFooterMoveDetailBtn = videoIntroductionCardFooterMoveDetailBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoIntroductionCardFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is left unattached;
        // the caller adds it to a hierarchy later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoIntroductionCardFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but attaching by hand keeps the returned root equal to the
        // footer view, which bind needs. A true attachToParent with a null parent fails in
        // addView.
        View root = inflater.inflate(R.layout.item_video_introduction_card_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoIntroductionCardFooterBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block and is reported by its resource name.
        int id;
        // There is only one required view, so on a break id can only hold the button's id, and the
        // message always names that resource.
        missingId: {
            id = R.id.video_introduction_card_footer_move_detail_btn;
            MaterialButton videoIntroductionCardFooterMoveDetailBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoIntroductionCardFooterMoveDetailBtn == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException rather than the missing-view error.
            return new ItemVideoIntroductionCardFooterBinding((ConstraintLayout) rootView,
                    videoIntroductionCardFooterMoveDetailBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
