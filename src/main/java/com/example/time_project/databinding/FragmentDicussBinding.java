/*
 * Binds fragment_dicuss, which has a MotionLayout root holding five bound children: a ShapeButton,
 * a SmartRefreshLayout, a ShapeEditText, a ShapeConstraintLayout and a RecyclerView. The inflate
 * overloads create the tree and pass its root to bind. bind resolves those five ids in order and
 * either returns a binding holding all of them or throws for the first one missing.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDicussBinding implements ViewBinding {
  /**
   * Declared as MotionLayout, so bind only accepts a tree whose root is that class and throws a
   * ClassCastException otherwise.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ShapeButton btnSend;

  @NonNull
  public final SmartRefreshLayout discussRefreshLayout;

  @NonNull
  public final ShapeEditText edtSend;

  @NonNull
  public final ShapeConstraintLayout layoutSend;

  @NonNull
  public final RecyclerView listDicuss;

  private FragmentDicussBinding(@NonNull MotionLayout rootView, @NonNull ShapeButton btnSend,
      @NonNull SmartRefreshLayout discussRefreshLayout, @NonNull ShapeEditText edtSend,
      @NonNull ShapeConstraintLayout layoutSend, @NonNull RecyclerView listDicuss) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.discussRefreshLayout = discussRefreshLayout;
    this.edtSend = edtSend;
    this.layoutSend = layoutSend;
    this.listDicuss = listDicuss;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDicussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDicussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root, which is what bind must
    // receive. Attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_dicuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDicussBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Lookup order is btn_send, discuss_refreshLayout, edt_send, layout_send, list_dicuss. The
    // search stops at the first id whose view is not found.
    missingId: {
      id = R.id.btn_send;
      ShapeButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.discuss_refreshLayout;
      SmartRefreshLayout discussRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (discussRefreshLayout == null) {
        break missingId;
      }

      id = R.id.edt_send;
      ShapeEditText edtSend = ViewBindings.findChildViewById(rootView, id);
      if (edtSend == null) {
        break missingId;
      }

      id = R.id.layout_send;
      ShapeConstraintLayout layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.list_dicuss;
      RecyclerView listDicuss = ViewBindings.findChildViewById(rootView, id);
      if (listDicuss == null) {
        break missingId;
      }

      return new FragmentDicussBinding((MotionLayout) rootView, btnSend, discussRefreshLayout,
          edtSend, layoutSend, listDicuss);
    }
    // The resource name, in the form package:id/entry, makes the exception name the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
