/*
 * Binds the notespermission layout: inflate builds its RelativeLayout root and hands it to bind,
 * which resolves five required children by id and wraps them with the root in one immutable
 * object. A missing child stops binding with a NullPointerException naming that id.
 */
package com.torrolio.voicenotestopdfconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolio.voicenotestopdfconverter.R;

public final class NotespermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descrip;

  @NonNull
  public final TextView notes;

  @NonNull
  public final AppCompatButton permission;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView voice;

  private NotespermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView descrip,
      @NonNull TextView notes, @NonNull AppCompatButton permission,
      @NonNull RelativeLayout secondLayout, @NonNull TextView voice) {
    this.rootView = rootView;
    this.descrip = descrip;
    this.notes = notes;
    this.permission = permission;
    this.secondLayout = secondLayout;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotespermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotespermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; attaching
    // happens by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.notespermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotespermissionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks past the return to the shared error code below. id still holds the
    // failing id, because it is assigned just before each lookup.
    missingId: {
      id = R.id.descrip;
      TextView descrip = ViewBindings.findChildViewById(rootView, id);
      if (descrip == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.permission;
      // The generic result is cast on assignment, so a view with this id that is not an
      // AppCompatButton throws ClassCastException rather than the missing-id message.
      AppCompatButton permission = ViewBindings.findChildViewById(rootView, id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.voice;
      TextView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      return new NotespermissionBinding((RelativeLayout) rootView, descrip, notes, permission,
          secondLayout, voice);
    }
    // Reached only through a break. When voice is absent, for example, the message is the fixed
    // prefix followed by a package:id/voice-style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
