/*
 * Gives typed access to the views of the dialognotes layout: a RelativeLayout root holding two
 * EditTexts, an OK Button and three LinearLayouts. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves all six children by id before the private constructor
 * stores them, so an instance exists only when every view was found. getRoot hands back the same
 * root that bind received.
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

public final class DialognotesBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the incoming view to RelativeLayout, so
   * a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText notesEdit;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final LinearLayout topLayout;

  private DialognotesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOk,
      @NonNull EditText notesEdit, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull EditText titleEdit,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.notesEdit = notesEdit;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleEdit = titleEdit;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialognotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching, so the returned root
    // is not added to any container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and parent only supplies layout parameters.
   * Attaching is done by the explicit addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static DialognotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialognotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, and id is reassigned before every lookup, so when a break leaves
   * the labeled block id still holds the id of the view that was null.
   */
  @NonNull
  public static DialognotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.notesEdit;
      EditText notesEdit = ViewBindings.findChildViewById(rootView, id);
      if (notesEdit == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new DialognotesBinding((RelativeLayout) rootView, btnOk, notesEdit, secondLayout,
          thirdLayout, titleEdit, topLayout);
    }
    // For example, with btnOk present but notesEdit absent, id is R.id.notesEdit here and the
    // message ends with a name like package:id/notesEdit; the four later views are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
