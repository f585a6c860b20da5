/*
 * Binds the dialogconverting layout, with its RelativeLayout root, to a ProgressBar, a
 * RelativeLayout and a TextView, each found by ID. inflate builds the layout and hands it to bind,
 * which either returns a binding holding all three views or throws an exception naming the first
 * ID it could not find.
 */
package com.torrolio.voicenotestopdfconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolio.voicenotestopdfconverter.R;

public final class DialogconvertingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar animation1;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView viewone;

  /**
   * Only bind calls this, after checking each view, so the fields are never null.
   */
  private DialogconvertingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar animation1, @NonNull RelativeLayout toolbar, @NonNull TextView viewone) {
    this.rootView = rootView;
    this.animation1 = animation1;
    this.toolbar = toolbar;
    this.viewone = viewone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogconvertingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the layout's own root; with attachToParent true,
   * parent must be non-null for addView.
   */
  @NonNull
  public static DialogconvertingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogconverting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogconvertingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Lookup order is animation1, toolbar, viewone; if animation1 is present but toolbar is not,
    // id is still R.id.toolbar when the block is left, and the exception names that ID.
    missingId: {
      id = R.id.animation1;
      ProgressBar animation1 = ViewBindings.findChildViewById(rootView, id);
      if (animation1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewone;
      TextView viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      return new DialogconvertingBinding((RelativeLayout) rootView, animation1, toolbar, viewone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
