/*
 * Gives typed access to the dialogrecording layout: a RelativeLayout root holding two
 * LottieAnimationViews, a close Button, a title TextView, a VideoView, a FrameLayout and two
 * further RelativeLayouts. bind resolves eight children by id in alphabetical field order and
 * reuses the root itself as mainAudioView. It constructs the binding only after every lookup
 * succeeds; otherwise it throws NullPointerException naming the first id not found. Both inflate
 * overloads only create the view tree and delegate to bind.
 */
package com.torrolio.voicenotestopdfconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolio.voicenotestopdfconverter.R;

public final class DialogrecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView anim;

  @NonNull
  public final Button btnClose;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so mainAudioView and
   * getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout mainAudioView;

  @NonNull
  public final LottieAnimationView recordAnimation;

  @NonNull
  public final RelativeLayout seekBarLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout videoViewWrapper;

  private DialogrecordingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView anim, @NonNull Button btnClose,
      @NonNull RelativeLayout mainAudioView, @NonNull LottieAnimationView recordAnimation,
      @NonNull RelativeLayout seekBarLayout, @NonNull TextView titleName,
      @NonNull RelativeLayout toplayout, @NonNull VideoView videoView,
      @NonNull FrameLayout videoViewWrapper) {
    this.rootView = rootView;
    this.anim = anim;
    this.btnClose = btnClose;
    this.mainAudioView = mainAudioView;
    this.recordAnimation = recordAnimation;
    this.seekBarLayout = seekBarLayout;
    this.titleName = titleName;
    this.toplayout = toplayout;
    this.videoView = videoView;
    this.videoViewWrapper = videoViewWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogrecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dialogrecording without attaching, then adds the root itself when asked;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogrecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogrecording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight children are searched in alphabetical order, with mainAudioView taken from the root
   * between btnClose and recordAnimation; the first missing child ends the search.
   */
  @NonNull
  public static DialogrecordingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anim;
      LottieAnimationView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // No id is assigned for this step, so the cast cannot trigger the missing-view path; a root
      // that is not a RelativeLayout fails with ClassCastException instead.
      RelativeLayout mainAudioView = (RelativeLayout) rootView;

      id = R.id.recordAnimation;
      LottieAnimationView recordAnimation = ViewBindings.findChildViewById(rootView, id);
      if (recordAnimation == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      RelativeLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The lookup is generic, so if a view with this id has a type other than VideoView, this
      // assignment throws ClassCastException rather than receiving null.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videoViewWrapper;
      FrameLayout videoViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoViewWrapper == null) {
        break missingId;
      }

      return new DialogrecordingBinding((RelativeLayout) rootView, anim, btnClose, mainAudioView,
          recordAnimation, seekBarLayout, titleName, toplayout, videoView, videoViewWrapper);
    }
    // For instance, if anim and btnClose exist but recordAnimation does not, id is
    // R.id.recordAnimation and the message names recordAnimation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
