/*
 * Binds the add-my-word info layout: a ScrollView holding a title, the word text, a complete
 * button and an embedded meaning editor. inflate produces the root, and bind resolves the four
 * children in order, wrapping the editor view in ItemMywordMeaningEditBinding before the private
 * constructor stores everything. The first absent ID is reported in a NullPointerException.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentAddMyWordInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button completeButton;

  /**
   * Holds the nested binding for the meaning editor, built in bind from the edit_frame view.
   */
  @NonNull
  public final ItemMywordMeaningEditBinding editFrame;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView word;

  private FragmentAddMyWordInfoBinding(@NonNull ScrollView rootView,
      @NonNull Button completeButton, @NonNull ItemMywordMeaningEditBinding editFrame,
      @NonNull TextView title, @NonNull TextView word) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.editFrame = editFrame;
    this.title = title;
    this.word = word;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMyWordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMyWordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's ScrollView root;
    // attaching, if asked for, is done separately.
    View root = inflater.inflate(R.layout.fragment_add_my_word_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMyWordInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message below.
    int id;
    missingId: {
      id = R.id.completeButton;
      Button completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.edit_frame;
      // Kept as a plain View because only the nested binding made from it is stored.
      View editFrame = ViewBindings.findChildViewById(rootView, id);
      if (editFrame == null) {
        break missingId;
      }
      ItemMywordMeaningEditBinding binding_editFrame = ItemMywordMeaningEditBinding.bind(editFrame);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all lookups, so a root of another type raises
      // ClassCastException, not the missing-view error.
      return new FragmentAddMyWordInfoBinding((ScrollView) rootView, completeButton,
          binding_editFrame, title, word);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
