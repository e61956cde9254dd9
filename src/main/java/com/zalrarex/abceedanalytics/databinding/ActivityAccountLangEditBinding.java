/*
 * Binds the account language edit layout, with a RelativeLayout root, to a register button, its
 * surrounding frame, a list view and a toolbar. inflate() builds the view tree, optionally adds it
 * to a parent and passes it to bind(). bind() requires all four children and reports the first one
 * missing with a NullPointerException. The root is cast only after every child is found.
 */
package com.zalrarex.abceedanalytics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.zalrarex.abceedanalytics.R;

public final class ActivityAccountLangEditBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button buttonRegister;

  public final RelativeLayout buttonRegisterFrame;

  public final ListView lvAccountLangEdit;

  public final Toolbar registerToolBar;

  private ActivityAccountLangEditBinding(RelativeLayout rootView,
      Button buttonRegister, RelativeLayout buttonRegisterFrame,
      ListView lvAccountLangEdit, Toolbar registerToolBar) {
    this.rootView = rootView;
    this.buttonRegister = buttonRegister;
    this.buttonRegisterFrame = buttonRegisterFrame;
    this.lvAccountLangEdit = lvAccountLangEdit;
    this.registerToolBar = registerToolBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountLangEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. With false, the parent only affects
   * how the root's layout params are created.
   */
  public static ActivityAccountLangEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_lang_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountLangEditBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Lookups run button, frame, list, toolbar. If the layout lacks both the button and the list,
    // only the button is reported because it is checked first.
    missingId: {
      id = R.id.button_register;
      Button buttonRegister = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.button_register_frame;
      RelativeLayout buttonRegisterFrame = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterFrame == null) {
        break missingId;
      }

      id = R.id.lv_account_lang_edit;
      ListView lvAccountLangEdit = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvAccountLangEdit == null) {
        break missingId;
      }

      id = R.id.register_tool_bar;
      Toolbar registerToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (registerToolBar == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a non-RelativeLayout root throws
      // ClassCastException only once every child has been found.
      return new ActivityAccountLangEditBinding((RelativeLayout) rootView, buttonRegister,
          buttonRegisterFrame, lvAccountLangEdit, registerToolBar);
    }
    // id still holds the lookup that failed, and getResourceName gives its full name for the
    // message, such as one ending in id/lv_account_lang_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
