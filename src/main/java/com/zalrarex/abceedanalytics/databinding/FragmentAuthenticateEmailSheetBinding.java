/*
 * Binds the close button and the fragment container of the fragment_authenticate_email_sheet
 * layout under a ConstraintLayout root. inflate creates the layout and passes it to bind. bind
 * checks the two ids in order and throws a NullPointerException that names the first one absent.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalrarex.abceedanalytics.R;

public final class FragmentAuthenticateEmailSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageButton authenticateEmailCloseBtn;

  public final FragmentContainerView authenticateEmailFragmentContainer;

  private FragmentAuthenticateEmailSheetBinding(ConstraintLayout rootView,
      AppCompatImageButton authenticateEmailCloseBtn,
      FragmentContainerView authenticateEmailFragmentContainer) {
    this.rootView = rootView;
    this.authenticateEmailCloseBtn = authenticateEmailCloseBtn;
    this.authenticateEmailFragmentContainer = authenticateEmailFragmentContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAuthenticateEmailSheetBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  public static FragmentAuthenticateEmailSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_authenticate_email_sheet, parent, false);
    // Adding by hand after inflating with false means a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAuthenticateEmailSheetBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.authenticateEmailCloseBtn;
      AppCompatImageButton authenticateEmailCloseBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (authenticateEmailCloseBtn == null) {
        break missingId;
      }

      id = R.id.authenticateEmailFragmentContainer;
      // The container must be a FragmentContainerView, or the cast throws ClassCastException
      // before the null check.
      FragmentContainerView authenticateEmailFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (authenticateEmailFragmentContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentAuthenticateEmailSheetBinding((ConstraintLayout) rootView,
          authenticateEmailCloseBtn, authenticateEmailFragmentContainer);
    }
    // id holds the id of the lookup that failed, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
