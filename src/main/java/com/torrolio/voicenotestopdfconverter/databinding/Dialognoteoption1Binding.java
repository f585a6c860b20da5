/*
 * Binds the dialognoteoption1 layout, whose root is a CardView, to its two LinearLayout children
 * btnRecordAudio and btnTypeText. Either inflate method ends in bind, which finds both children by
 * ID and fails with an exception naming the first missing one.
 */
package com.torrolio.voicenotestopdfconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolio.voicenotestopdfconverter.R;

public final class Dialognoteoption1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnRecordAudio;

  @NonNull
  public final LinearLayout btnTypeText;

  private Dialognoteoption1Binding(@NonNull CardView rootView,
      @NonNull LinearLayout btnRecordAudio, @NonNull LinearLayout btnTypeText) {
    this.rootView = rootView;
    this.btnRecordAudio = btnRecordAudio;
    this.btnTypeText = btnTypeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so nothing is attached and the CardView root has no parent to supply
   * layout params.
   */
  @NonNull
  public static Dialognoteoption1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialognoteoption1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialognoteoption1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialognoteoption1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Checked in declaration order; if only btnTypeText is missing, id holds R.id.btnTypeText when
    // the block is left.
    missingId: {
      id = R.id.btnRecordAudio;
      LinearLayout btnRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordAudio == null) {
        break missingId;
      }

      id = R.id.btnTypeText;
      LinearLayout btnTypeText = ViewBindings.findChildViewById(rootView, id);
      if (btnTypeText == null) {
        break missingId;
      }

      // The root is cast to CardView only after both children are found, so a different root class
      // fails here with ClassCastException.
      return new Dialognoteoption1Binding((CardView) rootView, btnRecordAudio, btnTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
