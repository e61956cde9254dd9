/*
 * Binds the activity_dict_detail_base layout, a RelativeLayout root with one required
 * FragmentContainerView child, to typed fields. inflate builds the tree and hands its root to
 * bind. bind finds the container below the root and constructs the binding only on success, so
 * both public fields are set. Without the container, bind throws NullPointerException naming the
 * missing id.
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
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class ActivityDictDetailBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout activityDictDetailBase;

  @NonNull
  public final FragmentContainerView dictDetailContainer;

  private ActivityDictDetailBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDictDetailBase,
      @NonNull FragmentContainerView dictDetailContainer) {
    this.rootView = rootView;
    this.activityDictDetailBase = activityDictDetailBase;
    this.dictDetailContainer = dictDetailContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictDetailBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind rather than parent. A non-null parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_dict_detail_base, parent, false);
    // attachToParent true needs a non-null parent. Because root is added before bind, it stays in
    // parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictDetailBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before the lookup.
      RelativeLayout activityDictDetailBase = (RelativeLayout) rootView;

      id = R.id.dict_detail_container;
      FragmentContainerView dictDetailContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (dictDetailContainer == null) {
        break missingId;
      }

      return new ActivityDictDetailBaseBinding((RelativeLayout) rootView, activityDictDetailBase,
          dictDetailContainer);
    }
    // Only dict_detail_container is checked, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
