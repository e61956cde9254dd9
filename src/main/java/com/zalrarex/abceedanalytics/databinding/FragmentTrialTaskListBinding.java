package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.DecorateTextView;

/**
 * A view binding class for the {@code fragment_trial_task_list} layout file.
 * See {@link ViewBinding} interface for details.
 */
public final class FragmentTrialTaskListBinding implements ViewBinding {
  /**
   * Root of the list layout, handed back by getRoot. It is the same object that bind casts, so the
   * layout root must remain a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the views that corresponds to "button" bind target id.
   */
  @NonNull
  public final TextView button;

  /**
   * A reference to the views that corresponds to "list" bind target id.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * A reference to the views that corresponds to "tv_description" bind target id.
   */
  @NonNull
  public final DecorateTextView tvDescription;

  /**
   * A reference to the views that corresponds to "tv_description2" bind target id.
   */
  @NonNull
  public final DecorateTextView tvDescription2;

  /**
   * A reference to the views that corresponds to "tv_title" bind target id.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * A reference to the views that corresponds to "tv_trial_expand" bind target id.
   */
  @NonNull
  public final DecorateTextView tvTrialExpand;

  private FragmentTrialTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull RecyclerView list, @NonNull DecorateTextView tvDescription,
      @NonNull DecorateTextView tvDescription2, @NonNull TextView tvTitle,
      @NonNull DecorateTextView tvTrialExpand) {
    this.rootView = rootView;
    this.button = button;
    this.list = list;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
    this.tvTrialExpand = tvTrialExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrialTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrialTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to the parent is a separate step, which
    // keeps inflation and attachment apart; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trial_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialTaskListBinding bind(@NonNull View rootView) {
    int id;
    // The id is written before each lookup, so a break leaves it holding the missing one. The
    // method either returns a fully populated binding or throws; it never returns a partly filled
    // one.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_description;
      // findChildViewById is generic, so the result is cast to the declared type. If the view with
      // this id were a plain TextView rather than a DecorateTextView, this line would throw a
      // ClassCastException.
      DecorateTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description2;
      DecorateTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trial_expand;
      DecorateTextView tvTrialExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialExpand == null) {
        break missingId;
      }

      return new FragmentTrialTaskListBinding((ConstraintLayout) rootView, button, list,
          tvDescription, tvDescription2, tvTitle, tvTrialExpand);
    }
    // getResourceName gives the full form package:type/entry, so a missing tv_title yields a
    // message ending in id/tv_title rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
