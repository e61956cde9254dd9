/*
 * Wraps the content question header layout: a RelativeLayout root holding one header text view.
 * inflate delegates to bind, which looks up the text view by ID and exposes the root under a
 * second public name, layoutContentQuestionHeader.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutContentQuestionHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RelativeLayout layoutContentQuestionHeader;

  private LayoutContentQuestionHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerText, @NonNull RelativeLayout layoutContentQuestionHeader) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.layoutContentQuestionHeader = layoutContentQuestionHeader;
  }

  @NonNull
  public static LayoutContentQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentQuestionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the RelativeLayout root is returned; attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_content_question_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentQuestionHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Only this lookup can fail; if header_text is absent, the exception names it.
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view being bound, and the child search above
      // looks only beneath the root, so the root's own ID would not be found that way. Both fields
      // therefore refer to the same object.
      RelativeLayout layoutContentQuestionHeader = (RelativeLayout) rootView;

      return new LayoutContentQuestionHeaderBinding((RelativeLayout) rootView, headerText,
          layoutContentQuestionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
