/*
 * Binds the layout_v3_input_spinner layout, a RelativeLayout root containing a label, an inner
 * frame and a Spinner, to typed fields. inflate creates the tree from the resource and delegates
 * to bind. bind resolves the three children by id and constructs the binding. An absent child
 * makes bind throw a NullPointerException naming it, so no field is left null.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrarex.abceedanalytics.R;

public final class LayoutV3InputSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelText;

  /**
   * A descendant found by id, distinct from the root; bind searches only below rootView for it.
   */
  @NonNull
  public final RelativeLayout mainFrame;

  @NonNull
  public final Spinner spinner;

  private LayoutV3InputSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelText, @NonNull RelativeLayout mainFrame, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.mainFrame = mainFrame;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutV3InputSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so container-derived layout params are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutV3InputSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; the optional attachment below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_v3_input_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutV3InputSpinnerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.labelText;
      // findChildViewById skips rootView and searches its children. If rootView is not a
      // ViewGroup, this first lookup already fails and labelText is the id reported.
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      RelativeLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeeded, so a non-RelativeLayout root with
      // every child present throws ClassCastException at this point.
      return new LayoutV3InputSpinnerBinding((RelativeLayout) rootView, labelText, mainFrame,
          spinner);
    }
    // For a missing spinner, the message ends with id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
