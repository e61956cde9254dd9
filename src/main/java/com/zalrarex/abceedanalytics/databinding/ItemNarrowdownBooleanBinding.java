/*
 * Gives typed access to the views of the item_narrowdown_boolean layout: a ConstraintLayout root
 * holding a CheckBox, a plain View, and title and subtitle TextViews. inflate builds the tree and
 * passes its root to bind. bind checks each child by id and either returns a fully populated
 * object or throws naming the first id it could not find.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrarex.abceedanalytics.R;

public final class ItemNarrowdownBooleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxCheckbox;

  /**
   * Typed as plain View, so any kind of view with this id is accepted.
   */
  @NonNull
  public final View checkboxColorImg;

  @NonNull
  public final TextView checkboxSubtitleLbl;

  @NonNull
  public final TextView checkboxTitleLbl;

  /**
   * The same object as the root; bind does not look it up.
   */
  @NonNull
  public final ConstraintLayout itemNarrowdownBoolean;

  private ItemNarrowdownBooleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxCheckbox, @NonNull View checkboxColorImg,
      @NonNull TextView checkboxSubtitleLbl, @NonNull TextView checkboxTitleLbl,
      @NonNull ConstraintLayout itemNarrowdownBoolean) {
    this.rootView = rootView;
    this.checkboxCheckbox = checkboxCheckbox;
    this.checkboxColorImg = checkboxColorImg;
    this.checkboxSubtitleLbl = checkboxSubtitleLbl;
    this.checkboxTitleLbl = checkboxTitleLbl;
    this.itemNarrowdownBoolean = itemNarrowdownBoolean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNarrowdownBooleanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNarrowdownBooleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching is done separately, so bind gets the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.item_narrowdown_boolean, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNarrowdownBooleanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break carries the failed id to the error path. If checkbox_subtitle_lbl is missing, for
    // example, checkbox_title_lbl is never searched.
    missingId: {
      id = R.id.checkbox_checkbox;
      CheckBox checkboxCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_color_img;
      // No cast is needed here, so only a missing view, never a wrong type, can fail this step.
      View checkboxColorImg = ViewBindings.findChildViewById(rootView, id);
      if (checkboxColorImg == null) {
        break missingId;
      }

      id = R.id.checkbox_subtitle_lbl;
      TextView checkboxSubtitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxSubtitleLbl == null) {
        break missingId;
      }

      id = R.id.checkbox_title_lbl;
      TextView checkboxTitleLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkboxTitleLbl == null) {
        break missingId;
      }

      // The root cast happens after the four lookups. A missing child is therefore reported before
      // a root that is not a ConstraintLayout raises ClassCastException.
      ConstraintLayout itemNarrowdownBoolean = (ConstraintLayout) rootView;

      return new ItemNarrowdownBooleanBinding((ConstraintLayout) rootView, checkboxCheckbox,
          checkboxColorImg, checkboxSubtitleLbl, checkboxTitleLbl, itemNarrowdownBoolean);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
