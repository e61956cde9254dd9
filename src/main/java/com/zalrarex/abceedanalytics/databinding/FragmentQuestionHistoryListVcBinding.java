/*
 * Binds the question-history layout, whose root is a RelativeLayout, to a typed reference to its
 * single ListView. inflate builds the layout from R.layout.fragment_question_history_list_vc and
 * passes the root to bind. bind looks up lvQuestionHistory and either builds the binding or throws
 * a NullPointerException naming the missing id.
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

public final class FragmentQuestionHistoryListVcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvQuestionHistory;

  private FragmentQuestionHistoryListVcBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvQuestionHistory) {
    this.rootView = rootView;
    this.lvQuestionHistory = lvQuestionHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionHistoryListVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionHistoryListVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below, so the returned
    // view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_question_history_list_vc, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionHistoryListVcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lvQuestionHistory;
      ListView lvQuestionHistory = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvQuestionHistory == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException even when the list was found.
      return new FragmentQuestionHistoryListVcBinding((RelativeLayout) rootView, lvQuestionHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
