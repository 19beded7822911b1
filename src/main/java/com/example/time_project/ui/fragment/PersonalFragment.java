/*
 * Shows the signed-in user's profile page: initData reads the stored access token and asks the
 * UserPresenter for the index data, then showIndex fills in the name, signature, age in months,
 * avatar and pending-order badge from the returned IndexBean. showIndex also caches the assistant
 * QR image address and the customer-service text. The click handler later puts these into one
 * shared centre dialog, swapping its title, number field, button and image for each entry. Other
 * taps open settings, feedback, discounts, profile editing or the order list with a numeric tab
 * id. The LiveEventBus channels "success" and "dfk" reload the data when they post the code 1000.
 */
package com.example.time_project.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.liveeventbus.LiveEventBus;
import com.example.time_project.R;
import com.example.time_project.base.BaseFragment;
import com.example.time_project.base.user.UserContract;
import com.example.time_project.bean.EditUserBean;
import com.example.time_project.bean.IndexBean;
import com.example.time_project.bean.KeyWordBean;
import com.example.time_project.bean.UserBean;
import com.example.time_project.presenter.UserPresenter;
import com.example.time_project.ui.activity.PersonageDataActivity;
import com.example.time_project.ui.activity.SettingActivity;
import com.example.time_project.ui.activity.UserFeedbackActivity;
import com.example.time_project.ui.activity.order.DiscountsActivity;
import com.example.time_project.ui.activity.order.OrdertitleActivity;
import com.example.time_project.utils.DialogFactory;
import com.example.time_project.utils.sputils.SPUtil;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import java.util.List;

public class PersonalFragment extends BaseFragment<UserPresenter> implements UserContract.View, View.OnClickListener {

    public static String TAG = PersonalFragment.class.getName();
    private ImageView iv_qrcode;

    private TextView orderlist_all;

    private ImageView personal_photo;

    private TextView personal_name;

    private TextView personal_month;

    private TextView personal_signature;

    private ImageView compile_message;

    private ImageView dfk_layout;

    private ShapeConstraintLayout userfeedback_card;

    private ImageView dfh_layout;

    private ImageView dsh_layout;

    private ShapeConstraintLayout kf_rxphone;

    private ShapeConstraintLayout setting_own;

    private ShapeConstraintLayout zj_phone;

    private ShapeConstraintLayout discounts_card;

    /**
     * One dialog instance, built in initView with open_phone_layout as its content, is reused by
     * both the assistant entry and the customer-service entry.
     */
    private DialogFactory.CenterDialog centerDialog;

    private View open_phone_layout;

    private Button open_phone;

    private ImageView phone_dialogback;

    private TextView phonenumber;

    /**
     * name, sex, signs, month, birth and photo cache the last user data from showIndex;
     * compile_message forwards most of them to the edit screen, so before the first response they
     * still hold null or 0.
     */
    private String name;

    private int sex;

    private String signs;

    private int month;

    private String birth;

    private String photo;

    private ShapeTextView tv_message;

    private TextView tv_dsh;

    private TextView tv_dfh;

    private TextView tv_dfk;

    /**
     * QR image address for the assistant dialog, set in showIndex and loaded by Glide on the
     * layout_zhujiao tap; it is null until the index data arrives.
     */
    private String info;
    /**
     * Customer-service text that is shown in phonenumber and used as the dial target on the
     * layout_kefu tap.
     */
    private String customer_info;



    private TextView open_phonetitle;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected int getLoayout() {
        return R.layout.fragment_personal2;
    }

    @Override
    protected void initView(View view) {
        centerDialog = new DialogFactory.CenterDialog(getContext());//弹窗
        // The dialog layout is inflated with no parent so it can be handed to centerDialog; its
        // views are looked up here once and reused every time the dialog is shown.
        open_phone_layout = View.inflate(getContext(),R.layout.open_phone_layout,null);
        open_phonetitle = open_phone_layout.findViewById(R.id.open_phonetitle);
        phonenumber = open_phone_layout.findViewById(R.id.phonenumber);
        phone_dialogback = open_phone_layout.findViewById(R.id.phone_dialogback);
        // Both dialog buttons go through the same onClick switch as the page views, which picks
        // the action by view id.
        phone_dialogback.setOnClickListener(this::onClick);
        open_phone = open_phone_layout.findViewById(R.id.open_phone);
        open_phone.setOnClickListener(this::onClick);
        centerDialog.setContentView(open_phone_layout);
        orderlist_all = view.findViewById(R.id.orderlist_all);
        personal_photo = view.findViewById(R.id.personal_photo);
        personal_name = view.findViewById(R.id.personal_name);
        personal_month = view.findViewById(R.id.personal_month);
        personal_signature = view.findViewById(R.id.personal_signature);
        compile_message = view.findViewById(R.id.compile_message);
        dfk_layout = view.findViewById(R.id.iv_dfk);
        userfeedback_card = view.findViewById(R.id.layout_fankui);
        dfh_layout = view.findViewById(R.id.iv_dfh);
        dsh_layout = view.findViewById(R.id.iv_dsh);
        kf_rxphone = view.findViewById(R.id.layout_kefu);
        setting_own = view.findViewById(R.id.layout_setup);
        discounts_card = view.findViewById(R.id.layout_youhui);
        zj_phone = view.findViewById(R.id.layout_zhujiao);
        zj_phone.setOnClickListener(this::onClick);
        discounts_card.setOnClickListener(this::onClick);
        setting_own.setOnClickListener(this::onClick);
        kf_rxphone.setOnClickListener(this::onClick);
        dfk_layout.setOnClickListener(this::onClick);
        dfh_layout.setOnClickListener(this::onClick);
        dsh_layout.setOnClickListener(this::onClick);
        orderlist_all.setOnClickListener(this::onClick);
        compile_message.setOnClickListener(this::onClick);
        userfeedback_card.setOnClickListener(this::onClick);
        tv_message = view.findViewById(R.id.tv_message);
        tv_dsh = view.findViewById(R.id.tv_dsh);
        tv_dfh = view.findViewById(R.id.tv_dfh);
        tv_dfk = view.findViewById(R.id.tv_dfk);
        // The three text labels open the same order tabs as the matching icons handled in onClick:
        // 1 for dfk, 2 for dfh and 3 for dsh.
        tv_dsh.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getContext(),OrdertitleActivity.class);
            intent.putExtra("id",3);
            startActivity(intent);
        });
        tv_dfh.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getContext(),OrdertitleActivity.class);
            intent.putExtra("id",2);
            startActivity(intent);
        });
        tv_dfk.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getContext(),OrdertitleActivity.class);
            intent.putExtra("id",1);
            startActivity(intent);
        });
        // The QR image view is looked up here in initView, so it is set before the user can tap
        // the assistant or customer-service entries.
        iv_qrcode = open_phone_layout.findViewById(R.id.iv_qrcode);
    }

    @Override
    protected void initData() {
       // The token is kept in a field because both event observers reuse it for later reloads; an
       // empty string is the default when none is stored.
       token = (String) SPUtil.get("ACCESS_TOKEN","");
        //获取个人信息
       showLoading();
       presenter.getIndexBean(token);
        // The observer is bound to this fragment as lifecycle owner, so it stops with it; the
        // posted value must be an Integer, since it is cast to int, and only 1000 triggers a
        // reload.
        LiveEventBus.get("success").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object code) {
                if ( code != null && ((int) code) == 1000){
                    //重新获取个人信息数据
                    presenter.getIndexBean(token);
                }

            }
        });
        // Unlike the "success" listener, this observer is held in a field so that onDestroy can
        // remove the same instance.
        LiveEventBus.get("dfk").observe(this,observer);
    }
    /**
     * Reads token when an event arrives, not when the observer is created, so it relies on
     * initData having stored the token before registering it.
     */
    private Observer<Object> observer  = new Observer<Object>() {
        @Override
        public void onChanged(Object code) {
            if (code != null && ((int) code) == 1000){
                //重新获取个人信息数据
                presenter.getIndexBean(token);
            }
        }
    };
    private String token;

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.open_phone:
                // The button's label picks the action: the copy label puts phonenumber's text on
                // the clipboard, the dial label opens the dialer with it, and any other label,
                // such as the empty one set for the assistant dialog, does nothing.
                if (open_phone.getText().toString().equals("复制")){
                    systemService = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("content", phonenumber.getText());
                    systemService.setPrimaryClip(mClipData);
                    Toast.makeText(getContext(), "已复制至剪切板", Toast.LENGTH_SHORT).show();
                }else if (open_phone.getText().toString().equals("拨打")){
                    // ACTION_DIAL only fills the number into the phone app and does not place the
                    // call; for example, text 12345 becomes the URI tel:12345.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phonenumber.getText().toString()));
                    //系统默认的action，用来打开默认的电话界面
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.phone_dialogback:
                centerDialog.dismiss();
                break;
            case R.id.layout_youhui:
                Intent intent_youhui = new Intent(getContext(), DiscountsActivity.class);
                startActivity(intent_youhui);
                break;
            // The assistant dialog hides the number row and the button and shows the QR image
            // instead; blanking the button text afterwards keeps the open_phone branch from
            // copying or dialling.
            case R.id.layout_zhujiao:
                //我的助教

                open_phone.setVisibility(View.GONE);
                phonenumber.setVisibility(View.GONE);
                iv_qrcode.setVisibility(View.VISIBLE);
                open_phonetitle.setText("我的助教");
                Glide.with(this).load(info).into(iv_qrcode);
                centerDialog.show();
                open_phone.setText("");
                break;
            // The customer-service dialog reverses the assistant settings, restoring the number
            // row and button and hiding the QR image, then labels the button for dialling.
            case R.id.layout_kefu:
                //联系客服

                iv_qrcode.setVisibility(View.GONE);
                open_phone.setVisibility(View.VISIBLE);
                phonenumber.setVisibility(View.VISIBLE);
                open_phonetitle.setText("联系客服");
                phonenumber.setText(customer_info);
                centerDialog.show();
                open_phone.setText("拨打");
                break;
            case R.id.layout_setup:
                //设置
                Intent intent_setup = new Intent(getContext(), SettingActivity.class);
                startActivity(intent_setup);
                break;
            // No id extra is added here, unlike the per-status order entries below.
            case R.id.orderlist_all:
                Intent intent_orderall = new Intent(getContext(),OrdertitleActivity.class);
                startActivity(intent_orderall);
                break;
            case R.id.compile_message:
                //编辑资料
                String signature = personal_signature.getText().toString();
                // The signature comes from the text on screen, while the other values come from
                // the fields cached in showIndex; signa is passed as the constant 1.
                Intent intent_gi = new Intent(getActivity(), PersonageDataActivity.class);
                intent_gi.putExtra("signa",1);
                intent_gi.putExtra("signStr",signature);
                intent_gi.putExtra("name",name);
                intent_gi.putExtra("sex",sex);
                intent_gi.putExtra("birth",birth);
                intent_gi.putExtra("photo",photo);
                intent_gi.putExtra("token",token);
                startActivity(intent_gi);
                break;
            case R.id.layout_fankui:
                //意见反馈
                Intent intent_feedback = new Intent(getContext(), UserFeedbackActivity.class);
                startActivity(intent_feedback);
                break;
            case R.id.iv_dfk:
                //d待付款页面
                Intent intent_dfk = new Intent();
                intent_dfk.setClass(getContext(),OrdertitleActivity.class);
                intent_dfk.putExtra("id",1);
                startActivity(intent_dfk);
                break;
            case R.id.iv_dfh:
                //待发货
                Intent intent_dfh = new Intent();
                intent_dfh.setClass(getContext(),OrdertitleActivity.class);
                intent_dfh.putExtra("id",2);
                startActivity(intent_dfh);
                break;
            case R.id.iv_dsh:
                //待收货
                Intent intent_dsh = new Intent();
                intent_dsh.setClass(getContext(),OrdertitleActivity.class);
                intent_dsh.putExtra("id",3);
                startActivity(intent_dsh);
                break;
        }
    }

    @Override
    public void showUserBean(UserBean userBean) {

    }

    @Override
    public void showKeyWordBean(List<KeyWordBean> keyWordBean) {

    }

    @Override
    public void showEditUserBeans(EditUserBean editUserBean) {

    }

    @Override
    public void uploadPicSuccess(EditUserBean editUserBean) {

    }

    @Override
    public void uploadPicError(String err) {

    }

    @Override
    public void showDataError(String error) {

    }

    /**
     * Receives the presenter's index result; the teaching and customer entries are read without a
     * null check, while the user fields are applied only when a user object is present.
     */
    @Override
    public void showIndex(IndexBean indexBean) {
        showError();
        info = indexBean.getTeaching().getInfo();
        customer_info=indexBean.getCustomer().getInfo();
        IndexBean.UserBean user = indexBean.getUser();
        if (user != null) {
            name = user.getName();
            // A null name or signature is shown as an empty string rather than the text null.
            personal_name.setText(null==name?"":name);
            signs = user.getSignature();
            personal_signature.setText(null==signs?"":signs);
            month = user.getMonth();
            // The age label joins the month count to a fixed suffix; for example, month 8 shows 8
            // followed by that suffix.
            personal_month.setText(month+"月龄");
            birth = user.getBirthday();
            sex = user.getSex();
            photo = user.getPhoto();
            // CircleCrop makes Glide draw the avatar as a circle; requireContext throws if the
            // fragment is no longer attached.
            Glide.with(requireContext()).load(photo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(personal_photo);
        }
        int pending = indexBean.getPending();
        // A pending count of 0 hides the badge; any other value, for example 3, shows the badge
        // with the text 3.
        if (pending == 0){
            tv_message.setVisibility(View.GONE);
        }else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(""+pending);
        }
    }

    @Override
    public void hideLoading() {

    }
    /**
     * Clipboard service, assigned on the first copy action.
     */
    private ClipboardManager systemService;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the "dfk" observer registered in initData, using the same field instance.
        LiveEventBus.get("dfk").removeObserver(observer);
    }
}
