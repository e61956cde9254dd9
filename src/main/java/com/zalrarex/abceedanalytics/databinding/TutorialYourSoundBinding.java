/*
 * Binds the your-sound tutorial layout, whose LinearLayout root also serves as the instruction
 * field, so only one child, the text view, has to be looked up. bind throws if that child is
 * absent and otherwise builds the binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class TutorialYourSoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout instruction;

  @NonNull
  public final TextView textView;

  private TutorialYourSoundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout instruction, @NonNull TextView textView) {
    this.rootView = rootView;
    this.instruction = instruction;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialYourSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialYourSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching, if requested, happens on the next step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_your_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialYourSoundBinding bind(@NonNull View rootView) {
    // The root is cast and reused as instruction, so instruction and getRoot() return the same
    // object; a root that is not a LinearLayout fails here, before any lookup.
    LinearLayout instruction = (LinearLayout) rootView;

    // Breaks out with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new TutorialYourSoundBinding((LinearLayout) rootView, instruction, textView);
    }
    // There is only one lookup, so id here is always R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
