/*
 * Gives typed access to the views of the fragment_part125_test layout, which has a
 * CoordinatorLayout root. The inflate overloads create the tree and pass its root to bind; bind
 * may also receive a root inflated by other code. bind resolves each required child by id in the
 * order written and stops at the first one that is absent, reporting it by resource name. An
 * instance is built only from bind, after every lookup has returned a view.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.common.TimerBarView;
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.AnimatedChoiceHorizontalView;
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.ContentWithChoiceView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentPart125TestBinding implements ViewBinding {
  /**
   * Same object as fragmentPart125Text; bind passes the cast root for both, and getRoot returns
   * this one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AnimatedChoiceHorizontalView animatedChoiceView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as FrameLayout, so the view inflated with id audio_base must be a FrameLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout audioBase;

  /**
   * Typed as plain View, so any view class with id audioBorder satisfies the lookup; the same
   * holds for timerBorder.
   */
  @NonNull
  public final View audioBorder;

  @NonNull
  public final LinearLayout bottomArea;

  @NonNull
  public final ContentWithChoiceView contentWithChoiceView;

  @NonNull
  public final EditText dummyEditText;

  @NonNull
  public final TextView dummyView;

  /**
   * Not a separate view: bind sets it to the root itself, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout fragmentPart125Text;

  @NonNull
  public final RelativeLayout frameButton;

  @NonNull
  public final TextView gradeTextview;

  @NonNull
  public final ImageView ivCenterResult;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final StudyTimeHeaderView part125TestHeader;

  @NonNull
  public final FragmentContainerView phrasePreviewSheetFragment;

  @NonNull
  public final View timerBorder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TimerBarView wordTimer;

  /**
   * Private, and only bind calls it, so all the fields are filled only after bind has checked each
   * view for null; the constructor itself checks nothing.
   */
  private FragmentPart125TestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AnimatedChoiceHorizontalView animatedChoiceView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout audioBase, @NonNull View audioBorder, @NonNull LinearLayout bottomArea,
      @NonNull ContentWithChoiceView contentWithChoiceView, @NonNull EditText dummyEditText,
      @NonNull TextView dummyView, @NonNull CoordinatorLayout fragmentPart125Text,
      @NonNull RelativeLayout frameButton, @NonNull TextView gradeTextview,
      @NonNull ImageView ivCenterResult, @NonNull ImageView ivQuestion,
      @NonNull StudyTimeHeaderView part125TestHeader,
      @NonNull FragmentContainerView phrasePreviewSheetFragment, @NonNull View timerBorder,
      @NonNull Toolbar toolbar, @NonNull TimerBarView wordTimer) {
    this.rootView = rootView;
    this.animatedChoiceView = animatedChoiceView;
    this.appBarLayout = appBarLayout;
    this.audioBase = audioBase;
    this.audioBorder = audioBorder;
    this.bottomArea = bottomArea;
    this.contentWithChoiceView = contentWithChoiceView;
    this.dummyEditText = dummyEditText;
    this.dummyView = dummyView;
    this.fragmentPart125Text = fragmentPart125Text;
    this.frameButton = frameButton;
    this.gradeTextview = gradeTextview;
    this.ivCenterResult = ivCenterResult;
    this.ivQuestion = ivQuestion;
    this.part125TestHeader = part125TestHeader;
    this.phrasePreviewSheetFragment = phrasePreviewSheetFragment;
    this.timerBorder = timerBorder;
    this.toolbar = toolbar;
    this.wordTimer = wordTimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no LayoutParams; the returned
   * root is not attached anywhere.
   */
  @NonNull
  public static FragmentPart125TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPart125TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the new root rather than
    // parent, while still using parent, if given, to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_part125_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws after the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPart125TestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result jumps past the return to the throw below with id left at the failed lookup.
    // For example, with animatedChoiceView and appBarLayout present but audio_base absent, the
    // message names audio_base and the later ids are never tried.
    missingId: {
      id = R.id.animatedChoiceView;
      // The generic result is cast to the local's declared type on assignment, so a view found
      // under this id with another class throws ClassCastException instead of breaking out.
      AnimatedChoiceHorizontalView animatedChoiceView = ViewBindings.findChildViewById(rootView, id);
      if (animatedChoiceView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audio_base;
      FrameLayout audioBase = ViewBindings.findChildViewById(rootView, id);
      if (audioBase == null) {
        break missingId;
      }

      id = R.id.audioBorder;
      View audioBorder = ViewBindings.findChildViewById(rootView, id);
      if (audioBorder == null) {
        break missingId;
      }

      id = R.id.bottomArea;
      LinearLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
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

      id = R.id.dummyView;
      TextView dummyView = ViewBindings.findChildViewById(rootView, id);
      if (dummyView == null) {
        break missingId;
      }

      // The root needs a cast rather than a lookup because findChildViewById does not match the
      // view it is called on; any root that is not a CoordinatorLayout fails here with
      // ClassCastException.
      CoordinatorLayout fragmentPart125Text = (CoordinatorLayout) rootView;

      id = R.id.frameButton;
      RelativeLayout frameButton = ViewBindings.findChildViewById(rootView, id);
      if (frameButton == null) {
        break missingId;
      }

      id = R.id.gradeTextview;
      TextView gradeTextview = ViewBindings.findChildViewById(rootView, id);
      if (gradeTextview == null) {
        break missingId;
      }

      id = R.id.iv_center_result;
      ImageView ivCenterResult = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterResult == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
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

      id = R.id.timerBorder;
      View timerBorder = ViewBindings.findChildViewById(rootView, id);
      if (timerBorder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wordTimer;
      TimerBarView wordTimer = ViewBindings.findChildViewById(rootView, id);
      if (wordTimer == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is cast again for the root
      // field, so both root fields receive the same object.
      return new FragmentPart125TestBinding((CoordinatorLayout) rootView, animatedChoiceView,
          appBarLayout, audioBase, audioBorder, bottomArea, contentWithChoiceView, dummyEditText,
          dummyView, fragmentPart125Text, frameButton, gradeTextview, ivCenterResult, ivQuestion,
          part125TestHeader, phrasePreviewSheetFragment, timerBorder, toolbar, wordTimer);
    }
    // Turns the last attempted id into its package:type/entry resource name so that the exception
    // names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
