/*
 * Binds the closedialog layout to typed fields so callers reach its views without their own
 * findViewById calls. A caller either inflates the layout through one of the inflate methods or
 * passes an already inflated view to bind. Both paths end in bind, which looks up every required
 * view by ID in a fixed order and builds the object only when all of them are found. The finished
 * object just holds final references, and getRoot gives the view to put on screen.
 */
package com.torrolio.voicenotestopdfconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrolio.voicenotestopdfconverter.R;

public final class ClosedialogBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout; the named fields below all sit beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once in the constructor and is never null, since bind only
   * constructs the object after each lookup has succeeded.
   */
  @NonNull
  public final ShapeableImageView a1;

  @NonNull
  public final TextView a11;

  @NonNull
  public final ShapeableImageView a11ss;

  @NonNull
  public final ShapeableImageView a2;

  @NonNull
  public final ShapeableImageView a22;

  @NonNull
  public final TextView a22ddd;

  @NonNull
  public final ShapeableImageView a3;

  @NonNull
  public final ShapeableImageView a33;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatButton closeexit;

  @NonNull
  public final ShapeableImageView eight;

  @NonNull
  public final RelativeLayout eightlayout;

  @NonNull
  public final AppCompatButton moreapps;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final TextView oneone444;

  @NonNull
  public final RelativeLayout oneoness;

  @NonNull
  public final RelativeLayout option1;

  @NonNull
  public final RelativeLayout option2;

  @NonNull
  public final RelativeLayout option3;

  @NonNull
  public final AppCompatButton rateus;

  @NonNull
  public final ShapeableImageView seven;

  @NonNull
  public final RelativeLayout sevenlayout;

  @NonNull
  public final ShapeableImageView six;

  @NonNull
  public final TextView six22;

  @NonNull
  public final RelativeLayout sixlayout;

  @NonNull
  public final RelativeLayout three;

  @NonNull
  public final RelativeLayout threethree;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout two;

  @NonNull
  public final RelativeLayout twotwo;

  /**
   * Private, so instances come only from bind, which checks each view first; the argument order
   * must match the call in bind, as many arguments share a type and a swap would still compile.
   */
  private ClosedialogBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView a1,
      @NonNull TextView a11, @NonNull ShapeableImageView a11ss, @NonNull ShapeableImageView a2,
      @NonNull ShapeableImageView a22, @NonNull TextView a22ddd, @NonNull ShapeableImageView a3,
      @NonNull ShapeableImageView a33, @NonNull ImageView close,
      @NonNull AppCompatButton closeexit, @NonNull ShapeableImageView eight,
      @NonNull RelativeLayout eightlayout, @NonNull AppCompatButton moreapps,
      @NonNull RelativeLayout one, @NonNull TextView oneone444, @NonNull RelativeLayout oneoness,
      @NonNull RelativeLayout option1, @NonNull RelativeLayout option2,
      @NonNull RelativeLayout option3, @NonNull AppCompatButton rateus,
      @NonNull ShapeableImageView seven, @NonNull RelativeLayout sevenlayout,
      @NonNull ShapeableImageView six, @NonNull TextView six22, @NonNull RelativeLayout sixlayout,
      @NonNull RelativeLayout three, @NonNull RelativeLayout threethree,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout two, @NonNull RelativeLayout twotwo) {
    this.rootView = rootView;
    this.a1 = a1;
    this.a11 = a11;
    this.a11ss = a11ss;
    this.a2 = a2;
    this.a22 = a22;
    this.a22ddd = a22ddd;
    this.a3 = a3;
    this.a33 = a33;
    this.close = close;
    this.closeexit = closeexit;
    this.eight = eight;
    this.eightlayout = eightlayout;
    this.moreapps = moreapps;
    this.one = one;
    this.oneone444 = oneone444;
    this.oneoness = oneoness;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.rateus = rateus;
    this.seven = seven;
    this.sevenlayout = sevenlayout;
    this.six = six;
    this.six22 = six22;
    this.sixlayout = sixlayout;
    this.three = three;
    this.threethree = threethree;
    this.toolbar = toolbar;
    this.two = two;
    this.twotwo = twotwo;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root is left unattached and its layout_* attributes
   * have no parent to resolve against.
   */
  @NonNull
  public static ClosedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ClosedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent rather than the layout's own root, and
    // bind would then cast and search the wrong view; so the view is inflated unattached and added
    // by hand below.
    View root = inflater.inflate(R.layout.closedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view or a wrong root type surfaces here as an exception, after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose layout carries these IDs, including one inflated elsewhere; rootView
   * itself must be a RelativeLayout.
   */
  @NonNull
  public static ClosedialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // id always holds the ID of the lookup in progress, so leaving this block leaves it naming the
    // view that was not found; for example, if a1 is found but a11 is not, id is R.id.a11 when the
    // exception is built.
    missingId: {
      id = R.id.a1;
      // The result is cast to the variable's type without a check, so if the layout changes a
      // view's class, this line throws ClassCastException instead of reporting a missing ID.
      ShapeableImageView a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }

      id = R.id.a11;
      TextView a11 = ViewBindings.findChildViewById(rootView, id);
      if (a11 == null) {
        break missingId;
      }

      id = R.id.a11ss;
      ShapeableImageView a11ss = ViewBindings.findChildViewById(rootView, id);
      if (a11ss == null) {
        break missingId;
      }

      id = R.id.a2;
      ShapeableImageView a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }

      id = R.id.a22;
      ShapeableImageView a22 = ViewBindings.findChildViewById(rootView, id);
      if (a22 == null) {
        break missingId;
      }

      id = R.id.a22ddd;
      TextView a22ddd = ViewBindings.findChildViewById(rootView, id);
      if (a22ddd == null) {
        break missingId;
      }

      id = R.id.a3;
      ShapeableImageView a3 = ViewBindings.findChildViewById(rootView, id);
      if (a3 == null) {
        break missingId;
      }

      id = R.id.a33;
      ShapeableImageView a33 = ViewBindings.findChildViewById(rootView, id);
      if (a33 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeexit;
      AppCompatButton closeexit = ViewBindings.findChildViewById(rootView, id);
      if (closeexit == null) {
        break missingId;
      }

      id = R.id.eight;
      ShapeableImageView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.eightlayout;
      RelativeLayout eightlayout = ViewBindings.findChildViewById(rootView, id);
      if (eightlayout == null) {
        break missingId;
      }

      id = R.id.moreapps;
      AppCompatButton moreapps = ViewBindings.findChildViewById(rootView, id);
      if (moreapps == null) {
        break missingId;
      }

      id = R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.oneone444;
      TextView oneone444 = ViewBindings.findChildViewById(rootView, id);
      if (oneone444 == null) {
        break missingId;
      }

      id = R.id.oneoness;
      RelativeLayout oneoness = ViewBindings.findChildViewById(rootView, id);
      if (oneoness == null) {
        break missingId;
      }

      id = R.id.option1;
      RelativeLayout option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      RelativeLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      RelativeLayout option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.rateus;
      AppCompatButton rateus = ViewBindings.findChildViewById(rootView, id);
      if (rateus == null) {
        break missingId;
      }

      id = R.id.seven;
      ShapeableImageView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.sevenlayout;
      RelativeLayout sevenlayout = ViewBindings.findChildViewById(rootView, id);
      if (sevenlayout == null) {
        break missingId;
      }

      id = R.id.six;
      ShapeableImageView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.six22;
      TextView six22 = ViewBindings.findChildViewById(rootView, id);
      if (six22 == null) {
        break missingId;
      }

      id = R.id.sixlayout;
      RelativeLayout sixlayout = ViewBindings.findChildViewById(rootView, id);
      if (sixlayout == null) {
        break missingId;
      }

      id = R.id.three;
      RelativeLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.threethree;
      RelativeLayout threethree = ViewBindings.findChildViewById(rootView, id);
      if (threethree == null) {
        break missingId;
      }

      // IDs share one namespace in R, and the lookup searches only under rootView, so a toolbar in
      // another layout does not interfere.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.twotwo;
      RelativeLayout twotwo = ViewBindings.findChildViewById(rootView, id);
      if (twotwo == null) {
        break missingId;
      }

      // rootView is cast only after every child was found, so a root of another class fails here
      // with ClassCastException, not with the missing-ID error.
      return new ClosedialogBinding((RelativeLayout) rootView, a1, a11, a11ss, a2, a22, a22ddd, a3,
          a33, close, closeexit, eight, eightlayout, moreapps, one, oneone444, oneoness, option1,
          option2, option3, rateus, seven, sevenlayout, six, six22, sixlayout, three, threethree,
          toolbar, two, twotwo);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:type/entry, so the message reads like the ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so the method never returns without every
    // view bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
