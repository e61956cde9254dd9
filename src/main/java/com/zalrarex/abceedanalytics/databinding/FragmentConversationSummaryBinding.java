/*
 * Binds the conversation summary layout's background, mission, text and button views to typed
 * fields. The inflate overloads build the tree and delegate to bind. bind looks up seven children
 * by id in a fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException with the resource name of the first missing id. The dialog field is not
 * looked up but is the root itself, so it and getRoot return the same ConstraintLayout.
 */
package com.zalrarex.abceedanalytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrarex.abceedanalytics.R;
import com.zalrarex.abceedanalytics.presentation.common.button.ScaledButton;

public final class FragmentConversationSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentConversionSummaryBackground;

  /**
   * Holds the root view itself, cast in bind, rather than a separate child; it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fragmentConversionSummaryDlg;

  @NonNull
  public final AppCompatImageView fragmentConversionSummaryDlgMissionIcon;

  @NonNull
  public final AppCompatTextView fragmentConversionSummaryDlgMissionLabel;

  @NonNull
  public final RecyclerView fragmentConversionSummaryDlgMissionList;

  @NonNull
  public final AppCompatTextView fragmentConversionSummaryDlgSummary;

  @NonNull
  public final AppCompatTextView fragmentConversionSummaryDlgTitle;

  /**
   * bind obtains this through the generic lookup, so the layout must declare a ScaledButton for
   * this id; a view of another type fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final ScaledButton fragmentConversionSummaryKeyPhraseBtn;

  private FragmentConversationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentConversionSummaryBackground,
      @NonNull ConstraintLayout fragmentConversionSummaryDlg,
      @NonNull AppCompatImageView fragmentConversionSummaryDlgMissionIcon,
      @NonNull AppCompatTextView fragmentConversionSummaryDlgMissionLabel,
      @NonNull RecyclerView fragmentConversionSummaryDlgMissionList,
      @NonNull AppCompatTextView fragmentConversionSummaryDlgSummary,
      @NonNull AppCompatTextView fragmentConversionSummaryDlgTitle,
      @NonNull ScaledButton fragmentConversionSummaryKeyPhraseBtn) {
    this.rootView = rootView;
    this.fragmentConversionSummaryBackground = fragmentConversionSummaryBackground;
    this.fragmentConversionSummaryDlg = fragmentConversionSummaryDlg;
    this.fragmentConversionSummaryDlgMissionIcon = fragmentConversionSummaryDlgMissionIcon;
    this.fragmentConversionSummaryDlgMissionLabel = fragmentConversionSummaryDlgMissionLabel;
    this.fragmentConversionSummaryDlgMissionList = fragmentConversionSummaryDlgMissionList;
    this.fragmentConversionSummaryDlgSummary = fragmentConversionSummaryDlgSummary;
    this.fragmentConversionSummaryDlgTitle = fragmentConversionSummaryDlgTitle;
    this.fragmentConversionSummaryKeyPhraseBtn = fragmentConversionSummaryKeyPhraseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, leaving the caller to place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but adds the root to it only when attachToParent is true, which then
   * needs parent to be non-null.
   */
  @NonNull
  public static FragmentConversationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The background is checked first, so if it is absent the exception names it even when later
    // views are also absent.
    missingId: {
      id = R.id.fragment_conversion_summary_background;
      ConstraintLayout fragmentConversionSummaryBackground = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversionSummaryBackground == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing. This cast runs after the
      // background lookup and before the rest, so a root that is not a ConstraintLayout fails with
      // a ClassCastException only once the background was found.
      ConstraintLayout fragmentConversionSummaryDlg = (ConstraintLayout) rootView;

      id = R.id.fragment_conversion_summary_dlg_mission_icon;
      AppCompatImageView fragmentConversionSummaryDlgMissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversionSummaryDlgMissionIcon == null) {
        break missingId;
      }

      id = R.id.fragment_conversion_summary_dlg_mission_label;
      AppCompatTextView fragmentConversionSummaryDlgMissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversionSummaryDlgMissionLabel == null) {
        break missingId;
      }

      id = R.id.fragment_conversion_summary_dlg_mission_list;
      RecyclerView fragmentConversionSummaryDlgMissionList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversionSummaryDlgMissionList == null) {
        break missingId;
      }

      id = R.id.fragment_conversion_summary_dlg_summary;
      AppCompatTextView fragmentConversionSummaryDlgSummary = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversionSummaryDlgSummary == null) {
        break missingId;
      }

      id = R.id.fragment_conversion_summary_dlg_title;
      AppCompatTextView fragmentConversionSummaryDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversionSummaryDlgTitle == null) {
        break missingId;
      }

      id = R.id.fragment_conversion_summary_key_phrase_btn;
      ScaledButton fragmentConversionSummaryKeyPhraseBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConversionSummaryKeyPhraseBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root appears twice, as the private
      // rootView and as fragmentConversionSummaryDlg.
      return new FragmentConversationSummaryBinding((ConstraintLayout) rootView,
          fragmentConversionSummaryBackground, fragmentConversionSummaryDlg,
          fragmentConversionSummaryDlgMissionIcon, fragmentConversionSummaryDlgMissionLabel,
          fragmentConversionSummaryDlgMissionList, fragmentConversionSummaryDlgSummary,
          fragmentConversionSummaryDlgTitle, fragmentConversionSummaryKeyPhraseBtn);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
