/*
 * Binds the item_pronounce_sound_buttons layout, a ConstraintLayout root, to a LinearLayout
 * container, two ImageView play buttons and an AudioSpeedSpinnerView. The inflate overloads create
 * the tree and pass it to bind. bind looks up all four ids in order and either builds the binding
 * or throws with the name of the first missing id. No listeners or state are set here; the binding
 * only hands out the views.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.explanation.pageview.AudioSpeedSpinnerView;

public final class ItemPronounceSoundButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container and both buttons are each resolved by id from the root, so the binding does not
   * rely on the buttons sitting inside this container.
   */
  @NonNull
  public final LinearLayout containerPlayButtons;

  @NonNull
  public final ImageView fineVoicePlayBtn;

  @NonNull
  public final ImageView myselfVoicePlayBtn;

  /**
   * Typed as AudioSpeedSpinnerView, so a view with this id but another type fails with
   * ClassCastException in bind rather than being stored.
   */
  @NonNull
  public final AudioSpeedSpinnerView speedSpinner;

  private ItemPronounceSoundButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerPlayButtons, @NonNull ImageView fineVoicePlayBtn,
      @NonNull ImageView myselfVoicePlayBtn, @NonNull AudioSpeedSpinnerView speedSpinner) {
    this.rootView = rootView;
    this.containerPlayButtons = containerPlayButtons;
    this.fineVoicePlayBtn = fineVoicePlayBtn;
    this.myselfVoicePlayBtn = myselfVoicePlayBtn;
    this.speedSpinner = speedSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPronounceSoundButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPronounceSoundButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; only the addView below does when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pronounce_sound_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPronounceSoundButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out here with id still set, and the code after this block turns it
    // into the error.
    missingId: {
      id = R.id.containerPlayButtons;
      LinearLayout containerPlayButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayButtons == null) {
        break missingId;
      }

      id = R.id.fineVoicePlayBtn;
      ImageView fineVoicePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (fineVoicePlayBtn == null) {
        break missingId;
      }

      id = R.id.myselfVoicePlayBtn;
      ImageView myselfVoicePlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (myselfVoicePlayBtn == null) {
        break missingId;
      }

      id = R.id.speedSpinner;
      AudioSpeedSpinnerView speedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (speedSpinner == null) {
        break missingId;
      }

      // Reached only when all four views are present; the root must be a ConstraintLayout or this
      // cast throws.
      return new ItemPronounceSoundButtonsBinding((ConstraintLayout) rootView,
          containerPlayButtons, fineVoicePlayBtn, myselfVoicePlayBtn, speedSpinner);
    }
    // Names the first missing view in lookup order: the container, then the fine-voice button, the
    // myself-voice button and the speed spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
