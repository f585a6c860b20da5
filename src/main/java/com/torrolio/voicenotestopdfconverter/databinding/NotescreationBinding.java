/*
 * Gives typed access to every view of the notescreation layout, including text views, a row of
 * image buttons, several grouping layouts, a Lottie animation view, a Switch, and ad and banner
 * containers. Both inflate overloads build the tree and pass it to bind. bind looks up each child
 * by id in field order, stops at the first null, and otherwise builds the instance through the
 * private constructor. The root RelativeLayout is stored twice, as the value of getRoot and as the
 * mainLay field. Because every field is final and checked for null in bind, callers can use any
 * field without their own null checks.
 */
package com.torrolio.voicenotestopdfconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torrolio.voicenotestopdfconverter.R;

public final class NotescreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adslayout;

  @NonNull
  public final TextView adstxt;

  /**
   * Held with its library type, LottieAnimationView, so callers can control playback without a
   * cast. Loading or starting the animation is not done by this class.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnConvert;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnLanguage;

  @NonNull
  public final ImageView btnMicrophone;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnSpeak;

  @NonNull
  public final RelativeLayout convertlayout;

  @NonNull
  public final ImageView copyTextImageview;

  /**
   * Typed as TextView, so callers reach only TextView methods through this field unless they cast
   * it.
   */
  @NonNull
  public final TextView editNotes;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final RelativeLayout editlayout;

  @NonNull
  public final RelativeLayout layoutconvert;

  @NonNull
  public final RelativeLayout layoutsave;

  @NonNull
  public final RelativeLayout layoutshare;

  /**
   * This is the same object as rootView, the tree's top view, and not a child. Changes made
   * through mainLay therefore apply to the whole layout.
   */
  @NonNull
  public final RelativeLayout mainLay;

  /**
   * This is a separate child found by the id mainlayout, and it is distinct from mainLay despite
   * the similar name.
   */
  @NonNull
  public final RelativeLayout mainlayout;

  @NonNull
  public final TextView notestxt;

  @NonNull
  public final LinearLayout optionpanel;

  @NonNull
  public final RelativeLayout savelayout;

  @NonNull
  public final RelativeLayout sharelayout;

  /**
   * Uses the platform android.widget.Switch. Its checked state is not read or set here, so
   * listeners and initial state are up to the caller.
   */
  @NonNull
  public final Switch switchAudioRecord;

  @NonNull
  public final LinearLayout switchlayout;

  @NonNull
  public final TextView titletxt;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtcode;

  @NonNull
  public final TextView txtdatetime;

  /**
   * Parameters follow the field order exactly. bind passes the root object both as rootView and as
   * mainLay.
   */
  private NotescreationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adslayout,
      @NonNull TextView adstxt, @NonNull LottieAnimationView animationView,
      @NonNull ImageView back, @NonNull LinearLayout bannerContainer, @NonNull ImageView btnClear,
      @NonNull ImageView btnConvert, @NonNull ImageView btnEdit, @NonNull ImageView btnLanguage,
      @NonNull ImageView btnMicrophone, @NonNull ImageView btnSave, @NonNull ImageView btnShare,
      @NonNull ImageView btnSpeak, @NonNull RelativeLayout convertlayout,
      @NonNull ImageView copyTextImageview, @NonNull TextView editNotes,
      @NonNull TextView editTitle, @NonNull RelativeLayout editlayout,
      @NonNull RelativeLayout layoutconvert, @NonNull RelativeLayout layoutsave,
      @NonNull RelativeLayout layoutshare, @NonNull RelativeLayout mainLay,
      @NonNull RelativeLayout mainlayout, @NonNull TextView notestxt,
      @NonNull LinearLayout optionpanel, @NonNull RelativeLayout savelayout,
      @NonNull RelativeLayout sharelayout, @NonNull Switch switchAudioRecord,
      @NonNull LinearLayout switchlayout, @NonNull TextView titletxt, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle, @NonNull TextView txtcode, @NonNull TextView txtdatetime) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adslayout = adslayout;
    this.adstxt = adstxt;
    this.animationView = animationView;
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.btnClear = btnClear;
    this.btnConvert = btnConvert;
    this.btnEdit = btnEdit;
    this.btnLanguage = btnLanguage;
    this.btnMicrophone = btnMicrophone;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnSpeak = btnSpeak;
    this.convertlayout = convertlayout;
    this.copyTextImageview = copyTextImageview;
    this.editNotes = editNotes;
    this.editTitle = editTitle;
    this.editlayout = editlayout;
    this.layoutconvert = layoutconvert;
    this.layoutsave = layoutsave;
    this.layoutshare = layoutshare;
    this.mainLay = mainLay;
    this.mainlayout = mainlayout;
    this.notestxt = notestxt;
    this.optionpanel = optionpanel;
    this.savelayout = savelayout;
    this.sharelayout = sharelayout;
    this.switchAudioRecord = switchAudioRecord;
    this.switchlayout = switchlayout;
    this.titletxt = titletxt;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.txtcode = txtcode;
    this.txtdatetime = txtdatetime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotescreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotescreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind needs.
    // The root is added to parent afterwards only when attachToParent is true, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.notescreation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotescreationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id first and then breaks on a null result, so after a break id identifies
    // the first view that could not be found. The order of these steps sets which view is reported
    // when several are absent.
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

      // findChildViewById is generic, so the assignment's declared type chooses the returned type.
      // A view with this id but a different class would fail with ClassCastException at runtime
      // and would not trigger the missing-view path.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_convert;
      ImageView btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_language;
      ImageView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnMicrophone;
      ImageView btnMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (btnMicrophone == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_speak;
      ImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.convertlayout;
      RelativeLayout convertlayout = ViewBindings.findChildViewById(rootView, id);
      if (convertlayout == null) {
        break missingId;
      }

      id = R.id.copyTextImageview;
      ImageView copyTextImageview = ViewBindings.findChildViewById(rootView, id);
      if (copyTextImageview == null) {
        break missingId;
      }

      // Looked up as TextView, so whatever view the layout places under edit_notes is accepted if
      // it is a TextView or a subclass of it.
      id = R.id.edit_notes;
      TextView editNotes = ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = R.id.edit_title;
      TextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.editlayout;
      RelativeLayout editlayout = ViewBindings.findChildViewById(rootView, id);
      if (editlayout == null) {
        break missingId;
      }

      id = R.id.layoutconvert;
      RelativeLayout layoutconvert = ViewBindings.findChildViewById(rootView, id);
      if (layoutconvert == null) {
        break missingId;
      }

      id = R.id.layoutsave;
      RelativeLayout layoutsave = ViewBindings.findChildViewById(rootView, id);
      if (layoutsave == null) {
        break missingId;
      }

      id = R.id.layoutshare;
      RelativeLayout layoutshare = ViewBindings.findChildViewById(rootView, id);
      if (layoutshare == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup, because findChildViewById searches only
      // beneath rootView and never returns rootView itself. Since id is not updated here, a
      // failing cast throws ClassCastException rather than the missing-view error.
      RelativeLayout mainLay = (RelativeLayout) rootView;

      // This lookup does not depend on the cast above. It runs only if that cast succeeded,
      // because a failed cast throws and ends bind.
      id = R.id.mainlayout;
      RelativeLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.notestxt;
      TextView notestxt = ViewBindings.findChildViewById(rootView, id);
      if (notestxt == null) {
        break missingId;
      }

      id = R.id.optionpanel;
      LinearLayout optionpanel = ViewBindings.findChildViewById(rootView, id);
      if (optionpanel == null) {
        break missingId;
      }

      id = R.id.savelayout;
      RelativeLayout savelayout = ViewBindings.findChildViewById(rootView, id);
      if (savelayout == null) {
        break missingId;
      }

      id = R.id.sharelayout;
      RelativeLayout sharelayout = ViewBindings.findChildViewById(rootView, id);
      if (sharelayout == null) {
        break missingId;
      }

      // The lookup returns the platform Switch type, matching the field's declared type.
      id = R.id.switch_audio_record;
      Switch switchAudioRecord = ViewBindings.findChildViewById(rootView, id);
      if (switchAudioRecord == null) {
        break missingId;
      }

      id = R.id.switchlayout;
      LinearLayout switchlayout = ViewBindings.findChildViewById(rootView, id);
      if (switchlayout == null) {
        break missingId;
      }

      id = R.id.titletxt;
      TextView titletxt = ViewBindings.findChildViewById(rootView, id);
      if (titletxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtcode;
      TextView txtcode = ViewBindings.findChildViewById(rootView, id);
      if (txtcode == null) {
        break missingId;
      }

      id = R.id.txtdatetime;
      TextView txtdatetime = ViewBindings.findChildViewById(rootView, id);
      if (txtdatetime == null) {
        break missingId;
      }

      // mainLay is passed twice, as rootView for getRoot and as the mainLay field, so both refer
      // to one object.
      return new NotescreationBinding(mainLay, adViewContainer, adslayout, adstxt, animationView,
          back, bannerContainer, btnClear, btnConvert, btnEdit, btnLanguage, btnMicrophone, btnSave,
          btnShare, btnSpeak, convertlayout, copyTextImageview, editNotes, editTitle, editlayout,
          layoutconvert, layoutsave, layoutshare, mainLay, mainlayout, notestxt, optionpanel,
          savelayout, sharelayout, switchAudioRecord, switchlayout, titletxt, toolbar, tvTitle,
          txtcode, txtdatetime);
    }
    // Reached only by a break. getResourceName converts the id of the first absent view into its
    // resource name for the message, and the exception aborts binding before any instance exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
