/*
 * Gives typed access to the fifteen child views of the notesmain layout, including two
 * LottieAnimationView fields, several LinearLayout buttons and layout containers. A binding comes
 * only from bind, reached directly or through inflate. bind finds every child by id in a fixed
 * order and calls the private constructor only once all are present. A view missing from the
 * layout makes bind throw a NullPointerException naming the first absent id. Callers reach each
 * view through the public final fields and the RelativeLayout root through getRoot.
 */
package com.torrolio.voicenotestopdfconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolio.voicenotestopdfconverter.R;

/**
 * Instances cannot be made outside bind because the constructor is private, which keeps the
 * non-null promise on every field.
 */
public final class NotesmainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView adsfree;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final TextView adstxt;

  @NonNull
  public final LottieAnimationView animView2;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LinearLayout btnMyNotes;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final LinearLayout btnVoiceNotes;

  @NonNull
  public final LinearLayout btnpdf;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout texttoAudionotes;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Assigns the sixteen references in order; no checks are needed because bind has already
   * rejected any null child.
   */
  private NotesmainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView adsfree,
      @NonNull RelativeLayout adslayout, @NonNull TextView adstxt,
      @NonNull LottieAnimationView animView2, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout bannerContainer, @NonNull LinearLayout btnMyNotes,
      @NonNull LinearLayout btnStart, @NonNull LinearLayout btnVoiceNotes,
      @NonNull LinearLayout btnpdf, @NonNull ImageView more,
      @NonNull LinearLayout texttoAudionotes, @NonNull RelativeLayout thirdLayout,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adsfree = adsfree;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.animView2 = animView2;
    this.animationView = animationView;
    this.bannerContainer = bannerContainer;
    this.btnMyNotes = btnMyNotes;
    this.btnStart = btnStart;
    this.btnVoiceNotes = btnVoiceNotes;
    this.btnpdf = btnpdf;
    this.more = more;
    this.texttoAudionotes = texttoAudionotes;
    this.thirdLayout = thirdLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesmainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root has no layout params
    // from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the inflated root itself is what bind
    // receives; the inflater would return the parent if it did the attaching. A null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.notesmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesmainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      // Fifteen lookups run in the order of the fields; the first null leaves the block with id
      // pointing at that view. For example, if the first five are found but animationView is
      // missing, the message names R.id.animationView and the nine later views are not searched.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.adsfree;
      ImageView adsfree = ViewBindings.findChildViewById(rootView, id);
      if (adsfree == null) {
        break missingId;
      }

      id = R.id.adslayout;
      RelativeLayout adslayout = ViewBindings.findChildViewById(rootView, id);
      if (adslayout == null) {
        break missingId;
      }

      id = R.id.adstxt;
      TextView adstxt = ViewBindings.findChildViewById(rootView, id);
      if (adstxt == null) {
        break missingId;
      }

      id = R.id.animView2;
      // The generic lookup is cast to the local's declared type, so a view with this id that is
      // not a LottieAnimationView throws a ClassCastException rather than returning null.
      LottieAnimationView animView2 = ViewBindings.findChildViewById(rootView, id);
      if (animView2 == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnMyNotes;
      LinearLayout btnMyNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnMyNotes == null) {
        break missingId;
      }

      id = R.id.btnStart;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnVoiceNotes;
      LinearLayout btnVoiceNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceNotes == null) {
        break missingId;
      }

      id = R.id.btnpdf;
      LinearLayout btnpdf = ViewBindings.findChildViewById(rootView, id);
      if (btnpdf == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.texttoAudionotes;
      LinearLayout texttoAudionotes = ViewBindings.findChildViewById(rootView, id);
      if (texttoAudionotes == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the layout root must be a RelativeLayout
      // or the cast fails.
      return new NotesmainBinding((RelativeLayout) rootView, adViewContainer, adsfree, adslayout,
          adstxt, animView2, animationView, bannerContainer, btnMyNotes, btnStart, btnVoiceNotes,
          btnpdf, more, texttoAudionotes, thirdLayout, toolbar);
    }
    // Only a break from the labeled block reaches this line, so id always holds the first missing
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
