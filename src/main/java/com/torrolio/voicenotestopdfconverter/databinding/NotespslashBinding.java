/*
 * Binds the notespslash layout, whose RelativeLayout root holds two LottieAnimationView children,
 * three text views and a RelativeLayout. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required id in turn. It either returns one immutable object
 * holding the root and every child, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.torrolio.voicenotestopdfconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolio.voicenotestopdfconverter.R;

public final class NotespslashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Checked before animationView, so if both are absent the error names animView2.
   */
  @NonNull
  public final LottieAnimationView animView2;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView descrip;

  @NonNull
  public final TextView notes;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView voice;

  private NotespslashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animView2, @NonNull LottieAnimationView animationView,
      @NonNull TextView descrip, @NonNull TextView notes, @NonNull RelativeLayout secondLayout,
      @NonNull TextView voice) {
    this.rootView = rootView;
    this.animView2 = animView2;
    this.animationView = animationView;
    this.descrip = descrip;
    this.notes = notes;
    this.secondLayout = secondLayout;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotespslashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotespslashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root, which bind needs, rather than the
    // parent; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.notespslash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotespslashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break from this block skips the return; id keeps the last id tried, which is the one that
    // came back null.
    missingId: {
      id = R.id.animView2;
      // The lookup result is cast to LottieAnimationView on assignment, so a view with this id of
      // another type throws ClassCastException instead of reaching the missing-id message.
      LottieAnimationView animView2 = ViewBindings.findChildViewById(rootView, id);
      if (animView2 == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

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

      // The cast requires rootView to be a RelativeLayout, so bind must be given the root of this
      // layout.
      return new NotespslashBinding((RelativeLayout) rootView, animView2, animationView, descrip,
          notes, secondLayout, voice);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message, and
    // throws Resources.NotFoundException itself if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
