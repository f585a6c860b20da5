/*
 * Wraps one row of the filehistoryadapter layout: a RelativeLayout root containing a CardView, a
 * LinearLayout, two ImageViews, two TextViews and a RelativeLayout. bind takes the root itself as
 * R1, then resolves the seven descendants by id in field order. inflate produces the tree and
 * calls bind, and a binding is created only if every lookup succeeds.
 */
package com.torrolio.voicenotestopdfconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolio.voicenotestopdfconverter.R;

public final class FilehistoryadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, so R1, rootView and getRoot() all refer to one object; no lookup is made
   * for it.
   */
  @NonNull
  public final RelativeLayout R1;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView path;

  @NonNull
  public final RelativeLayout textLayout;

  private FilehistoryadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout R1, @NonNull CardView cardView, @NonNull LinearLayout clickLayout,
      @NonNull ImageView delete, @NonNull ImageView icon1, @NonNull TextView name,
      @NonNull TextView path, @NonNull RelativeLayout textLayout) {
    this.rootView = rootView;
    this.R1 = R1;
    this.cardView = cardView;
    this.clickLayout = clickLayout;
    this.delete = delete;
    this.icon1 = icon1;
    this.name = name;
    this.path = path;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilehistoryadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; when attachToParent is true the root is added by addView, so
   * parent must then be non-null.
   */
  @NonNull
  public static FilehistoryadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filehistoryadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up card_view, clickLayout, delete, icon1, name, path and text_layout in that order and
   * stops at the first null.
   */
  @NonNull
  public static FilehistoryadapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any id is set, so a root of another type throws ClassCastException
      // here instead of reaching the missing-view message.
      RelativeLayout R1 = (RelativeLayout) rootView;

      // Resource ids use underscores (card_view, text_layout) while the fields are camelCase, so
      // the error text shows card_view, not cardView.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clickLayout;
      LinearLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      return new FilehistoryadapterBinding((RelativeLayout) rootView, R1, cardView, clickLayout,
          delete, icon1, name, path, textLayout);
    }
    // Example: if delete is absent after card_view and clickLayout were found, id is R.id.delete,
    // and icon1, name, path and text_layout are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
