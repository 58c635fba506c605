/*
 * Binds bottom_identity_dialog, which shares the cancel, choose_album, line and taking_pictures
 * IDs with bottom_dialog but has no system pictures row. Views come from the inflate overloads or
 * from the caller, and bind checks every required child before a binding exists.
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

public final class BottomIdentityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView chooseAlbum;

  @NonNull
  public final View line;

  @NonNull
  public final TextView takingPictures;

  private BottomIdentityDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView chooseAlbum, @NonNull View line, @NonNull TextView takingPictures) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.chooseAlbum = chooseAlbum;
    this.line = line;
    this.takingPictures = takingPictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomIdentityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomIdentityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for its layout params and defers attaching to the next step,
    // so the view is added once. Calling this with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bottom_identity_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomIdentityDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cancel, choose_album, line, taking_pictures; the ID in effect at the
    // first null result is the one reported.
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

      id = R.id.taking_pictures;
      TextView takingPictures = ViewBindings.findChildViewById(rootView, id);
      if (takingPictures == null) {
        break missingId;
      }

      return new BottomIdentityDialogBinding((LinearLayout) rootView, cancel, chooseAlbum, line,
          takingPictures);
    }
    // Converts the stored ID to its resource name before throwing, so the message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
