/*
 * Gives typed access to the notesdownloadlangauge layout's close image, its RecyclerView named
 * languageslist, and its toolbar. Both inflate overloads build the tree and pass it to bind, which
 * finds the three children by id and throws on the first one absent. Otherwise bind wraps them
 * with the root RelativeLayout in an instance whose fields are all final and non-null.
 */
package com.torrolio.voicenotestopdfconverter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrolio.voicenotestopdfconverter.R;

public final class NotesdownloadlangaugeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView languageslist;

  @NonNull
  public final RelativeLayout toolbar;

  private NotesdownloadlangaugeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView languageslist, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.languageslist = languageslist;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesdownloadlangaugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesdownloadlangaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. Attachment
    // happens below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.notesdownloadlangauge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesdownloadlangaugeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in the order close, languageslist, toolbar. id always holds the id
    // being tried, so a break leaves it naming the first view not found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.languageslist;
      RecyclerView languageslist = ViewBindings.findChildViewById(rootView, id);
      if (languageslist == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException even after all three children were found.
      return new NotesdownloadlangaugeBinding((RelativeLayout) rootView, close, languageslist,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
