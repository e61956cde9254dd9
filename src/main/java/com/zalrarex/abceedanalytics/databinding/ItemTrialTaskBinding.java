package com.zalrarex.abceedanalytics.databinding;

import P4.a_2;
import P4.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

/**
 * Views of item_trial_task. Only bind constructs it, and only once all four lookups have returned
 * non-null.
 */
public final class ItemTrialTaskBinding implements a_2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvName;

    private ItemTrialTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView icon, @NonNull TextView tvDescription, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.icon = icon;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTrialTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent. The parent is passed to inflate with
     * attach false so it can supply layout params; addView does the attaching.
     */
    @NonNull
    public static ItemTrialTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_trial_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Never returns null: the first missing id ends in NullPointerException naming it.
     */
    @NonNull
    public static ItemTrialTaskBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then names it in the exception.
        int id;
        missingId:
        {
            id = R.id.arrow;
            ImageView arrow = b_2.a(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = b_2.a(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = b_2.a(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = b_2.a(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ItemTrialTaskBinding((ConstraintLayout) rootView, arrow, icon, tvDescription,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
