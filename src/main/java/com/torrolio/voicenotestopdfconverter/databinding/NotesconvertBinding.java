/*
 * Gives typed access to the views of the notesconvert layout, among them a back button, a title, a
 * RecyclerView, and ad and banner containers. Both inflate overloads build the tree and delegate
 * to bind, which resolves each child by id in a fixed order and stops at the first one that is
 * absent. The private constructor runs only after all ten children are found, so every public
 * field is non-null. getRoot returns the RelativeLayout at the top of the tree, which is the view
 * a caller attaches or displays.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolio.voicenotestopdfconverter.R;

public final class NotesconvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final TextView adstxt;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout nolayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the view is located here; its adapter and layout manager are not set by this class and
   * must be supplied by the caller.
   */
  @NonNull
  public final RecyclerView voiceHistoryRecyclerView;

  private NotesconvertBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adslayout,
      @NonNull TextView adstxt, @NonNull LinearLayout bannerContainer, @NonNull ImageView btnBack,
      @NonNull ImageView icon, @NonNull RelativeLayout nolayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvTitle, @NonNull RecyclerView voiceHistoryRecyclerView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.icon = icon;
    this.nolayout = nolayout;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
    this.voiceHistoryRecyclerView = voiceHistoryRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesconvertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesconvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs. When
    // attachToParent is true, the root is added by hand afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.notesconvert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesconvertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when any lookup returns null the break leaves id
    // holding the view that was not found. Lookups run in field order, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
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

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nolayout;
      RelativeLayout nolayout = ViewBindings.findChildViewById(rootView, id);
      if (nolayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voiceHistoryRecyclerView;
      RecyclerView voiceHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voiceHistoryRecyclerView == null) {
        break missingId;
      }

      // This line is reached only after every child check has passed. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new NotesconvertBinding((RelativeLayout) rootView, adViewContainer, adslayout, adstxt,
          bannerContainer, btnBack, icon, nolayout, topLayout, tvTitle, voiceHistoryRecyclerView);
    }
    // This line is reached only through a break. getResourceName converts the stored id into its
    // full package:type/name form, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
