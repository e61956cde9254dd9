/*
 * Gives a memo screen direct, typed access to its title label, editable body, image-add button and
 * close, delete, edit and finish-edit buttons. bind walks the layout's children in a fixed order,
 * stops at the first required view that is absent and reports it by resource name, or else returns
 * one immutable holder; both inflate overloads end in bind. The root ConstraintLayout is exposed
 * twice, through getRoot and through fragmentMoviePhraseFullScreen, and both refer to the same
 * object.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class FragmentMoviePhraseMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addImageBtn;

  /**
   * Same instance as rootView: bind takes it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentMoviePhraseFullScreen;

  /**
   * An AppCompatEditText, so unlike memoTitleLbl its text can be edited by the user.
   */
  @NonNull
  public final AppCompatEditText memoBodyLbl;

  @NonNull
  public final AppCompatImageButton memoCloseBtn;

  @NonNull
  public final AppCompatImageButton memoDeleteBtn;

  @NonNull
  public final AppCompatImageButton memoEditBtn;

  @NonNull
  public final AppCompatButton memoEditFinishBtn;

  @NonNull
  public final AppCompatTextView memoTitleLbl;

  private FragmentMoviePhraseMemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addImageBtn,
      @NonNull ConstraintLayout fragmentMoviePhraseFullScreen,
      @NonNull AppCompatEditText memoBodyLbl, @NonNull AppCompatImageButton memoCloseBtn,
      @NonNull AppCompatImageButton memoDeleteBtn, @NonNull AppCompatImageButton memoEditBtn,
      @NonNull AppCompatButton memoEditFinishBtn, @NonNull AppCompatTextView memoTitleLbl) {
    this.rootView = rootView;
    this.addImageBtn = addImageBtn;
    this.fragmentMoviePhraseFullScreen = fragmentMoviePhraseFullScreen;
    this.memoBodyLbl = memoBodyLbl;
    this.memoCloseBtn = memoCloseBtn;
    this.memoDeleteBtn = memoDeleteBtn;
    this.memoEditBtn = memoEditBtn;
    this.memoEditFinishBtn = memoEditFinishBtn;
    this.memoTitleLbl = memoTitleLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviePhraseMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviePhraseMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only on request; parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_movie_phrase_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviePhraseMemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.addImageBtn;
      // The assignment fails with ClassCastException if the view under this id has another class;
      // only absence is reported by name below.
      AppCompatImageButton addImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (addImageBtn == null) {
        break missingId;
      }

      // No lookup here, so id keeps addImageBtn's value; that is harmless because no break comes
      // before the next assignment. Throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout fragmentMoviePhraseFullScreen = (ConstraintLayout) rootView;

      id = R.id.memoBodyLbl;
      AppCompatEditText memoBodyLbl = ViewBindings.findChildViewById(rootView, id);
      if (memoBodyLbl == null) {
        break missingId;
      }

      id = R.id.memoCloseBtn;
      AppCompatImageButton memoCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (memoCloseBtn == null) {
        break missingId;
      }

      id = R.id.memoDeleteBtn;
      AppCompatImageButton memoDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (memoDeleteBtn == null) {
        break missingId;
      }

      id = R.id.memoEditBtn;
      AppCompatImageButton memoEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (memoEditBtn == null) {
        break missingId;
      }

      id = R.id.memoEditFinishBtn;
      AppCompatButton memoEditFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (memoEditFinishBtn == null) {
        break missingId;
      }

      id = R.id.memoTitleLbl;
      AppCompatTextView memoTitleLbl = ViewBindings.findChildViewById(rootView, id);
      if (memoTitleLbl == null) {
        break missingId;
      }

      return new FragmentMoviePhraseMemoBinding((ConstraintLayout) rootView, addImageBtn,
          fragmentMoviePhraseFullScreen, memoBodyLbl, memoCloseBtn, memoDeleteBtn, memoEditBtn,
          memoEditFinishBtn, memoTitleLbl);
    }
    // Only reached via break, so id names the first absent view; if memoBodyLbl and memoTitleLbl
    // were both missing, only memoBodyLbl would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
