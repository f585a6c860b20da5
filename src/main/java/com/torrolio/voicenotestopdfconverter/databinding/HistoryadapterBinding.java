/*
 * Wraps one row of the historyadapter layout, a RelativeLayout root with sixteen required
 * descendants. These are six ImageViews, three TextViews, four LinearLayouts, a CardView, a
 * RelativeLayout and a CircleImageView from the circleimageview library. inflate builds the tree
 * and calls bind, which takes the root as R1 and looks up the sixteen ids one after another. Only
 * when all are present does it pass the root and seventeen views to the private constructor; the
 * first absent id ends the lookups and is reported in a NullPointerException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class HistoryadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself rather than a child, so R1 and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout R1;

  @NonNull
  public final ImageView btnUpDown;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout clickLayout;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView delete;

  /**
   * Typed as CircleImageView, and bind's lookup for from_flag casts to this type, so an id placed
   * on a plain ImageView would fail with ClassCastException.
   */
  @NonNull
  public final CircleImageView fromFlag;

  @NonNull
  public final LinearLayout fromLangLinear;

  @NonNull
  public final LinearLayout infoButtons;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView sourcelang;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView voice;

  private HistoryadapterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout R1,
      @NonNull ImageView btnUpDown, @NonNull CardView cardView, @NonNull LinearLayout clickLayout,
      @NonNull ImageView copy, @NonNull ImageView delete, @NonNull CircleImageView fromFlag,
      @NonNull LinearLayout fromLangLinear, @NonNull LinearLayout infoButtons,
      @NonNull LinearLayout linearTop, @NonNull ImageView share, @NonNull TextView source,
      @NonNull TextView sourcelang, @NonNull ImageView speaker, @NonNull RelativeLayout textLayout,
      @NonNull TextView titleTextView, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.R1 = R1;
    this.btnUpDown = btnUpDown;
    this.cardView = cardView;
    this.clickLayout = clickLayout;
    this.copy = copy;
    this.delete = delete;
    this.fromFlag = fromFlag;
    this.fromLangLinear = fromLangLinear;
    this.infoButtons = infoButtons;
    this.linearTop = linearTop;
    this.share = share;
    this.source = source;
    this.sourcelang = sourcelang;
    this.speaker = speaker;
    this.textLayout = textLayout;
    this.titleTextView = titleTextView;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is never left to the inflater: the explicit addView runs only when attachToParent is
   * true, and then parent must be non-null.
   */
  @NonNull
  public static HistoryadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.historyadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows field order, from btn_up_down first to voice last. Because each break
   * leaves the labeled block at once, only the first missing view is reported, even when several
   * are absent.
   */
  @NonNull
  public static HistoryadapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast with no id assignment, so a root of a different type fails
      // here with ClassCastException, not with the missing-view message.
      RelativeLayout R1 = (RelativeLayout) rootView;

      id = R.id.btn_up_down;
      ImageView btnUpDown = ViewBindings.findChildViewById(rootView, id);
      if (btnUpDown == null) {
        break missingId;
      }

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

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is checked against CircleImageView at this
      // assignment; a differently typed view with this id throws ClassCastException here.
      id = R.id.from_flag;
      CircleImageView fromFlag = ViewBindings.findChildViewById(rootView, id);
      if (fromFlag == null) {
        break missingId;
      }

      id = R.id.from_lang_linear;
      LinearLayout fromLangLinear = ViewBindings.findChildViewById(rootView, id);
      if (fromLangLinear == null) {
        break missingId;
      }

      id = R.id.info_buttons;
      LinearLayout infoButtons = ViewBindings.findChildViewById(rootView, id);
      if (infoButtons == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // sourcelang and source are separate ids, and source is resolved first, so a missing source
      // is reported before sourcelang is checked.
      id = R.id.sourcelang;
      TextView sourcelang = ViewBindings.findChildViewById(rootView, id);
      if (sourcelang == null) {
        break missingId;
      }

      id = R.id.speaker;
      ImageView speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Ids mix styles: titleTextView and clickLayout are camelCase in the layout, while others
      // such as from_lang_linear use underscores, and the error message shows the layout's
      // spelling.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      return new HistoryadapterBinding((RelativeLayout) rootView, R1, btnUpDown, cardView,
          clickLayout, copy, delete, fromFlag, fromLangLinear, infoButtons, linearTop, share, source,
          sourcelang, speaker, textLayout, titleTextView, voice);
    }
    // For example, with every id present except share and speaker, id is R.id.share here, the
    // message names share, and speaker is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
