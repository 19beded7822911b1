/*
 * Binds the role-selection screen layout, exposing a linear layout, a prompt text view, a
 * RecyclerView and a return image as final fields. inflate creates the view tree and routes it
 * through bind. bind checks the four ids in a fixed order and throws a NullPointerException
 * carrying the resource name of the first one it cannot find. Only when all four exist does it
 * build the binding around the RelativeLayout root.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;

public final class ActivitySelectRoleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearRole;

  @NonNull
  public final TextView roleSelecttxt;

  @NonNull
  public final RecyclerView selectroleRecy;

  @NonNull
  public final ImageView selectroleReturn;

  private ActivitySelectRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearRole, @NonNull TextView roleSelecttxt,
      @NonNull RecyclerView selectroleRecy, @NonNull ImageView selectroleReturn) {
    this.rootView = rootView;
    this.linearRole = linearRole;
    this.roleSelecttxt = roleSelecttxt;
    this.selectroleRecy = selectroleRecy;
    this.selectroleReturn = selectroleReturn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below, so the parent only shapes layout
    // parameters; asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRoleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.linear_role;
      LinearLayout linearRole = ViewBindings.findChildViewById(rootView, id);
      if (linearRole == null) {
        break missingId;
      }

      id = R.id.role_selecttxt;
      TextView roleSelecttxt = ViewBindings.findChildViewById(rootView, id);
      if (roleSelecttxt == null) {
        break missingId;
      }

      id = R.id.selectrole_recy;
      RecyclerView selectroleRecy = ViewBindings.findChildViewById(rootView, id);
      if (selectroleRecy == null) {
        break missingId;
      }

      // If role_selecttxt and selectrole_return are both absent, the earlier role_selecttxt check
      // breaks first, so id never reaches this value and the message names role_selecttxt.
      id = R.id.selectrole_return;
      ImageView selectroleReturn = ViewBindings.findChildViewById(rootView, id);
      if (selectroleReturn == null) {
        break missingId;
      }

      return new ActivitySelectRoleBinding((RelativeLayout) rootView, linearRole, roleSelecttxt,
          selectroleRecy, selectroleReturn);
    }
    // This line is reached only through a break, so id holds the constant of the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
