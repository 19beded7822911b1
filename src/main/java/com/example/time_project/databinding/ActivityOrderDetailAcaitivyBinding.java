/*
 * Binds the activity_order_detail_acaitivy layout, which gives no child views by id: inflate
 * inflates the layout and passes the new root to bind, and bind only wraps that root.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.time_project.R;

public final class ActivityOrderDetailAcaitivyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityOrderDetailAcaitivyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailAcaitivyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailAcaitivyBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params; attaching is done by addView so that
        // bind gets the inflated root, not the parent.
        View root = inflater.inflate(R.layout.activity_order_detail_acaitivy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetailAcaitivyBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this null check is the only validation; a root
        // that isn't a ConstraintLayout instead throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityOrderDetailAcaitivyBinding((ConstraintLayout) rootView);
    }
}
