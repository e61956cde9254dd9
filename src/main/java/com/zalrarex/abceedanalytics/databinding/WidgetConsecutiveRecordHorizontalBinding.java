/*
 * Wraps the widget_consecutive_record_horizontal layout in a typed holder whose final fields point
 * at its ten looked-up child views and at the root FrameLayout. Callers either inflate the layout
 * with one of the two inflate overloads or pass an already inflated view to bind. Both paths end
 * in bind, and bind is the only place an instance is created because the constructor is private.
 * bind resolves each child by resource ID in a fixed order and stops at the first one that is
 * absent, throwing an exception that names that ID. All fields are final and set once, so the
 * holder keeps the references it was built with.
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

public final class WidgetConsecutiveRecordHorizontalBinding implements ViewBinding {
   /**
    * Returned by getRoot. bind passes the same cast root object here and to
    * widgetConsecutiveRecordRoot, so both fields hold one view.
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
    * Not found by an ID lookup. bind stores the root view itself here.
    */
   @NonNull
   public final FrameLayout widgetConsecutiveRecordRoot;

   /**
    * Private, so only bind creates instances, and bind calls it only after every lookup has
    * returned a non-null view.
    */
   private WidgetConsecutiveRecordHorizontalBinding(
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
   public static WidgetConsecutiveRecordHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent, so the root gets no layout parameters from a container and is not
      // attached anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static WidgetConsecutiveRecordHorizontalBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is given so the inflater can build layout params for the root, but attachToRoot
      // is false so that the root itself is returned rather than the parent. Attaching is then
      // done by hand below when it is requested.
      View root = inflater.inflate(R.layout.widget_consecutive_record_horizontal, parent, false);
      // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static WidgetConsecutiveRecordHorizontalBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed, which the error message reports.
        int id;
        // A break leaves this block, skips the return and reaches the throw. Because checks run in
        // order, if both the Day and Image views are absent, the Day ID is reported since it is
        // checked first.
        missingId: {
            id = R.id.widgetConsecutiveRecordComment;
            // The returned view is cast to the declared type at this assignment. A view that has
            // this ID but a different class therefore fails with ClassCastException, not with the
            // missing-view error.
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

            // The root is not searched for but cast from the argument. A root of any other class
            // makes this cast throw ClassCastException.
            FrameLayout widgetConsecutiveRecordRoot = (FrameLayout) rootView;
            // Reached only when all ten lookups succeeded, so every field of the new holder is
            // non-null.
            return new WidgetConsecutiveRecordHorizontalBinding((FrameLayout) rootView,
                    widgetConsecutiveRecordComment, widgetConsecutiveRecordCommentFreeze,
                    widgetConsecutiveRecordDay, widgetConsecutiveRecordErrorFrame,
                    widgetConsecutiveRecordErrorIcon, widgetConsecutiveRecordErrorMessage,
                    widgetConsecutiveRecordErrorTitle, widgetConsecutiveRecordImage,
                    widgetConsecutiveRecordLoading, widgetConsecutiveRecordMessageFrame,
                    widgetConsecutiveRecordRoot
                    );
        }
        // getResourceName turns the numeric ID into its full resource name so the exception text
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
