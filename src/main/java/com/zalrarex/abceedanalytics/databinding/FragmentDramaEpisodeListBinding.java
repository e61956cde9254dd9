/*
 * Binds the fragment_drama_episode_list layout, a RelativeLayout root with one required
 * RecyclerView, into a typed object. Both inflate overloads inflate the layout and pass its root
 * to bind, which looks up the list by id and throws a NullPointerException naming that id if it is
 * absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;

public final class FragmentDramaEpisodeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dramaEpisodeList;

  private FragmentDramaEpisodeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dramaEpisodeList) {
    this.rootView = rootView;
    this.dramaEpisodeList = dramaEpisodeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDramaEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDramaEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching by hand afterwards keeps the inflated
    // root, not the parent, as the view given to bind, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_drama_episode_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDramaEpisodeListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.drama_episode_list;
      RecyclerView dramaEpisodeList = ViewBindings.findChildViewById(rootView, id);
      if (dramaEpisodeList == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after the lookup succeeds, and throws
      // ClassCastException if the root has another type.
      return new FragmentDramaEpisodeListBinding((RelativeLayout) rootView, dramaEpisodeList);
    }
    // id still holds R.id.drama_episode_list here, since that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
