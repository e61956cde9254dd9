/*
 * Binds the item_legend layout, a RelativeLayout holding a left and a right text view, to typed
 * fields. inflate creates the tree and passes it to bind, which finds tvLeft and then tvRight by
 * ID and throws, naming the first one that is absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class ItemLegendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * Private, so bind is the only way to obtain a binding, and only with both text views present.
     */
    private ItemLegendBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLeft,
            @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root reaches bind; addView below attaches it only
        // on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_legend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLegendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If tvLeft is absent, id still holds R.id.tvLeft at the throw; if tvLeft is found but
            // tvRight is not, it holds R.id.tvRight.
            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, R.id.tvLeft);
            if (tvLeft != null) {
                id = R.id.tvRight;
                TextView tvRight = ViewBindings.findChildViewById(rootView, R.id.tvRight);
                if (tvRight != null) {
                    // The root cast happens last, so a root that is not a RelativeLayout fails
                    // with a ClassCastException only after both lookups succeed.
                    return new ItemLegendBinding((RelativeLayout) rootView, tvLeft, tvRight);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
