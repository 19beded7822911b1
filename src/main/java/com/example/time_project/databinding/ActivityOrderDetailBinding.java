/*
 * Gives typed access to the views of the activity_order_detail layout. The inflate overloads
 * inflate that layout and pass the root to bind; callers may also bind a tree they already hold.
 * bind looks up twenty-two child views by id in a fixed order and builds an instance only when all
 * are present. Otherwise it throws, naming the first id it could not find. Several ids, such as
 * addsite_head, order_number and discounts_rel, are also looked up by the activity_oder_dfk
 * binding, because both layouts use the same names from the shared R.id class.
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

/**
 * Created only by bind, so every public field is non-null in any returned binding; the root stays
 * private behind getRoot.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
    /**
     * The root bind received, narrowed to RelativeLayout; the cast in bind throws
     * ClassCastException for any other root class.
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
    public final TextView cope;

    @NonNull
    public final TextView copeWlnumber;

    @NonNull
    public final TextView dfhDeliveryCompany;

    @NonNull
    public final TextView dfhDeliveryTime;

    @NonNull
    public final TextView dfhPayType;

    @NonNull
    public final TextView dfhPaymentTime;

    @NonNull
    public final RelativeLayout discountsRel;

    @NonNull
    public final TextView dshCreatedTime;

    @NonNull
    public final ImageView dshDisplayImage;

    @NonNull
    public final TextView dshPrice;

    @NonNull
    public final TextView dshReceiverAddress;

    @NonNull
    public final TextView dshReceiverName;

    @NonNull
    public final TextView dshReceiverPhone;

    @NonNull
    public final TextView dshTitle;

    @NonNull
    public final TextView dshZjprice;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final RelativeLayout orderserviceOnck;

    /**
     * The only Button in this binding; its type is enforced when bind assigns the lookup result,
     * so a view of another class at qz_shbtn throws ClassCastException there.
     */
    @NonNull
    public final Button qzShbtn;

    @NonNull
    public final TextView wuliuorderNumber;

    /**
     * Only bind calls this, once all lookups have succeeded. Fifteen parameters are TextViews, so
     * an argument order that differs from the call in bind would compile yet connect fields to the
     * wrong views.
     */
    private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addsiteHead,
            @NonNull RelativeLayout bottomOrder, @NonNull RelativeLayout buytrystudyR1, @NonNull TextView cope,
            @NonNull TextView copeWlnumber, @NonNull TextView dfhDeliveryCompany, @NonNull TextView dfhDeliveryTime,
            @NonNull TextView dfhPayType, @NonNull TextView dfhPaymentTime, @NonNull RelativeLayout discountsRel,
            @NonNull TextView dshCreatedTime, @NonNull ImageView dshDisplayImage, @NonNull TextView dshPrice,
            @NonNull TextView dshReceiverAddress, @NonNull TextView dshReceiverName, @NonNull TextView dshReceiverPhone,
            @NonNull TextView dshTitle, @NonNull TextView dshZjprice, @NonNull TextView orderNumber,
            @NonNull RelativeLayout orderserviceOnck, @NonNull Button qzShbtn, @NonNull TextView wuliuorderNumber) {
        this.rootView = rootView;
        this.addsiteHead = addsiteHead;
        this.bottomOrder = bottomOrder;
        this.buytrystudyR1 = buytrystudyR1;
        this.cope = cope;
        this.copeWlnumber = copeWlnumber;
        this.dfhDeliveryCompany = dfhDeliveryCompany;
        this.dfhDeliveryTime = dfhDeliveryTime;
        this.dfhPayType = dfhPayType;
        this.dfhPaymentTime = dfhPaymentTime;
        this.discountsRel = discountsRel;
        this.dshCreatedTime = dshCreatedTime;
        this.dshDisplayImage = dshDisplayImage;
        this.dshPrice = dshPrice;
        this.dshReceiverAddress = dshReceiverAddress;
        this.dshReceiverName = dshReceiverName;
        this.dshReceiverPhone = dshReceiverPhone;
        this.dshTitle = dshTitle;
        this.dshZjprice = dshZjprice;
        this.orderNumber = orderNumber;
        this.orderserviceOnck = orderserviceOnck;
        this.qzShbtn = qzShbtn;
        this.wuliuorderNumber = wuliuorderNumber;
    }

    /**
     * Returns the root held since construction, typed as RelativeLayout to satisfy ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and no attaching; the root then gets
     * no layout params from a parent.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false even when attaching is asked for, because the inflater would
     * otherwise return the parent. addView then attaches the root itself, which is what bind needs
     * to receive.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
        // attachToParent true requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree holding these ids, not just one made by inflate, and looks up each id
     * only within rootView's descendants.
     */
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id set.
        int id;
        // A break from this labeled block skips the return and lands on the throw below; finishing
        // the block means every view was found.
        missingId: {
            id = R.id.addsite_head;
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

            id = R.id.cope;
            TextView cope = ViewBindings.findChildViewById(rootView, id);
            if (cope == null) {
                break missingId;
            }

            id = R.id.cope_wlnumber;
            TextView copeWlnumber = ViewBindings.findChildViewById(rootView, id);
            if (copeWlnumber == null) {
                break missingId;
            }

            id = R.id.dfh_delivery_company;
            TextView dfhDeliveryCompany = ViewBindings.findChildViewById(rootView, id);
            if (dfhDeliveryCompany == null) {
                break missingId;
            }

            id = R.id.dfh_delivery_time;
            TextView dfhDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (dfhDeliveryTime == null) {
                break missingId;
            }

            id = R.id.dfh_pay_type;
            TextView dfhPayType = ViewBindings.findChildViewById(rootView, id);
            if (dfhPayType == null) {
                break missingId;
            }

            id = R.id.dfh_payment_time;
            TextView dfhPaymentTime = ViewBindings.findChildViewById(rootView, id);
            if (dfhPaymentTime == null) {
                break missingId;
            }

            id = R.id.discounts_rel;
            RelativeLayout discountsRel = ViewBindings.findChildViewById(rootView, id);
            if (discountsRel == null) {
                break missingId;
            }

            id = R.id.dsh_created_time;
            TextView dshCreatedTime = ViewBindings.findChildViewById(rootView, id);
            if (dshCreatedTime == null) {
                break missingId;
            }

            id = R.id.dsh_display_image;
            ImageView dshDisplayImage = ViewBindings.findChildViewById(rootView, id);
            if (dshDisplayImage == null) {
                break missingId;
            }

            id = R.id.dsh_price;
            TextView dshPrice = ViewBindings.findChildViewById(rootView, id);
            if (dshPrice == null) {
                break missingId;
            }

            id = R.id.dsh_receiver_address;
            TextView dshReceiverAddress = ViewBindings.findChildViewById(rootView, id);
            if (dshReceiverAddress == null) {
                break missingId;
            }

            id = R.id.dsh_receiver_name;
            TextView dshReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (dshReceiverName == null) {
                break missingId;
            }

            id = R.id.dsh_receiver_phone;
            TextView dshReceiverPhone = ViewBindings.findChildViewById(rootView, id);
            if (dshReceiverPhone == null) {
                break missingId;
            }

            id = R.id.dsh_title;
            TextView dshTitle = ViewBindings.findChildViewById(rootView, id);
            if (dshTitle == null) {
                break missingId;
            }

            id = R.id.dsh_zjprice;
            TextView dshZjprice = ViewBindings.findChildViewById(rootView, id);
            if (dshZjprice == null) {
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

            id = R.id.qz_shbtn;
            Button qzShbtn = ViewBindings.findChildViewById(rootView, id);
            if (qzShbtn == null) {
                break missingId;
            }

            id = R.id.wuliuorder_number;
            TextView wuliuorderNumber = ViewBindings.findChildViewById(rootView, id);
            if (wuliuorderNumber == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups succeed; the argument order follows the
            // constructor's parameter list exactly.
            return new ActivityOrderDetailBinding((RelativeLayout) rootView, addsiteHead, bottomOrder, buytrystudyR1,
                    cope, copeWlnumber, dfhDeliveryCompany, dfhDeliveryTime, dfhPayType, dfhPaymentTime, discountsRel,
                    dshCreatedTime, dshDisplayImage, dshPrice, dshReceiverAddress, dshReceiverName, dshReceiverPhone,
                    dshTitle, dshZjprice, orderNumber, orderserviceOnck, qzShbtn, wuliuorderNumber);
        }
        // Example: with addsite_head, bottom_order, buytrystudy_r1 and cope found but
        // cope_wlnumber missing, the fifth lookup breaks out with id equal to R.id.cope_wlnumber.
        // getResourceName then gives that id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no try block; when a view is missing no binding is built at
        // all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
