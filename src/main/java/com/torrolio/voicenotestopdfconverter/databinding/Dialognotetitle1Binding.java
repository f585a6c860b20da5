/*
 * Exposes the dialognotetitle1 layout's OK Button, title EditText and two LinearLayouts under a
 * RelativeLayout root. Apart from the layout resource passed to the inflater, it has the same
 * fields, types and lookup order as Dialognotestitle2Binding. The inflate overloads build the
 * tree, and bind validates the children and stores them.
 */
package com.torrolio.voicenotestopdfconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolio.voicenotestopdfconverter.R;

public final class Dialognotetitle1Binding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a RelativeLayout, the type bind casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecordOK;

  @NonNull
  public final EditText editRecordTitle;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout topLayout;

  private Dialognotetitle1Binding(@NonNull RelativeLayout rootView, @NonNull Button btnRecordOK,
      @NonNull EditText editRecordTitle, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.btnRecordOK = btnRecordOK;
    this.editRecordTitle = editRecordTitle;
    this.secondLayout = secondLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialognotetitle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by parent.addView rather than by the inflater, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static Dialognotetitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialognotetitle1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnRecordOK, editRecordTitle, secondLayout and topLayout in that order and stops at
   * the first null, leaving its id in id for the message.
   */
  @NonNull
  public static Dialognotetitle1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRecordOK;
      Button btnRecordOK = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordOK == null) {
        break missingId;
      }

      id = R.id.editRecordTitle;
      EditText editRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (editRecordTitle == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new Dialognotetitle1Binding((RelativeLayout) rootView, btnRecordOK, editRecordTitle,
          secondLayout, topLayout);
    }
    // If only topLayout is missing, the three earlier lookups succeed and the exception names
    // topLayout; once one lookup fails, no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
