/*
 * Binds the fragment_about_recommend layout, whose LinearLayout root doubles as the container
 * field, and whose single child of interest is a DecorateTextView with id main_text. inflate
 * builds and optionally attaches the tree, then calls bind. bind performs one lookup before
 * constructing the binding.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.DecorateTextView;

public final class FragmentAboutRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DecorateTextView mainText;

  private FragmentAboutRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull DecorateTextView mainText) {
    this.rootView = rootView;
    this.container = container;
    this.mainText = mainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root so bind can cast it. The optional parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.fragment_about_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // container is rootView itself, so container and getRoot() return the same object. Because
      // this step does no lookup, it can never trigger the missing-id exit.
      LinearLayout container = (LinearLayout) rootView;

      // main_text is the only lookup, so it is the only id the exception after the block can ever
      // name.
      id = R.id.main_text;
      DecorateTextView mainText = (DecorateTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      return new FragmentAboutRecommendBinding((LinearLayout) rootView, container, mainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
