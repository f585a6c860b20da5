/*
 * Wraps the views of the languageadapter layout so callers reach its card, name label, check
 * image, circular image and inner linear layout as typed fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind, which finds each required child by id
 * and hands them to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere.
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

public final class LanguageadapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView langNames;

  @NonNull
  public final ImageView languageChecked;

  @NonNull
  public final CircleImageView languageImages;

  @NonNull
  public final LinearLayout parentLayout;

  /**
   * Private, so an instance only comes from bind, which has already checked every view for null.
   */
  private LanguageadapterBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView langNames, @NonNull ImageView languageChecked,
      @NonNull CircleImageView languageImages, @NonNull LinearLayout parentLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.langNames = langNames;
    this.languageChecked = languageChecked;
    this.languageImages = languageImages;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params. Attaching is done by hand
    // below, and that step needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.languageadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageadapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before testing the result. The first null breaks out of the
    // block, so the exception below names exactly that view, and the views after it go unchecked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lang_names;
      TextView langNames = ViewBindings.findChildViewById(rootView, id);
      if (langNames == null) {
        break missingId;
      }

      id = R.id.languageChecked;
      ImageView languageChecked = ViewBindings.findChildViewById(rootView, id);
      if (languageChecked == null) {
        break missingId;
      }

      id = R.id.languageImages;
      CircleImageView languageImages = ViewBindings.findChildViewById(rootView, id);
      if (languageImages == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException even
      // when every child was found.
      return new LanguageadapterBinding((RelativeLayout) rootView, cardView, langNames,
          languageChecked, languageImages, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
