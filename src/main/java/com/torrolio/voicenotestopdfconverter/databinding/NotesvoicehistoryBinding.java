/*
 * Binds the views of the notesvoicehistory layout to typed fields so callers can reach them
 * without their own id lookups. Either inflate overload creates the layout and hands its root to
 * bind, which looks up each required child by id and builds the instance through the private
 * constructor. bind can also be called directly on a view that already holds this layout. Every
 * field is final and set once, so the binding reflects the view tree as it was at bind time.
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

public final class NotesvoicehistoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind fills it by casting
   * the passed view to RelativeLayout.
   */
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

  @NonNull
  public final RecyclerView voiceHistoryRecyclerView;

  /**
   * Only bind calls this, and only after every child has been found, so no argument arrives here
   * as null.
   */
  private NotesvoicehistoryBinding(@NonNull RelativeLayout rootView,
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
  public static NotesvoicehistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesvoicehistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root gets layout params suited to it;
    // attaching is then done by hand below. When attachToParent is true, parent must be non-null
    // because it is dereferenced.
    View root = inflater.inflate(R.layout.notesvoicehistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesvoicehistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first child not found, so the error names that
    // child even if later ones are missing too. For example, with tv_title and
    // voiceHistoryRecyclerView both absent, id still holds the tv_title id when the block is left.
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

      // The root cast happens only after all ten children are found, so a root that is not a
      // RelativeLayout fails here with a ClassCastException rather than with the missing-view
      // error.
      return new NotesvoicehistoryBinding((RelativeLayout) rootView, adViewContainer, adslayout,
          adstxt, bannerContainer, btnBack, icon, nolayout, topLayout, tvTitle,
          voiceHistoryRecyclerView);
    }
    // Reached only through a break; turns the id left in id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
