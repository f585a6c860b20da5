/*
 * Binds the views of the voicehistoryadapter layout to typed fields. Either inflate overload
 * creates the layout and hands its root to bind, which finds each required child by id, throws on
 * the first one absent, and otherwise builds the instance through the private constructor. Unlike
 * the notes history binding, this one also exposes the root itself as the public field R1,
 * alongside getRoot. All fields are final, so a binding never changes after bind returns.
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

public final class VoicehistoryadapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as R1.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R1 is the same object as rootView, because bind passes the cast root for both constructor
   * arguments, so callers may use either one.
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
  public final CircleImageView fromFlag;

  @NonNull
  public final LinearLayout fromLangLinear;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final CircleImageView playSound;

  @NonNull
  public final TextView sourcelang;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * rootLayout is stored in R1; bind passes the same view for it and for rootView.
   */
  private VoicehistoryadapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull CardView cardView,
      @NonNull LinearLayout clickLayout, @NonNull ImageView delete,
      @NonNull CircleImageView fromFlag, @NonNull LinearLayout fromLangLinear,
      @NonNull LinearLayout linearTop, @NonNull CircleImageView playSound,
      @NonNull TextView sourcelang, @NonNull RelativeLayout textLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.R1 = rootLayout;
    this.cardView = cardView;
    this.clickLayout = clickLayout;
    this.delete = delete;
    this.fromFlag = fromFlag;
    this.fromLangLinear = fromLangLinear;
    this.linearTop = linearTop;
    this.playSound = playSound;
    this.sourcelang = sourcelang;
    this.textLayout = textLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoicehistoryadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, leaving the caller to add the returned
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoicehistoryadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, passing parent only so the root gets layout params suited to it;
    // attaching is done by hand below. When attachToParent is true, parent must be non-null
    // because it is dereferenced.
    View root = inflater.inflate(R.layout.voicehistoryadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoicehistoryadapterBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails at once with
      // a ClassCastException and never reaches the id checks.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Children are checked in this fixed order, and the first absent one ends the search. For
      // example, with delete and sourcelang both missing, id holds the delete id at the break and
      // the message names delete.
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

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.playSound;
      CircleImageView playSound = ViewBindings.findChildViewById(rootView, id);
      if (playSound == null) {
        break missingId;
      }

      id = R.id.sourcelang;
      TextView sourcelang = ViewBindings.findChildViewById(rootView, id);
      if (sourcelang == null) {
        break missingId;
      }

      id = R.id.text_layout;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is passed twice, once cast here and once as rootLayout from the earlier cast,
      // which is why R1 and getRoot return the same view.
      return new VoicehistoryadapterBinding((RelativeLayout) rootView, rootLayout, cardView,
          clickLayout, delete, fromFlag, fromLangLinear, linearTop, playSound, sourcelang,
          textLayout, titleTextView);
    }
    // Reached only through a break; resolves the id kept in id to its full resource name so the
    // exception says which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
