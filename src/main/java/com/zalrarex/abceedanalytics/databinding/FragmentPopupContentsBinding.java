/*
 * Binds the popup contents layout, a RelativeLayout root holding purchase, close, image and text
 * views, to non-null typed fields. inflate inflates the layout without attaching, optionally adds
 * it to the given parent, and passes the root to bind. bind looks the ten child views up in a
 * fixed order, nesting each lookup inside the success of the previous one, so only the first
 * missing view is reported. container is the root itself, not a looked-up child.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class FragmentPopupContentsBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baseView;

    @NonNull
    public final Button buttonPurchase;

    @NonNull
    public final RelativeLayout buttonPurchaseFrame;

    @NonNull
    public final FrameLayout closeFrame;

    @NonNull
    public final TextView closeText;

    /**
     * Holds the same RelativeLayout as rootView, because bind passes the cast root for both
     * arguments.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView imageBook;

    @NonNull
    public final TextView mainTextView;

    @NonNull
    public final TextView subTextView;

    @NonNull
    public final RelativeLayout topView;

    @NonNull
    public final TextView tvTryContents;

    /**
     * Called only from bind, after every lookup has returned non-null.
     */
    private FragmentPopupContentsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout baseView, @NonNull Button buttonPurchase,
            @NonNull RelativeLayout buttonPurchaseFrame, @NonNull FrameLayout closeFrame,
            @NonNull TextView closeText, @NonNull RelativeLayout container,
            @NonNull ImageView imageBook, @NonNull TextView mainTextView,
            @NonNull TextView subTextView, @NonNull RelativeLayout topView,
            @NonNull TextView tvTryContents) {
        this.rootView = rootView;
        this.baseView = baseView;
        this.buttonPurchase = buttonPurchase;
        this.buttonPurchaseFrame = buttonPurchaseFrame;
        this.closeFrame = closeFrame;
        this.closeText = closeText;
        this.container = container;
        this.imageBook = imageBook;
        this.mainTextView = mainTextView;
        this.subTextView = subTextView;
        this.topView = topView;
        this.tvTryContents = tvTryContents;
    }

    @NonNull
    public static FragmentPopupContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPopupContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_popup_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPopupContentsBinding bind(@NonNull View rootView) {
        // Assigned only on failure paths, in the else branch matching the lookup that returned
        // null; the success path returns before reading it.
        int id;
        RelativeLayout baseView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.base_view);
        if (baseView != null) {
            Button buttonPurchase = (Button) ViewBindings.findChildViewById(rootView, R.id.button_purchase);
            if (buttonPurchase != null) {
                RelativeLayout buttonPurchaseFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.button_purchase_frame);
                if (buttonPurchaseFrame != null) {
                    FrameLayout closeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.close_frame);
                    if (closeFrame != null) {
                        TextView closeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.close_text);
                        if (closeText != null) {
                            // The root cast sits after the close_text check. A root that is not a
                            // RelativeLayout therefore raises ClassCastException only when the
                            // first five views were found; otherwise the missing-view error comes
                            // first.
                            RelativeLayout container = (RelativeLayout) rootView;
                            ImageView imageBook = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_book);
                            if (imageBook != null) {
                                TextView mainTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.main_text_view);
                                if (mainTextView != null) {
                                    TextView subTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.sub_text_view);
                                    if (subTextView != null) {
                                        RelativeLayout topView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.top_view);
                                        if (topView != null) {
                                            TextView tvTryContents = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_try_contents);
                                            if (tvTryContents != null) {
                                                // The cast root is passed twice, once as rootView
                                                // and once as container.
                                                return new FragmentPopupContentsBinding(container, baseView, buttonPurchase, buttonPurchaseFrame, closeFrame, closeText, container, imageBook, mainTextView, subTextView, topView, tvTryContents);
                                            }
                                            // Reached by falling through when tv_try_contents
                                            // alone is missing, because the innermost if has no
                                            // else.
                                            id = R.id.tv_try_contents;
                                        } else {
                                            // From here outward each else pairs with the if one
                                            // level up, ending with base_view, so the recorded id
                                            // is always the first lookup in the chain that failed.
                                            id = R.id.top_view;
                                        }
                                    } else {
                                        id = R.id.sub_text_view;
                                    }
                                } else {
                                    id = R.id.main_text_view;
                                }
                            } else {
                                id = R.id.image_book;
                            }
                        } else {
                            id = R.id.close_text;
                        }
                    } else {
                        id = R.id.close_frame;
                    }
                } else {
                    id = R.id.button_purchase_frame;
                }
            } else {
                id = R.id.button_purchase;
            }
        } else {
            id = R.id.base_view;
        }
        // Example: if base_view exists but button_purchase does not, id was set to button_purchase
        // in its else branch, no later view was looked up, and the message names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
