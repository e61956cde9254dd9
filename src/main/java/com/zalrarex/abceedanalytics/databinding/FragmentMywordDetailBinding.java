/*
 * Binds the fragment_myword_detail layout, a RelativeLayout root holding a ListView and a second
 * RelativeLayout, to typed fields; inflate creates the tree and passes its root to bind, which
 * checks both children and builds the object or throws a NullPointerException naming the first
 * missing id.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class FragmentMywordDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as getRoot: bind assigns it from rootView itself rather than searching for it,
   * since this id belongs to the root.
   */
  @NonNull
  public final RelativeLayout fragmentMywordDetail;

  @NonNull
  public final ListView lvMyWord;

  @NonNull
  public final RelativeLayout progressBarLoading;

  private FragmentMywordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentMywordDetail, @NonNull ListView lvMyWord,
      @NonNull RelativeLayout progressBarLoading) {
    this.rootView = rootView;
    this.fragmentMywordDetail = fragmentMywordDetail;
    this.lvMyWord = lvMyWord;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMywordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMywordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_myword_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMywordDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // No id is assigned before this step because it cannot break out; a root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
      RelativeLayout fragmentMywordDetail = (RelativeLayout) rootView;

      id = R.id.lv_my_word;
      ListView lvMyWord = ViewBindings.findChildViewById(rootView, id);
      if (lvMyWord == null) {
        break missingId;
      }

      id = R.id.progressBar_loading;
      RelativeLayout progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      return new FragmentMywordDetailBinding((RelativeLayout) rootView, fragmentMywordDetail,
          lvMyWord, progressBarLoading);
    }
    // Only lv_my_word or progressBar_loading can be named here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
