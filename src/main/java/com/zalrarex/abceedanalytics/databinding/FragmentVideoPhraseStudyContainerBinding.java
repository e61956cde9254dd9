/*
 * Wraps one inflated layout tree so callers reach its views through typed final fields instead of
 * repeated id lookups. Both inflate overloads build the tree from
 * R.layout.fragment_video_phrase_study_container and pass it to bind. bind makes thirteen child
 * lookups in a fixed order and stops at the first id not found, throwing with that id's resource
 * name. Only bind calls the private constructor, and only after every lookup has succeeded, so no
 * field of a returned binding is null. The root view is exposed twice, through getRoot() and
 * through fragmentVideoPhraseStudyContainerRoot, and both are the same object.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.title.TitleProgressIndicatorView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds no behaviour beyond the lookups done once in bind. The fields are final, so they keep
 * pointing at the views of the tree given to bind, and a freshly inflated tree needs a new
 * binding.
 */
public final class FragmentVideoPhraseStudyContainerBinding implements ViewBinding {
  /**
   * Top of the inflated tree. getRoot returns it, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting rootView itself. It is therefore the same object
   * as rootView and differs only in being public.
   */
  @NonNull
  public final ConstraintLayout fragmentVideoPhraseStudyContainerRoot;

  @NonNull
  public final AppCompatImageView videoPhraseStudyContainerBackground;

  @NonNull
  public final AppCompatImageView videoPhraseStudyContainerCloseBtn;

  /**
   * A FragmentContainerView, so this area hosts fragments added through a FragmentManager rather
   * than views set on it directly.
   */
  @NonNull
  public final FragmentContainerView videoPhraseStudyContainerContentsArea;

  @NonNull
  public final AppCompatImageView videoPhraseStudyContainerMenuBtn;

  @NonNull
  public final TextView videoPhraseStudyContainerMessageDescription;

  @NonNull
  public final LinearLayoutCompat videoPhraseStudyContainerMessageDescriptionArea;

  @NonNull
  public final ConstraintLayout videoPhraseStudyContainerMessageFrame;

  @NonNull
  public final ImageView videoPhraseStudyContainerMessageIcon;

  @NonNull
  public final TextView videoPhraseStudyContainerMessageTitle;

  @NonNull
  public final CircularProgressIndicator videoPhraseStudyContainerProgress;

  @NonNull
  public final FrameLayout videoPhraseStudyContainerProgressFrame;

  @NonNull
  public final TitleProgressIndicatorView videoPhraseStudyContainerTitle;

  @NonNull
  public final ConstraintLayout videoPhraseStudyContainerToolBar;

  /**
   * Only assigns. The constructor is private and bind is its sole caller, and bind has already
   * rejected every null before calling it.
   */
  private FragmentVideoPhraseStudyContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentVideoPhraseStudyContainerRoot,
      @NonNull AppCompatImageView videoPhraseStudyContainerBackground,
      @NonNull AppCompatImageView videoPhraseStudyContainerCloseBtn,
      @NonNull FragmentContainerView videoPhraseStudyContainerContentsArea,
      @NonNull AppCompatImageView videoPhraseStudyContainerMenuBtn,
      @NonNull TextView videoPhraseStudyContainerMessageDescription,
      @NonNull LinearLayoutCompat videoPhraseStudyContainerMessageDescriptionArea,
      @NonNull ConstraintLayout videoPhraseStudyContainerMessageFrame,
      @NonNull ImageView videoPhraseStudyContainerMessageIcon,
      @NonNull TextView videoPhraseStudyContainerMessageTitle,
      @NonNull CircularProgressIndicator videoPhraseStudyContainerProgress,
      @NonNull FrameLayout videoPhraseStudyContainerProgressFrame,
      @NonNull TitleProgressIndicatorView videoPhraseStudyContainerTitle,
      @NonNull ConstraintLayout videoPhraseStudyContainerToolBar) {
    this.rootView = rootView;
    this.fragmentVideoPhraseStudyContainerRoot = fragmentVideoPhraseStudyContainerRoot;
    this.videoPhraseStudyContainerBackground = videoPhraseStudyContainerBackground;
    this.videoPhraseStudyContainerCloseBtn = videoPhraseStudyContainerCloseBtn;
    this.videoPhraseStudyContainerContentsArea = videoPhraseStudyContainerContentsArea;
    this.videoPhraseStudyContainerMenuBtn = videoPhraseStudyContainerMenuBtn;
    this.videoPhraseStudyContainerMessageDescription = videoPhraseStudyContainerMessageDescription;
    this.videoPhraseStudyContainerMessageDescriptionArea = videoPhraseStudyContainerMessageDescriptionArea;
    this.videoPhraseStudyContainerMessageFrame = videoPhraseStudyContainerMessageFrame;
    this.videoPhraseStudyContainerMessageIcon = videoPhraseStudyContainerMessageIcon;
    this.videoPhraseStudyContainerMessageTitle = videoPhraseStudyContainerMessageTitle;
    this.videoPhraseStudyContainerProgress = videoPhraseStudyContainerProgress;
    this.videoPhraseStudyContainerProgressFrame = videoPhraseStudyContainerProgressFrame;
    this.videoPhraseStudyContainerTitle = videoPhraseStudyContainerTitle;
    this.videoPhraseStudyContainerToolBar = videoPhraseStudyContainerToolBar;
  }

  /**
   * A covariant override: ViewBinding.getRoot returns View, and this one narrows the type to
   * ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. With a null parent, LayoutInflater creates no
   * LayoutParams for the root, so the root's layout_ attributes are not applied until the view is
   * added to a parent that supplies its own.
   */
  @NonNull
  public static FragmentVideoPhraseStudyContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPhraseStudyContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. parent is passed only so the inflater can build
    // LayoutParams for the root from it. Attaching happens separately below so that bind receives
    // the inflated view itself; if the inflater attached, it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_video_phrase_study_container, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, so it can wrap any view whose root is a
   * ConstraintLayout and whose descendants include every required id. Extra views in the tree are
   * ignored.
   */
  @NonNull
  public static FragmentVideoPhraseStudyContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is written before each lookup, so when the block is left it still holds the id that
    // failed. The checks run in a fixed order, so when several views are missing, only the first
    // in this order is reported.
    missingId: {
      // Casts the root without a check. A root of another type throws ClassCastException here,
      // before any id lookup.
      ConstraintLayout fragmentVideoPhraseStudyContainerRoot = (ConstraintLayout) rootView;

      id = R.id.video_phrase_study_container_background;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view that has this id but a different class throws ClassCastException
      // instead of taking the missing-view path.
      AppCompatImageView videoPhraseStudyContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyContainerBackground == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_container_close_btn;
      AppCompatImageView videoPhraseStudyContainerCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyContainerCloseBtn == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_container_contents_area;
      FragmentContainerView videoPhraseStudyContainerContentsArea = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyContainerContentsArea == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_container_menu_btn;
      AppCompatImageView videoPhraseStudyContainerMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyContainerMenuBtn == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_container_message_description;
      TextView videoPhraseStudyContainerMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyContainerMessageDescription == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_container_message_description_area;
      LinearLayoutCompat videoPhraseStudyContainerMessageDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyContainerMessageDescriptionArea == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_container_message_frame;
      ConstraintLayout videoPhraseStudyContainerMessageFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyContainerMessageFrame == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_container_message_icon;
      ImageView videoPhraseStudyContainerMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyContainerMessageIcon == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_container_message_title;
      TextView videoPhraseStudyContainerMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyContainerMessageTitle == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_container_progress;
      CircularProgressIndicator videoPhraseStudyContainerProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyContainerProgress == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_container_progress_frame;
      FrameLayout videoPhraseStudyContainerProgressFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyContainerProgressFrame == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_container_title;
      TitleProgressIndicatorView videoPhraseStudyContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyContainerTitle == null) {
        break missingId;
      }

      id = R.id.video_phrase_study_container_tool_bar;
      ConstraintLayout videoPhraseStudyContainerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (videoPhraseStudyContainerToolBar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. rootView is cast again and passed
      // in as both the root and fragmentVideoPhraseStudyContainerRoot.
      return new FragmentVideoPhraseStudyContainerBinding((ConstraintLayout) rootView,
          fragmentVideoPhraseStudyContainerRoot, videoPhraseStudyContainerBackground,
          videoPhraseStudyContainerCloseBtn, videoPhraseStudyContainerContentsArea,
          videoPhraseStudyContainerMenuBtn, videoPhraseStudyContainerMessageDescription,
          videoPhraseStudyContainerMessageDescriptionArea, videoPhraseStudyContainerMessageFrame,
          videoPhraseStudyContainerMessageIcon, videoPhraseStudyContainerMessageTitle,
          videoPhraseStudyContainerProgress, videoPhraseStudyContainerProgressFrame,
          videoPhraseStudyContainerTitle, videoPhraseStudyContainerToolBar);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // If video_phrase_study_container_close_btn were the first missing view, the message would end
    // with :id/video_phrase_study_container_close_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
