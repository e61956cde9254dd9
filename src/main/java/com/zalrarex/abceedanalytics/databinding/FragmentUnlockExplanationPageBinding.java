package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

/**
 * A view binding class for the {@code fragment_unlock_explanation_page} layout file.
 * See {@link ViewBinding} interface for details.
 */
public final class FragmentUnlockExplanationPageBinding implements ViewBinding {
  /**
   * Root of the page layout. fragmentUnlockExplanationPage holds the same object, since the root
   * view carries that id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A reference to the views that corresponds to "fragment_unlock_explanation_page" bind target id.
   */
  @NonNull
  public final FrameLayout fragmentUnlockExplanationPage;

  /**
   * A reference to the views that corresponds to "modal_text" bind target id.
   */
  @NonNull
  public final TextView modalText;

  /**
   * A reference to the views that corresponds to "try_study_text" bind target id.
   */
  @NonNull
  public final TextView tryStudyText;

  /**
   * A reference to the views that corresponds to "unlock_detail_button" bind target id.
   */
  @NonNull
  public final Button unlockDetailButton;

  /**
   * A reference to the views that corresponds to "unlock_frame" bind target id.
   */
  @NonNull
  public final ConstraintLayout unlockFrame;

  private FragmentUnlockExplanationPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentUnlockExplanationPage, @NonNull TextView modalText,
      @NonNull TextView tryStudyText, @NonNull Button unlockDetailButton,
      @NonNull ConstraintLayout unlockFrame) {
    this.rootView = rootView;
    this.fragmentUnlockExplanationPage = fragmentUnlockExplanationPage;
    this.modalText = modalText;
    this.tryStudyText = tryStudyText;
    this.unlockDetailButton = unlockDetailButton;
    this.unlockFrame = unlockFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockExplanationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlockExplanationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and addView below is the only place it joins the
    // parent. A null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_unlock_explanation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockExplanationPageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the first missing id in place for
    // the message. All four looked-up views must be present for bind to return.
    missingId: {
      // This step cannot break, because the id names the root itself. It is cast directly instead
      // of searched for, and only a non-FrameLayout root makes it fail.
      FrameLayout fragmentUnlockExplanationPage = (FrameLayout) rootView;

      id = R.id.modal_text;
      TextView modalText = ViewBindings.findChildViewById(rootView, id);
      if (modalText == null) {
        break missingId;
      }

      id = R.id.try_study_text;
      TextView tryStudyText = ViewBindings.findChildViewById(rootView, id);
      if (tryStudyText == null) {
        break missingId;
      }

      id = R.id.unlock_detail_button;
      Button unlockDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockDetailButton == null) {
        break missingId;
      }

      id = R.id.unlock_frame;
      ConstraintLayout unlockFrame = ViewBindings.findChildViewById(rootView, id);
      if (unlockFrame == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as fragmentUnlockExplanationPage, so
      // both fields point to one view.
      return new FragmentUnlockExplanationPageBinding((FrameLayout) rootView,
          fragmentUnlockExplanationPage, modalText, tryStudyText, unlockDetailButton, unlockFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
