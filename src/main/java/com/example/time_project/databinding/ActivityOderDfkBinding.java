/*
 * Gives typed access to the views of the activity_oder_dfk layout. A caller either uses an inflate
 * overload, which inflates that layout and hands the new root to bind, or calls bind directly on a
 * view tree that already exists. bind looks up nineteen child views by id in a fixed order. Only
 * when every one is found does it build an instance through the private constructor, so each
 * lookup runs once per binding and the views stay in final fields next to the root.
 */
package com.example.time_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.time_project.R;
import com.example.time_project.utils.CountDownLinearLayouts;

/**
 * Instances come only from bind, so every public field is non-null once a binding is returned; the
 * root is kept private and reached through getRoot.
 */
public final class ActivityOderDfkBinding implements ViewBinding {
    /**
     * Root of the bound tree: the same object bind received, narrowed to RelativeLayout by the
     * cast there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView addsiteHead;

    @NonNull
    public final RelativeLayout bottomOrder;

    @NonNull
    public final RelativeLayout buytrystudyR1;

    @NonNull
    public final Button cancel;

    /**
     * Typed as the app's CountDownLinearLayouts, so the view at this id must be of that class; any
     * other class makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final CountDownLinearLayouts cdll;

    @NonNull
    public final TextView cope;

    @NonNull
    public final TextView dfkCreatedTime;

    @NonNull
    public final ImageView dfkDisplayImage;

    @NonNull
    public final TextView dfkPrice;

    @NonNull
    public final TextView dfkReceiverAddress;

    @NonNull
    public final TextView dfkReceiverName;

    @NonNull
    public final TextView dfkReceiverPhone;

    @NonNull
    public final TextView dfkTitle;

    @NonNull
    public final TextView dfkZjprice;

    @NonNull
    public final RelativeLayout discountsRel;

    @NonNull
    public final TextView openCustomer;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final RelativeLayout orderserviceOnck;

    @NonNull
    public final Button payment;

    /**
     * Only bind calls this, after every lookup has succeeded. Many neighbouring parameters share a
     * type (eleven TextViews), so an argument order that drifts from the call in bind would still
     * compile but wire the wrong views to fields.
     */
    private ActivityOderDfkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addsiteHead,
            @NonNull RelativeLayout bottomOrder, @NonNull RelativeLayout buytrystudyR1, @NonNull Button cancel,
            @NonNull CountDownLinearLayouts cdll, @NonNull TextView cope, @NonNull TextView dfkCreatedTime,
            @NonNull ImageView dfkDisplayImage, @NonNull TextView dfkPrice, @NonNull TextView dfkReceiverAddress,
            @NonNull TextView dfkReceiverName, @NonNull TextView dfkReceiverPhone, @NonNull TextView dfkTitle,
            @NonNull TextView dfkZjprice, @NonNull RelativeLayout discountsRel, @NonNull TextView openCustomer,
            @NonNull TextView orderNumber, @NonNull RelativeLayout orderserviceOnck, @NonNull Button payment) {
        this.rootView = rootView;
        this.addsiteHead = addsiteHead;
        this.bottomOrder = bottomOrder;
        this.buytrystudyR1 = buytrystudyR1;
        this.cancel = cancel;
        this.cdll = cdll;
        this.cope = cope;
        this.dfkCreatedTime = dfkCreatedTime;
        this.dfkDisplayImage = dfkDisplayImage;
        this.dfkPrice = dfkPrice;
        this.dfkReceiverAddress = dfkReceiverAddress;
        this.dfkReceiverName = dfkReceiverName;
        this.dfkReceiverPhone = dfkReceiverPhone;
        this.dfkTitle = dfkTitle;
        this.dfkZjprice = dfkZjprice;
        this.discountsRel = discountsRel;
        this.openCustomer = openCustomer;
        this.orderNumber = orderNumber;
        this.orderserviceOnck = orderserviceOnck;
        this.payment = payment;
    }

    /**
     * Meets the ViewBinding contract by returning the root held since construction, typed as
     * RelativeLayout rather than View.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attaching, so the root's layout
     * params are not generated from any parent.
     */
    @NonNull
    public static ActivityOderDfkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout params can be generated from it,
     * with attach always false. Attaching is done here with addView because inflating with attach
     * true would return the parent, and bind must receive the inflated root itself.
     */
    @NonNull
    public static ActivityOderDfkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_oder_dfk, parent, false);
        // When attachToParent is true, parent must be non-null for addView to run.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that holds these ids, not only one from inflate. The root itself must be a
     * RelativeLayout, or the cast at construction throws ClassCastException.
     */
    @NonNull
    public static ActivityOderDfkBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id set.
        int id;
        // The labeled block stands in for nested ifs: a break skips the return and falls through
        // to the throw after the block, while reaching the block's end returns a complete binding.
        missingId: {
            id = R.id.addsite_head;
            // findChildViewById searches only the descendants of rootView, so ids of the same name
            // in other layouts do not interfere.
            ImageView addsiteHead = ViewBindings.findChildViewById(rootView, id);
            if (addsiteHead == null) {
                break missingId;
            }

            id = R.id.bottom_order;
            RelativeLayout bottomOrder = ViewBindings.findChildViewById(rootView, id);
            if (bottomOrder == null) {
                break missingId;
            }

            id = R.id.buytrystudy_r1;
            RelativeLayout buytrystudyR1 = ViewBindings.findChildViewById(rootView, id);
            if (buytrystudyR1 == null) {
                break missingId;
            }

            id = R.id.cancel;
            Button cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cdll;
            CountDownLinearLayouts cdll = ViewBindings.findChildViewById(rootView, id);
            if (cdll == null) {
                break missingId;
            }

            id = R.id.cope;
            TextView cope = ViewBindings.findChildViewById(rootView, id);
            if (cope == null) {
                break missingId;
            }

            id = R.id.dfk_created_time;
            TextView dfkCreatedTime = ViewBindings.findChildViewById(rootView, id);
            if (dfkCreatedTime == null) {
                break missingId;
            }

            id = R.id.dfk_display_image;
            ImageView dfkDisplayImage = ViewBindings.findChildViewById(rootView, id);
            if (dfkDisplayImage == null) {
                break missingId;
            }

            id = R.id.dfk_price;
            TextView dfkPrice = ViewBindings.findChildViewById(rootView, id);
            if (dfkPrice == null) {
                break missingId;
            }

            id = R.id.dfk_receiver_address;
            TextView dfkReceiverAddress = ViewBindings.findChildViewById(rootView, id);
            if (dfkReceiverAddress == null) {
                break missingId;
            }

            id = R.id.dfk_receiver_name;
            TextView dfkReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (dfkReceiverName == null) {
                break missingId;
            }

            id = R.id.dfk_receiver_phone;
            TextView dfkReceiverPhone = ViewBindings.findChildViewById(rootView, id);
            if (dfkReceiverPhone == null) {
                break missingId;
            }

            id = R.id.dfk_title;
            TextView dfkTitle = ViewBindings.findChildViewById(rootView, id);
            if (dfkTitle == null) {
                break missingId;
            }

            id = R.id.dfk_zjprice;
            TextView dfkZjprice = ViewBindings.findChildViewById(rootView, id);
            if (dfkZjprice == null) {
                break missingId;
            }

            id = R.id.discounts_rel;
            RelativeLayout discountsRel = ViewBindings.findChildViewById(rootView, id);
            if (discountsRel == null) {
                break missingId;
            }

            id = R.id.open_customer;
            TextView openCustomer = ViewBindings.findChildViewById(rootView, id);
            if (openCustomer == null) {
                break missingId;
            }

            id = R.id.order_number;
            TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderNumber == null) {
                break missingId;
            }

            id = R.id.orderservice_onck;
            RelativeLayout orderserviceOnck = ViewBindings.findChildViewById(rootView, id);
            if (orderserviceOnck == null) {
                break missingId;
            }

            id = R.id.payment;
            Button payment = ViewBindings.findChildViewById(rootView, id);
            if (payment == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups found a view; the argument order mirrors the
            // constructor's parameter list.
            return new ActivityOderDfkBinding((RelativeLayout) rootView, addsiteHead, bottomOrder, buytrystudyR1,
                    cancel, cdll, cope, dfkCreatedTime, dfkDisplayImage, dfkPrice, dfkReceiverAddress, dfkReceiverName,
                    dfkReceiverPhone, dfkTitle, dfkZjprice, discountsRel, openCustomer, orderNumber, orderserviceOnck,
                    payment);
        }
        // Example: if addsite_head through cope are found but dfk_created_time is absent, id still
        // holds R.id.dfk_created_time, and getResourceName turns it into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no try block; no partly filled binding ever escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
