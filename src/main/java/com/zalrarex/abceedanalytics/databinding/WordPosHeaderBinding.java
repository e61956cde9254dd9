/*
 * Wraps the word_pos_header layout, rooted in a ConstraintLayout, in a holder exposing an
 * ImageView, a Button, a plain View and a TextView. inflate creates the tree and delegates to
 * bind, and callers can also invoke bind directly on an existing view. bind resolves the four IDs
 * in order, returns the holder only when every one is found, and otherwise throws with the name of
 * the first missing ID.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class WordPosHeaderBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView arrow;

   @NonNull
   public final Button arrowTapArea;

   @NonNull
   public final View border;

   @NonNull
   public final TextView pos;

   /**
    * Private, so only bind builds instances, after rejecting any null child.
    */
   private WordPosHeaderBinding(
         @NonNull ConstraintLayout rootView,
         @NonNull ImageView arrow,
         @NonNull Button arrowTapArea,
         @NonNull View border,
         @NonNull TextView pos
   ) {
      this.rootView = rootView;
      this.arrow = arrow;
      this.arrowTapArea = arrowTapArea;
      this.border = border;
      this.pos = pos;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static WordPosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static WordPosHeaderBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params while attachToRoot stays false, so the header root is
      // what gets bound. Attaching is done separately below.
      View root = inflater.inflate(R.layout.word_pos_header, parent, false);
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static WordPosHeaderBinding bind(@NonNull View rootView) {
        // Kept outside the block so the ID of the failed lookup survives the break.
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.arrow_tap_area;
            // The cast happens on assignment, so a view with this ID that is not a Button throws
            // ClassCastException rather than the missing-view error.
            Button arrowTapArea = ViewBindings.findChildViewById(rootView, id);
            if (arrowTapArea == null) {
                break missingId;
            }
            id = R.id.border;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }
            id = R.id.pos;
            TextView pos = ViewBindings.findChildViewById(rootView, id);
            if (pos == null) {
                break missingId;
            }

            // Only reached once all four lookups succeed. The root itself is cast, not looked up.
            return new WordPosHeaderBinding((ConstraintLayout) rootView, arrow, arrowTapArea, border, pos);
        }
        // The numeric ID is turned into its resource name so the message reads as text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
