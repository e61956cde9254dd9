/*
 * Binds the category-explanation layout: a ConstraintLayout root holding a reload text, a
 * RecyclerView and a ProgressBar. The inflate methods create the tree and call bind, which finds
 * the three children in order and throws NullPointerException naming the first absent one; only a
 * complete set reaches the private constructor.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentCategoryExplanationBinding implements ViewBinding {
  @NonNull
  public final TextView btnReload;

  @NonNull
  public final RecyclerView categoryExp;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentCategoryExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReload, @NonNull RecyclerView categoryExp,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.categoryExp = categoryExp;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; if requested, it happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_category_explanation, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryExplanationBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_reload;
      TextView btnReload = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.category_exp;
      RecyclerView categoryExp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryExp == null) {
        break missingId;
      }

      id = R.id.loading;
      // Last lookup; when it succeeds all three children are present and the binding is built.
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCategoryExplanationBinding((ConstraintLayout) rootView, btnReload,
          categoryExp, loading);
    }
    // Reached only through a break; id then names the child that was missing, for example
    // com.zalrarex.abceedanalytics:id/loading when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
