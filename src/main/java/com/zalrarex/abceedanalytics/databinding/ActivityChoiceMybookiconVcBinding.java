/*
 * Binds the activity_choice_mybookicon_vc layout. It exposes an app bar, a toolbar, a
 * RecyclerView, a title text and the RelativeLayout root under the name baseView. inflate builds
 * the tree and passes the root to bind. bind looks up four children by id and reuses the root for
 * baseView. A missing child makes bind throw NullPointerException naming its id, so a returned
 * binding has every field set.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityChoiceMybookiconVcBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final Toolbar addMyBookVCToolbar;

  @NonNull
  public final RelativeLayout baseView;

  @NonNull
  public final RecyclerView mybookRecyclerView;

  @NonNull
  public final TextView tvTitleBarAudioVc;

  @NonNull
  private final RelativeLayout rootView;

  private ActivityChoiceMybookiconVcBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull Toolbar addMyBookVCToolbar,
      @NonNull RelativeLayout baseView, @NonNull RecyclerView mybookRecyclerView,
      @NonNull TextView tvTitleBarAudioVc) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addMyBookVCToolbar = addMyBookVCToolbar;
    this.baseView = baseView;
    this.mybookRecyclerView = mybookRecyclerView;
    this.tvTitleBarAudioVc = tvTitleBarAudioVc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceMybookiconVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceMybookiconVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView below only when asked. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_choice_mybookicon_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoiceMybookiconVcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its search, so a break leaves id at the first missing child. If
    // mybook_recycler_view is absent, the message names it even though action_bar and the toolbar
    // were found.
    missingId: {
      id = R.id.action_bar;
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.add_my_book_v_c_toolbar;
      Toolbar addMyBookVCToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addMyBookVCToolbar == null) {
        break missingId;
      }

      // baseView is the root itself rather than a child, so it needs no null check and is the same
      // object getRoot returns. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout baseView = (RelativeLayout) rootView;

      id = R.id.mybook_recycler_view;
      RecyclerView mybookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mybookRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_audio_v_c;
      TextView tvTitleBarAudioVc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarAudioVc == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new ActivityChoiceMybookiconVcBinding((RelativeLayout) rootView, actionBar,
          addMyBookVCToolbar, baseView, mybookRecyclerView, tvTitleBarAudioVc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
