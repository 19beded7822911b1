/*
 * Binds the dialog_backrole layout: a RelativeLayout root with two Buttons. inflate creates the
 * tree and delegates to bind. bind finds both Buttons by ID and returns an instance, or throws
 * naming the first one missing.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

public final class DialogBackroleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button rolIntentbton;

  @NonNull
  public final Button roldeleteCancel;

  private DialogBackroleBinding(@NonNull RelativeLayout rootView, @NonNull Button rolIntentbton,
      @NonNull Button roldeleteCancel) {
    this.rootView = rootView;
    this.rolIntentbton = rolIntentbton;
    this.roldeleteCancel = roldeleteCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackroleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackroleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; it must be non-null when attachToParent
    // is true because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_backrole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackroleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // rol_intentbton is checked first, so if both Buttons are missing the message names
      // rol_intentbton.
      id = R.id.rol_intentbton;
      Button rolIntentbton = ViewBindings.findChildViewById(rootView, id);
      if (rolIntentbton == null) {
        break missingId;
      }

      id = R.id.roldelete_cancel;
      Button roldeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (roldeleteCancel == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here once both Buttons are
      // found.
      return new DialogBackroleBinding((RelativeLayout) rootView, rolIntentbton, roldeleteCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
