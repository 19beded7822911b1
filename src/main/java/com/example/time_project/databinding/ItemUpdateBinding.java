/*
 * Binds the item_update layout, holding its root ConstraintLayout and a single TextView,
 * tvUpcontent, as final fields. The inflate methods inflate the layout and pass the root to bind.
 * bind looks up the one child id and either builds the object or throws a NullPointerException
 * naming that id.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

public final class ItemUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUpcontent;

  private ItemUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUpcontent) {
    this.rootView = rootView;
    this.tvUpcontent = tvUpcontent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only provides layout parameters; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always leaves id equal to R.id.tv_upcontent, so that is the
    // only name the exception can report.
    missingId: {
      id = R.id.tv_upcontent;
      TextView tvUpcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcontent == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemUpdateBinding((ConstraintLayout) rootView, tvUpcontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
