/*
 * Binds the fragment_myword_explanation layout, a RelativeLayout root holding a second
 * RelativeLayout and a RecyclerView, to typed fields. inflate builds the tree and passes the root
 * to bind. bind takes the root itself as baseFrame, checks both children in order and constructs
 * the object, or throws a NullPointerException naming the first absent id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentMywordExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as getRoot; bind takes it from rootView rather than looking it up.
   */
  @NonNull
  public final RelativeLayout baseFrame;

  @NonNull
  public final RelativeLayout contentsFrame;

  @NonNull
  public final RecyclerView lvMyWordMeanList;

  private FragmentMywordExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseFrame, @NonNull RelativeLayout contentsFrame,
      @NonNull RecyclerView lvMyWordMeanList) {
    this.rootView = rootView;
    this.baseFrame = baseFrame;
    this.contentsFrame = contentsFrame;
    this.lvMyWordMeanList = lvMyWordMeanList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMywordExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMywordExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; asking to attach with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_myword_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMywordExplanationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any child lookup runs.
      RelativeLayout baseFrame = (RelativeLayout) rootView;

      id = R.id.contentsFrame;
      RelativeLayout contentsFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentsFrame == null) {
        break missingId;
      }

      id = R.id.lv_my_word_mean_list;
      RecyclerView lvMyWordMeanList = ViewBindings.findChildViewById(rootView, id);
      if (lvMyWordMeanList == null) {
        break missingId;
      }

      return new FragmentMywordExplanationBinding((RelativeLayout) rootView, baseFrame,
          contentsFrame, lvMyWordMeanList);
    }
    // For example, if contentsFrame is missing, id still equals R.id.contentsFrame and the
    // RecyclerView lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
