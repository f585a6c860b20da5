/*
 * Holds the two LinearLayouts, btnRecordAudio and btnTypeText, of the dialognotesoption2 layout,
 * whose root must be a CardView. inflate creates the tree and delegates to bind, which finds both
 * children and casts the root before constructing the binding.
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

public final class Dialognotesoption2Binding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card type without a cast at the call site; the only
   * cast happens once, in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnRecordAudio;

  @NonNull
  public final LinearLayout btnTypeText;

  private Dialognotesoption2Binding(@NonNull CardView rootView,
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

  @NonNull
  public static Dialognotesoption2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching goes through
   * parent.addView rather than through the inflater.
   */
  @NonNull
  public static Dialognotesoption2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialognotesoption2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnRecordAudio is looked up first, so if both views are missing the exception names
   * btnRecordAudio only.
   */
  @NonNull
  public static Dialognotesoption2Binding bind(@NonNull View rootView) {
    int id;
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

      return new Dialognotesoption2Binding((CardView) rootView, btnRecordAudio, btnTypeText);
    }
    // id still holds the value from the failing lookup, and it is turned into a readable resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
