/*
 * Binds the notestexttoaudio layout, with twenty-two required children under a RelativeLayout
 * root. Each inflate overload inflates the layout and passes its root to bind. A caller may also
 * call bind directly on a root it already has. bind resolves each id in a fixed order and either
 * builds one immutable object holding the root and every child, or throws a NullPointerException
 * naming the first id that is missing.
 */
package com.torrolio.voicenotestopdfconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolio.voicenotestopdfconverter.R;

public final class NotestexttoaudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id ad_view_container. Fields take camelCase forms of underscored ids, as
   * bannerContainer does from banner_container, while one-word ids such as adslayout keep their
   * spelling.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final TextView adstxt;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final AppCompatButton convert;

  @NonNull
  public final ImageView copytext;

  @NonNull
  public final ImageView delettext;

  /**
   * editText is an EditText while editTextspeak below is only a TextView, so despite the similar
   * names only editText returns an Editable from getText.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView editTextspeak;

  @NonNull
  public final RelativeLayout editlayout;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final RelativeLayout language;

  @NonNull
  public final TextView languagename;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final LinearLayout optionlayout;

  @NonNull
  public final ImageView pasttext;

  @NonNull
  public final ImageView pickfile;

  @NonNull
  public final ImageView speak;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView viewone;

  /**
   * Called only from bind once all twenty-two children are found, so every field is non-null for
   * the life of the object.
   */
  private NotestexttoaudioBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adslayout,
      @NonNull TextView adstxt, @NonNull ImageView back, @NonNull LinearLayout bannerContainer,
      @NonNull AppCompatButton convert, @NonNull ImageView copytext, @NonNull ImageView delettext,
      @NonNull EditText editText, @NonNull TextView editTextspeak,
      @NonNull RelativeLayout editlayout, @NonNull ImageView flag,
      @NonNull RelativeLayout language, @NonNull TextView languagename, @NonNull ImageView mic,
      @NonNull LinearLayout optionlayout, @NonNull ImageView pasttext, @NonNull ImageView pickfile,
      @NonNull ImageView speak, @NonNull TextView title, @NonNull RelativeLayout toolbar,
      @NonNull TextView viewone) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.convert = convert;
    this.copytext = copytext;
    this.delettext = delettext;
    this.editText = editText;
    this.editTextspeak = editTextspeak;
    this.editlayout = editlayout;
    this.flag = flag;
    this.language = language;
    this.languagename = languagename;
    this.mic = mic;
    this.optionlayout = optionlayout;
    this.pasttext = pasttext;
    this.pickfile = pickfile;
    this.speak = speak;
    this.title = title;
    this.toolbar = toolbar;
    this.viewone = viewone;
  }

  /**
   * Returns the root passed to bind, the view a caller attaches or displays; all child fields are
   * found beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotestexttoaudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotestexttoaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root, because LayoutInflater returns the parent
    // when it attaches and bind must receive the layout root. The parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.notestexttoaudio, parent, false);
    // Attaching by hand after inflation; a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotestexttoaudioBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labelled block gives all twenty-two checks one exit: any null breaks out past the
    // return, and id then holds the id of the missing view.
    missingId: {
      // Lookups run in this order and the first null ends binding, so with both back and toolbar
      // absent the message names back.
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

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.convert;
      AppCompatButton convert = ViewBindings.findChildViewById(rootView, id);
      if (convert == null) {
        break missingId;
      }

      id = R.id.copytext;
      ImageView copytext = ViewBindings.findChildViewById(rootView, id);
      if (copytext == null) {
        break missingId;
      }

      id = R.id.delettext;
      ImageView delettext = ViewBindings.findChildViewById(rootView, id);
      if (delettext == null) {
        break missingId;
      }

      // The variable type fixes the expected class: the lookup result is cast on assignment, so a
      // view with this id that is not an EditText throws ClassCastException rather than the
      // missing-id error.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextspeak;
      TextView editTextspeak = ViewBindings.findChildViewById(rootView, id);
      if (editTextspeak == null) {
        break missingId;
      }

      id = R.id.editlayout;
      RelativeLayout editlayout = ViewBindings.findChildViewById(rootView, id);
      if (editlayout == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.language;
      RelativeLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.languagename;
      TextView languagename = ViewBindings.findChildViewById(rootView, id);
      if (languagename == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.optionlayout;
      LinearLayout optionlayout = ViewBindings.findChildViewById(rootView, id);
      if (optionlayout == null) {
        break missingId;
      }

      id = R.id.pasttext;
      ImageView pasttext = ViewBindings.findChildViewById(rootView, id);
      if (pasttext == null) {
        break missingId;
      }

      id = R.id.pickfile;
      ImageView pickfile = ViewBindings.findChildViewById(rootView, id);
      if (pickfile == null) {
        break missingId;
      }

      id = R.id.speak;
      ImageView speak = ViewBindings.findChildViewById(rootView, id);
      if (speak == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewone;
      TextView viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must stay in constructor order, since
      // many share a type (ImageView, TextView, RelativeLayout) and swapping two would still
      // compile but bind the wrong views.
      return new NotestexttoaudioBinding((RelativeLayout) rootView, adViewContainer, adslayout,
          adstxt, back, bannerContainer, convert, copytext, delettext, editText, editTextspeak,
          editlayout, flag, language, languagename, mic, optionlayout, pasttext, pickfile, speak,
          title, toolbar, viewone);
    }
    // Only the break path gets here. A missing speak yields a message ending in id/speak, while an
    // id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
