/*
 * Wraps the word_cell layout, whose root is a ConstraintLayout, in a holder exposing four
 * children: a plain View, an ImageView and two TextViews. The inflate overloads create the view
 * tree and hand it to bind, which is also usable on its own for a view inflated elsewhere. bind
 * looks the children up by ID in a fixed order, builds the holder only when all four are found,
 * and otherwise throws naming the first missing ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class WordCellBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final View border;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final TextView textView;

   @NonNull
   public final TextView textView2;

   /**
    * Private, so every instance comes from bind with all four children already checked as
    * non-null.
    */
   private WordCellBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull View border,
         @NonNull ImageView imageView,
         @NonNull TextView textView,
         @NonNull TextView textView2
   ) {
      this.rootView = rootView;
      this.border = border;
      this.imageView = imageView;
      this.textView = textView;
      this.textView2 = textView2;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static WordCellBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static WordCellBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the word_cell root itself is returned. The parent only
      // supplies layout params, and attachment happens below.
      View root = inflater.inflate(R.layout.word_cell, parent, false);
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static WordCellBinding bind(@NonNull View rootView) {
        // Outlives the labeled block so the message can name the lookup that failed.
        int id;
        // A break skips the return and falls through to the throw. With border and text_view_2
        // both absent, border is reported because it is checked first.
        missingId: {
            id = R.id.border;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.text_view_2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root of another class throws
            // ClassCastException.
            return new WordCellBinding((ConstraintLayout) rootView, border, imageView, textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
