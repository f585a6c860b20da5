/*
 * Gives typed access to the views of the notesdownloadoptiondialog layout. Both inflate methods
 * end in bind, and bind can also be handed an existing view. bind looks up the seven child views
 * by id and builds the binding only when every one is found. After that, each public field holds a
 * non-null view that callers can use without checks.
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

import com.torrolio.voicenotestopdfconverter.R;

public final class NotesdownloadoptiondialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatButton download1;

  @NonNull
  public final AppCompatButton download2;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView viewone;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, the only
   * caller of this private constructor.
   */
  private NotesdownloadoptiondialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull AppCompatButton download1,
      @NonNull AppCompatButton download2, @NonNull RelativeLayout toolbar, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView viewone) {
    this.rootView = rootView;
    this.close = close;
    this.download1 = download1;
    this.download2 = download2;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.viewone = viewone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesdownloadoptiondialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesdownloadoptiondialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attaching is done
    // by addView below; parent must be non-null whenever attachToParent is true, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.notesdownloadoptiondialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesdownloadoptiondialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null; for example, if close is found
      // but download1 is not, id still holds R.id.download1 and the views after it are never
      // searched.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.download1;
      AppCompatButton download1 = ViewBindings.findChildViewById(rootView, id);
      if (download1 == null) {
        break missingId;
      }

      id = R.id.download2;
      AppCompatButton download2 = ViewBindings.findChildViewById(rootView, id);
      if (download2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.viewone;
      TextView viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here even when every child was found.
      return new NotesdownloadoptiondialogBinding((RelativeLayout) rootView, close, download1,
          download2, toolbar, txt1, txt2, viewone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
