/*
 * Binds the bottom_dialog layout: a LinearLayout root with four TextViews, a plain View and a
 * nested LinearLayout, all required. Either inflate overload builds the tree and forwards it to
 * bind. bind looks up each child by ID in field order and constructs the binding only when every
 * lookup succeeds. The first failed lookup ends the search, so a layout with several missing views
 * reports just one.
 */
package com.bravatro.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.driver.R;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView chooseAlbum;

  /**
   * Typed as View, so any widget carrying the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * A nested LinearLayout located by the system_pic_ll ID, distinct from the root.
   */
  @NonNull
  public final LinearLayout systemPicLl;

  @NonNull
  public final TextView systemPictures;

  @NonNull
  public final TextView takingPictures;

  private BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView chooseAlbum, @NonNull View line, @NonNull LinearLayout systemPicLl,
      @NonNull TextView systemPictures, @NonNull TextView takingPictures) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chooseAlbum = chooseAlbum;
    this.line = line;
    this.systemPicLl = systemPicLl;
    this.systemPictures = systemPictures;
    this.takingPictures = takingPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before the lookup so the code after the block can name it. For
    // example, if choose_album and taking_pictures are both absent, the break happens at
    // choose_album and only that name appears in the message.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.choose_album;
      TextView chooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (chooseAlbum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.system_pic_ll;
      LinearLayout systemPicLl = ViewBindings.findChildViewById(rootView, id);
      if (systemPicLl == null) {
        break missingId;
      }

      id = R.id.system_pictures;
      TextView systemPictures = ViewBindings.findChildViewById(rootView, id);
      if (systemPictures == null) {
        break missingId;
      }

      id = R.id.taking_pictures;
      TextView takingPictures = ViewBindings.findChildViewById(rootView, id);
      if (takingPictures == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The root cast throws a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new BottomDialogBinding((LinearLayout) rootView, cancel, chooseAlbum, line,
          systemPicLl, systemPictures, takingPictures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
