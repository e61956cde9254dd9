/*
 * Gives typed access to the views of the fragment_part125_single_explanation layout, whose root is
 * a CoordinatorLayout. Both inflate overloads build the view tree and hand its root to bind. bind
 * can also be called on a view inflated elsewhere. It looks up each required child by id in a
 * fixed order and throws on the first one it cannot find. The constructor is private and only bind
 * calls it, so an instance exists only when every lookup has succeeded.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.ContentWithChoiceView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPart125SingleExplanationBinding implements ViewBinding {
  /**
   * Holds the same object as fragmentPart125SingleExplanation, because bind passes the cast root
   * for both; getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView audioBase;

  @NonNull
  public final ContentWithChoiceView contentWithChoiceView;

  @NonNull
  public final EditText dummyEditText;

  @NonNull
  public final CoordinatorLayout fragmentPart125SingleExplanation;

  @NonNull
  public final TextView nextTextview;

  @NonNull
  public final StudyTimeHeaderView part125TestHeader;

  @NonNull
  public final FragmentContainerView phrasePreviewSheetFragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores its arguments without checking them; the non-null guarantee on every field comes from
   * bind, the only caller.
   */
  private FragmentPart125SingleExplanationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView audioBase,
      @NonNull ContentWithChoiceView contentWithChoiceView, @NonNull EditText dummyEditText,
      @NonNull CoordinatorLayout fragmentPart125SingleExplanation, @NonNull TextView nextTextview,
      @NonNull StudyTimeHeaderView part125TestHeader,
      @NonNull FragmentContainerView phrasePreviewSheetFragment, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.audioBase = audioBase;
    this.contentWithChoiceView = contentWithChoiceView;
    this.dummyEditText = dummyEditText;
    this.fragmentPart125SingleExplanation = fragmentPart125SingleExplanation;
    this.nextTextview = nextTextview;
    this.part125TestHeader = part125TestHeader;
    this.phrasePreviewSheetFragment = phrasePreviewSheetFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so root-level layout
   * attributes are not applied; the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentPart125SingleExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentPart125SingleExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's LayoutParams from
    // parent without attaching it. The add is done below instead, so the value returned is the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_part125_single_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a view is missing, the exception comes after the root has
    // already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPart125SingleExplanationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw while id still names that view. For example, if appBarLayout is found but
    // audio_base is not, the message names audio_base and no later id is checked.
    missingId: {
      id = R.id.appBarLayout;
      // The result is cast to the declared local type on assignment, so a view with this id but a
      // different class throws ClassCastException rather than breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audio_base;
      FragmentContainerView audioBase = ViewBindings.findChildViewById(rootView, id);
      if (audioBase == null) {
        break missingId;
      }

      id = R.id.contentWithChoiceView;
      ContentWithChoiceView contentWithChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (contentWithChoiceView == null) {
        break missingId;
      }

      id = R.id.dummyEditText;
      EditText dummyEditText = ViewBindings.findChildViewById(rootView, id);
      if (dummyEditText == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only the root's
      // descendants; a root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout fragmentPart125SingleExplanation = (CoordinatorLayout) rootView;

      id = R.id.nextTextview;
      TextView nextTextview = ViewBindings.findChildViewById(rootView, id);
      if (nextTextview == null) {
        break missingId;
      }

      id = R.id.part125TestHeader;
      StudyTimeHeaderView part125TestHeader = ViewBindings.findChildViewById(rootView, id);
      if (part125TestHeader == null) {
        break missingId;
      }

      id = R.id.phrasePreviewSheetFragment;
      FragmentContainerView phrasePreviewSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (phrasePreviewSheetFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPart125SingleExplanationBinding((CoordinatorLayout) rootView, appBarLayout,
          audioBase, contentWithChoiceView, dummyEditText, fragmentPart125SingleExplanation,
          nextTextview, part125TestHeader, phrasePreviewSheetFragment, toolbar);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
