/*
 * Wraps the widget_consecutive_record_vertical layout in a typed holder with the same eleven view
 * fields, under the same names and types, as the horizontal holder. Only the layout resource that
 * is inflated differs. Instances come from bind, either directly or after one of the inflate
 * overloads creates the view tree. bind fills the fields by looking up each child ID in a fixed
 * sequence and throws as soon as one is not found. Once constructed, the references never change.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class WidgetConsecutiveRecordVerticalBinding implements ViewBinding {
    /**
     * Backs getRoot and refers to the same FrameLayout object as widgetConsecutiveRecordRoot,
     * because bind hands the root view in for both.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView widgetConsecutiveRecordComment;

    @NonNull
    public final TextView widgetConsecutiveRecordCommentFreeze;

    @NonNull
    public final TextView widgetConsecutiveRecordDay;

    @NonNull
    public final LinearLayout widgetConsecutiveRecordErrorFrame;

    @NonNull
    public final ImageView widgetConsecutiveRecordErrorIcon;

    @NonNull
    public final TextView widgetConsecutiveRecordErrorMessage;

    @NonNull
    public final TextView widgetConsecutiveRecordErrorTitle;

    @NonNull
    public final ImageView widgetConsecutiveRecordImage;

    @NonNull
    public final TextView widgetConsecutiveRecordLoading;

    @NonNull
    public final LinearLayout widgetConsecutiveRecordMessageFrame;

    /**
     * Filled from the root view itself rather than from a child lookup.
     */
    @NonNull
    public final FrameLayout widgetConsecutiveRecordRoot;

    /**
     * Kept private so that callers must go through bind, which has already rejected every null
     * lookup result.
     */
    private WidgetConsecutiveRecordVerticalBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView widgetConsecutiveRecordComment,
            @NonNull TextView widgetConsecutiveRecordCommentFreeze,
            @NonNull TextView widgetConsecutiveRecordDay,
            @NonNull LinearLayout widgetConsecutiveRecordErrorFrame,
            @NonNull ImageView widgetConsecutiveRecordErrorIcon,
            @NonNull TextView widgetConsecutiveRecordErrorMessage,
            @NonNull TextView widgetConsecutiveRecordErrorTitle,
            @NonNull ImageView widgetConsecutiveRecordImage,
            @NonNull TextView widgetConsecutiveRecordLoading,
            @NonNull LinearLayout widgetConsecutiveRecordMessageFrame,
            @NonNull FrameLayout widgetConsecutiveRecordRoot
           ) {
      this.rootView = rootView;
      this.widgetConsecutiveRecordComment = widgetConsecutiveRecordComment;
      this.widgetConsecutiveRecordCommentFreeze = widgetConsecutiveRecordCommentFreeze;
      this.widgetConsecutiveRecordDay = widgetConsecutiveRecordDay;
      this.widgetConsecutiveRecordErrorFrame = widgetConsecutiveRecordErrorFrame;
      this.widgetConsecutiveRecordErrorIcon = widgetConsecutiveRecordErrorIcon;
      this.widgetConsecutiveRecordErrorMessage = widgetConsecutiveRecordErrorMessage;
      this.widgetConsecutiveRecordErrorTitle = widgetConsecutiveRecordErrorTitle;
      this.widgetConsecutiveRecordImage = widgetConsecutiveRecordImage;
      this.widgetConsecutiveRecordLoading = widgetConsecutiveRecordLoading;
      this.widgetConsecutiveRecordMessageFrame = widgetConsecutiveRecordMessageFrame;
      this.widgetConsecutiveRecordRoot = widgetConsecutiveRecordRoot;
   }

   @NonNull
   @Override
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static WidgetConsecutiveRecordVerticalBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached and with no container, so no parent-derived layout params are applied to
      // the root.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static WidgetConsecutiveRecordVerticalBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is fixed at false so the call returns the layout's own root, which bind
      // needs. A parent given here still shapes the root's layout params, and attaching happens
      // below.
      View root = inflater.inflate(R.layout.widget_consecutive_record_vertical, parent, false);
      // Passing true with a null parent throws NullPointerException at addView.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
   public static WidgetConsecutiveRecordVerticalBinding bind(@NonNull View rootView) {
       // Kept outside the labeled block so the throw after it knows which lookup broke out.
       int id;
       // Each failed check breaks out here, jumping over the return to the exception. The first
       // absent ID in this order is the one reported; for example, missing CommentFreeze and
       // Loading views produce the CommentFreeze ID.
       missingId: {
            id = R.id.widgetConsecutiveRecordComment;
            // Assigning the generic result casts it, so a same-ID view of the wrong class raises
            // ClassCastException here.
            TextView widgetConsecutiveRecordComment = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsecutiveRecordComment == null) {
                break missingId;
            }
            id = R.id.widgetConsecutiveRecordCommentFreeze;
            TextView widgetConsecutiveRecordCommentFreeze = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsecutiveRecordCommentFreeze == null) {
                break missingId;
            }
            id = R.id.widgetConsecutiveRecordDay;
            TextView widgetConsecutiveRecordDay = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsecutiveRecordDay == null) {
                break missingId;
            }
            id = R.id.widgetConsecutiveRecordErrorFrame;
            LinearLayout widgetConsecutiveRecordErrorFrame = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsecutiveRecordErrorFrame == null) {
                break missingId;
            }
            id = R.id.widgetConsecutiveRecordErrorIcon;
            ImageView widgetConsecutiveRecordErrorIcon = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsecutiveRecordErrorIcon == null) {
                break missingId;
            }
            id = R.id.widgetConsecutiveRecordErrorMessage;
            TextView widgetConsecutiveRecordErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsecutiveRecordErrorMessage == null) {
                break missingId;
            }
            id = R.id.widgetConsecutiveRecordErrorTitle;
            TextView widgetConsecutiveRecordErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsecutiveRecordErrorTitle == null) {
                break missingId;
            }
            id = R.id.widgetConsecutiveRecordImage;
            ImageView widgetConsecutiveRecordImage = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsecutiveRecordImage == null) {
                break missingId;
            }
            id = R.id.widgetConsecutiveRecordLoading;
            TextView widgetConsecutiveRecordLoading = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsecutiveRecordLoading == null) {
                break missingId;
            }
            id = R.id.widgetConsecutiveRecordMessageFrame;
            LinearLayout widgetConsecutiveRecordMessageFrame = ViewBindings.findChildViewById(rootView, id);
            if (widgetConsecutiveRecordMessageFrame == null) {
                break missingId;
            }

            // Taken from the argument by cast rather than by search, so a non-FrameLayout root
            // fails here with ClassCastException.
            FrameLayout widgetConsecutiveRecordRoot = (FrameLayout) rootView;
            // Reached only after all ten lookups are non-null.
            return new WidgetConsecutiveRecordVerticalBinding((FrameLayout) rootView,
                    widgetConsecutiveRecordComment, widgetConsecutiveRecordCommentFreeze,
                    widgetConsecutiveRecordDay, widgetConsecutiveRecordErrorFrame,
                    widgetConsecutiveRecordErrorIcon, widgetConsecutiveRecordErrorMessage,
                    widgetConsecutiveRecordErrorTitle, widgetConsecutiveRecordImage,
                    widgetConsecutiveRecordLoading, widgetConsecutiveRecordMessageFrame,
                    widgetConsecutiveRecordRoot
                    );
        }
        // Converts the failing numeric ID into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
