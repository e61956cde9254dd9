/*
 * Gives typed access to the views of the fragment_part34_test layout, which has a RelativeLayout
 * root. The inflate overloads inflate that layout and pass the root to bind, which can also be
 * used directly on an existing root. bind checks the required children one by one in the order
 * written and throws on the first missing id. An object of this class can only come from bind,
 * after every view has been found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.StudyTimeHeaderView;
import com.zalrarex.abceedanalytics.presentation.contents.common.TimerBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPart34TestBinding implements ViewBinding {
  /**
   * Holds the same object as fragmentPart34Test; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout audioBase;

  @NonNull
  public final EditText dummyEditText;

  /**
   * Set by bind to the root view itself, cast to RelativeLayout, not to a child found by id.
   */
  @NonNull
  public final RelativeLayout fragmentPart34Test;

  @NonNull
  public final TextView gradeTextview;

  @NonNull
  public final ListView lvMarkSheet;

  @NonNull
  public final StudyTimeHeaderView part34TestHeader;

  @NonNull
  public final RelativeLayout preReadingFrame;

  @NonNull
  public final Button startPreReadingButton;

  @NonNull
  public final TextView subPreReadingText;

  /**
   * A plain View field, so the lookup accepts any view class that carries id timerBorder.
   */
  @NonNull
  public final View timerBorder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TimerBarView wordTimer;

  /**
   * Private, and reached only from bind once all lookups have returned non-null views; it assigns
   * without checking.
   */
  private FragmentPart34TestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout audioBase,
      @NonNull EditText dummyEditText, @NonNull RelativeLayout fragmentPart34Test,
      @NonNull TextView gradeTextview, @NonNull ListView lvMarkSheet,
      @NonNull StudyTimeHeaderView part34TestHeader, @NonNull RelativeLayout preReadingFrame,
      @NonNull Button startPreReadingButton, @NonNull TextView subPreReadingText,
      @NonNull View timerBorder, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TimerBarView wordTimer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.audioBase = audioBase;
    this.dummyEditText = dummyEditText;
    this.fragmentPart34Test = fragmentPart34Test;
    this.gradeTextview = gradeTextview;
    this.lvMarkSheet = lvMarkSheet;
    this.part34TestHeader = part34TestHeader;
    this.preReadingFrame = preReadingFrame;
    this.startPreReadingButton = startPreReadingButton;
    this.subPreReadingText = subPreReadingText;
    this.timerBorder = timerBorder;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.wordTimer = wordTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so root-level layout attributes are not turned into LayoutParams and the
   * root is left unattached.
   */
  @NonNull
  public static FragmentPart34TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentPart34TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root instead of parent; a non-null
    // parent is still used to derive the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_part34_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the optional addView, so a missing view throws only once the root already sits
    // in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPart34TestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leads to the throw, with id still
    // holding the lookup that failed. For example, if appBarLayout and audio_base are found but
    // dummyEditText is not, the message names dummyEditText.
    missingId: {
      id = R.id.appBarLayout;
      // The generic lookup result is cast on assignment to the declared type, so a view with this
      // id but another class throws ClassCastException rather than breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audio_base;
      FrameLayout audioBase = ViewBindings.findChildViewById(rootView, id);
      if (audioBase == null) {
        break missingId;
      }

      id = R.id.dummyEditText;
      EditText dummyEditText = ViewBindings.findChildViewById(rootView, id);
      if (dummyEditText == null) {
        break missingId;
      }

      // The root is cast instead of searched for, since findChildViewById only looks at
      // descendants of rootView; a root of another class throws ClassCastException here.
      RelativeLayout fragmentPart34Test = (RelativeLayout) rootView;

      id = R.id.gradeTextview;
      TextView gradeTextview = ViewBindings.findChildViewById(rootView, id);
      if (gradeTextview == null) {
        break missingId;
      }

      id = R.id.lvMarkSheet;
      ListView lvMarkSheet = ViewBindings.findChildViewById(rootView, id);
      if (lvMarkSheet == null) {
        break missingId;
      }

      id = R.id.part34TestHeader;
      StudyTimeHeaderView part34TestHeader = ViewBindings.findChildViewById(rootView, id);
      if (part34TestHeader == null) {
        break missingId;
      }

      id = R.id.preReadingFrame;
      RelativeLayout preReadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (preReadingFrame == null) {
        break missingId;
      }

      id = R.id.start_pre_reading_button;
      Button startPreReadingButton = ViewBindings.findChildViewById(rootView, id);
      if (startPreReadingButton == null) {
        break missingId;
      }

      id = R.id.subPreReadingText;
      TextView subPreReadingText = ViewBindings.findChildViewById(rootView, id);
      if (subPreReadingText == null) {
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

      // The CollapsingToolbarLayout is resolved by its own id like any other child, so it can sit
      // anywhere below the root.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.wordTimer;
      TimerBarView wordTimer = ViewBindings.findChildViewById(rootView, id);
      if (wordTimer == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; rootView is cast again, so the root field and
      // fragmentPart34Test hold the same object.
      return new FragmentPart34TestBinding((RelativeLayout) rootView, appBarLayout, audioBase,
          dummyEditText, fragmentPart34Test, gradeTextview, lvMarkSheet, part34TestHeader,
          preReadingFrame, startPreReadingButton, subPreReadingText, timerBorder, toolbar,
          toolbarLayout, wordTimer);
    }
    // Converts the failed numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
