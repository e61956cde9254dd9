/*
 * Binds a layout with a RelativeLayout root. The root combines an AppBarLayout, a
 * CollapsingToolbarLayout and an appcompat Toolbar with a RecyclerView, buttons, an image, a
 * ProgressBar, layout containers and a project header view. inflate builds the view tree from its
 * layout resource and passes the root to bind. bind resolves thirteen children by ID and builds
 * the binding only when all of them are present. The field fragmentKeyboardInput is the root view
 * itself, so it and getRoot() return the same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.contents.common.DictationStudyHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentKeyboardInputBinding implements ViewBinding {
  /**
   * Same object as fragmentKeyboardInput; typed as RelativeLayout so getRoot() needs no cast by
   * callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout audioBase;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final RelativeLayout buttonDownloadFrame;

  @NonNull
  public final RelativeLayout candidatesBaseView;

  @NonNull
  public final DictationStudyHeaderView dictationTestHeader;

  /**
   * Assigned from the root, not found by ID, so it exists whenever bind succeeds.
   */
  @NonNull
  public final RelativeLayout fragmentKeyboardInput;

  @NonNull
  public final ImageView ivCenterResult;

  @NonNull
  public final RecyclerView listview;

  /**
   * Declared as AppCompatButton, so the view under next_textview must be that class or a subclass,
   * or the lookup fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton nextTextview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarBaseView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private; bind is the only caller and passes the views in this parameter order.
   */
  private FragmentKeyboardInputBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout audioBase,
      @NonNull Button buttonDownload, @NonNull RelativeLayout buttonDownloadFrame,
      @NonNull RelativeLayout candidatesBaseView, @NonNull DictationStudyHeaderView dictationTestHeader,
      @NonNull RelativeLayout fragmentKeyboardInput, @NonNull ImageView ivCenterResult,
      @NonNull RecyclerView listview, @NonNull AppCompatButton nextTextview,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressBarBaseView,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.audioBase = audioBase;
    this.buttonDownload = buttonDownload;
    this.buttonDownloadFrame = buttonDownloadFrame;
    this.candidatesBaseView = candidatesBaseView;
    this.dictationTestHeader = dictationTestHeader;
    this.fragmentKeyboardInput = fragmentKeyboardInput;
    this.ivCenterResult = ivCenterResult;
    this.listview = listview;
    this.nextTextview = nextTextview;
    this.progressBar = progressBar;
    this.progressBarBaseView = progressBarBaseView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyboardInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyboardInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout's root instead of the parent;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_keyboard_input, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyboardInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      // Lookups run in field order, which decides which ID is reported when more than one is
      // missing.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.audio_base;
      FrameLayout audioBase = ViewBindings.findChildViewById(rootView, id);
      if (audioBase == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.buttonDownload_frame;
      RelativeLayout buttonDownloadFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadFrame == null) {
        break missingId;
      }

      id = R.id.candidates_base_view;
      RelativeLayout candidatesBaseView = ViewBindings.findChildViewById(rootView, id);
      if (candidatesBaseView == null) {
        break missingId;
      }

      // The lookup checks only that a view with this ID exists and has this type; nothing about
      // its content is checked.
      id = R.id.dictation_test_header;
      DictationStudyHeaderView dictationTestHeader = ViewBindings.findChildViewById(rootView, id);
      if (dictationTestHeader == null) {
        break missingId;
      }

      // No lookup: the root is reused under this name, and the constructor call casts the root to
      // the same type.
      RelativeLayout fragmentKeyboardInput = (RelativeLayout) rootView;

      id = R.id.iv_center_result;
      ImageView ivCenterResult = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterResult == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.next_textview;
      AppCompatButton nextTextview = ViewBindings.findChildViewById(rootView, id);
      if (nextTextview == null) {
        break missingId;
      }

      // This ProgressBar is a separate view from progressBarBaseView, which is looked up next
      // under its own ID.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_base_view;
      RelativeLayout progressBarBaseView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBaseView == null) {
        break missingId;
      }

      // This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so the layout element
      // must be of the appcompat class.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so no field of the new binding is null.
      return new FragmentKeyboardInputBinding((RelativeLayout) rootView, appBarLayout, audioBase,
          buttonDownload, buttonDownloadFrame, candidatesBaseView, dictationTestHeader,
          fragmentKeyboardInput, ivCenterResult, listview, nextTextview, progressBar,
          progressBarBaseView, toolbar, toolbarLayout);
    }
    // For example, if app_bar_layout and audio_base are found but buttonDownload is not, id still
    // equals R.id.buttonDownload, so its resource name is reported and the remaining lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
