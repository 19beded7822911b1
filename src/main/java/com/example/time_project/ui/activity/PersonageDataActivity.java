/*
 * Edits a child profile (name, sex, birth date, optional signature and avatar) and sends the
 * changes through `UserPresenter`. `initView` fills the fields from Intent extras and adds
 * listeners that set the finish button's color and clickability from whether the name and birth
 * date are filled in. `initData` reads the token, which both the save request and the avatar
 * upload use. Tapping the avatar asks for storage permission, then opens a bottom menu and the
 * gallery, and `onActivityResult` uploads the first picked image. Presenter callbacks refresh the
 * views and report results; after a successful save the screen either stores the token and opens
 * `MainActivity2`, or posts a "success" event, and then it closes.
 */
package com.example.time_project.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.liveeventbus.LiveEventBus;
import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.example.time_project.apps.StartApp;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.user.UserContract;
import com.example.time_project.bean.EditUserBean;
import com.example.time_project.bean.IndexBean;
import com.example.time_project.bean.KeyWordBean;
import com.example.time_project.bean.UserBean;
import com.example.time_project.databinding.ActivityPersonageDataBinding;
import com.example.time_project.presenter.UserPresenter;
import com.example.time_project.utils.DateUtil;
import com.example.time_project.utils.GlideEngine;
import com.example.time_project.utils.TimeUtil;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;
import com.hjq.shape.view.ShapeTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class PersonageDataActivity extends BaseActivity<ActivityPersonageDataBinding, UserPresenter> implements UserContract.View, View.OnClickListener {

    private ImageView mImageHend;
    private CardView mPersonageTimecard;
    private RadioButton mPersonage1;
    private RadioButton mPersonage2;
    private ShapeTextView personage_finish;
    private EditText baby_nama;
    private TextView mPersonageTimetxt;
    private RadioGroup mPersonageRadiogp;
    private EditText signature_edtxt;
    /**
     * Set to 1 or 2 by the radio group; starts at 1, is replaced by the "sex" extra and is sent as
     * "sex" on save. The listeners treat 0 as "not chosen".
     */
    private int sex = 1;
    /**
     * Read from the "token" extra in `initData`; sent with every save and upload, and stored as
     * the access token when the save is followed by `MainActivity2`.
     */
    private String token;
    private Bitmap mBitmapm;
    private String picturePath;
    private PopupWindow pop;
    /**
     * Cleared and refilled on each successful picker result; only its first entry is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Passed as the picker's maximum, so multiple-selection mode still returns at most one image.
     */
    private int maxSelectNum = 1;
    /**
     * Copy of the "signa" extra; only the value 1 shows and pre-fills the signature card.
     */
    private int signa;
    private TextView tv_person_hint;

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_personage_data;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        signa = intent.getIntExtra("signa", 0);


        mImageHend = findViewById(R.id.image_hend);
        mImageHend.setOnClickListener(this);
        mPersonageTimetxt = findViewById(R.id.personage_timetxt);
        CardView signature = findViewById(R.id.signature);
        signature_edtxt = findViewById(R.id.signature_edtxt);
        personage_finish = findViewById(R.id.personage_finish);
        personage_finish.setOnClickListener(this);
        baby_nama = findViewById(R.id.baby_nama);
        mPersonageTimecard = findViewById(R.id.personage_timecard);
        mPersonageTimecard.setOnClickListener(this);
        mPersonage1 = findViewById(R.id.personage_1);
        mPersonage2 = findViewById(R.id.personage_2);
        mPersonageRadiogp = findViewById(R.id.personage_radiogp);
        tv_person_hint = findViewById(R.id.tv_person_hint);
        // The signature text is read on save either way, so a hidden card still sends whatever
        // `signature_edtxt` holds.
        if (signa == 1) {
            signature.setVisibility(View.VISIBLE);
            String signStr = getIntent().getStringExtra("signStr");
            signature_edtxt.setText(signStr);
            tv_person_hint.setVisibility(View.GONE);
        }else {
            signature.setVisibility(View.GONE);
        }
        String name = intent.getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            baby_nama.setText(name);
        }
        // A missing extra gives 1, which checks the first radio. A value other than 1 or 2 leaves
        // both radios unchecked, but it is still stored and sent on save.
        sex = intent.getIntExtra("sex", 1);
        // This runs before the group listener is attached below, so checking a radio here does not
        // change the finish button.
        switch (sex) {
            case 1:
                mPersonage1.setChecked(true);
                break;
            case 2:
                mPersonage2.setChecked(true);
                break;
        }

        String birth = intent.getStringExtra("birth");
        if (!TextUtils.isEmpty(birth)) {
            mPersonageTimetxt.setText(birth);
        }
        String photo = intent.getStringExtra("photo");
        if (!TextUtils.isEmpty(photo)) {
            Glide.with(this).load(photo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mImageHend);
        }

        // Recomputes the button state from the current name and birth text before `sex` is
        // updated, so `sex` plays no part in this check.
        mPersonageRadiogp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String name_edt = baby_nama.getText().toString();
                String birth = mPersonageTimetxt.getText().toString();

                if (!TextUtils.isEmpty(name_edt) && !TextUtils.isEmpty(birth)) {
                    // The xieyi color marks the enabled button and color_FFC482 the disabled one;
                    // every listener in this class uses the same pair.
                    personage_finish.getShapeDrawableBuilder().setSolidColor(getColor(R.color.xieyi)).intoBackground();
                    personage_finish.setClickable(true);
                } else {
                    personage_finish.getShapeDrawableBuilder().setSolidColor(getColor(R.color.color_FFC482)).intoBackground();
                    personage_finish.setClickable(false);
                }

                switch (checkedId) {
                    case R.id.personage_1:
                        sex = 1;
                        break;
                    case R.id.personage_2:
                        sex = 2;
                        break;
                }
            }
        });

        baby_nama.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty name always disables the button. Otherwise the button is enabled only
                // if `sex` is not 0 and a birth date is shown.
                if (TextUtils.isEmpty(s)) {
                    personage_finish.getShapeDrawableBuilder().setSolidColor(getColor(R.color.color_FFC482)).intoBackground();
                    personage_finish.setClickable(false);
                } else {
                    String birth = mPersonageTimetxt.getText().toString();
                    if (sex == 0 || TextUtils.isEmpty(birth)) {
                        personage_finish.getShapeDrawableBuilder().setSolidColor(getColor(R.color.color_FFC482)).intoBackground();
                        personage_finish.setClickable(false);
                    } else {
                        personage_finish.getShapeDrawableBuilder().setSolidColor(getColor(R.color.xieyi)).intoBackground();
                        personage_finish.setClickable(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This only disables the button. When both extras are present, it keeps the state from the
        // layout until a listener fires.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(birth)) {
            personage_finish.getShapeDrawableBuilder().setSolidColor(getColor(R.color.color_FFC482)).intoBackground();
            personage_finish.setClickable(false);
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        token = intent.getStringExtra("token");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_hend:
                // `requestEach` emits one `Permission` per requested permission; only one is
                // requested here, so each tap shows the menu at most once.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    showPop();
                                } else {
                                    Toast.makeText(PersonageDataActivity.this, "拒绝", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            case R.id.personage_timecard:
                // Formats the chosen date with the `TimeUtil.YMD` pattern, shows it, then applies
                // the same enable rule as the name watcher, with the name in place of the date.
                // The selectable range runs from `DateUtil.startDate(-5)` to
                // `DateUtil.calendar()`.
                TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat(TimeUtil.YMD);
                        String focusTime = sdf.format(date);
                        mPersonageTimetxt.setText(focusTime);
                        String name_edt = baby_nama.getText().toString();
                        if (sex == 0 || TextUtils.isEmpty(name_edt)) {
                            personage_finish.getShapeDrawableBuilder().setSolidColor(getColor(R.color.color_FFC482)).intoBackground();
                            personage_finish.setClickable(false);
                        } else {
                            personage_finish.getShapeDrawableBuilder().setSolidColor(getColor(R.color.xieyi)).intoBackground();
                            personage_finish.setClickable(true);
                        }
                    }
                })
                        .setSubmitColor(this.getColor(R.color.xieyi))//确定按钮文字颜色
                        .setCancelColor(this.getColor(R.color.color_424242))//取消按钮文字颜色
                        .setRangDate(DateUtil.startDate(-5), DateUtil.calendar())//起始终止年月日设定
                        ;
                TimePickerView picker = pickerBuilder.build();
                picker.show();
                break;
            case R.id.personage_finish:
                // The birthday is sent exactly as displayed, whether it came from the extra, from
                // `showUserBean` or from the picker. The reply arrives in `showEditUserBeans` or
                // `showDataError`.
                String name_edt = baby_nama.getText().toString();
                String birth = mPersonageTimetxt.getText().toString();
                HashMap<String, Object> map = new HashMap<>();
                map.put("token", token);
                map.put("name", name_edt);
                map.put("sex", sex);
                map.put("birthday", birth);
                map.put("signature", signature_edtxt.getText().toString());
                mPresenter.getEditUserBeans(map);
                break;
        }
    }

    /**
     * 底部的菜单弹框
     */

    private void showPop() {
        // The album item opens the image gallery with request code `CHOOSE_REQUEST`, so the
        // selection comes back through `onActivityResult`. The cancel item has an empty handler.
        QuickPopupBuilder
                .with(this)
                .contentView(R.layout.layout_bottom_dialog)
                .config(QuickPopupConfig.generateDefault()
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.tv_album, v -> {
                            PictureSelector.create(this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(new GlideEngine())
                                    .maxSelectNum(maxSelectNum)
                                    .minSelectNum(1)// 最小选择数量
                                    .imageSpanCount(4)
                                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }, true)
                        .withClick(R.id.tv_cancel, v -> { }, true)
                        .fadeInAndOut(true)
                        .outSideDismiss(true)
                        .backpressEnable(true)
                        .autoLocated(false)
                        .withShowAnimation(AnimationHelper
                                .asAnimation()
                                .withTranslation(TranslationConfig.FROM_BOTTOM)
                                .toShow())
                        .withDismissAnimation(AnimationHelper
                                .asAnimation()
                                .withTranslation(TranslationConfig.TO_BOTTOM)
                                .toDismiss()))
                .show();
    }

    /**
     * 关闭弹框
     */
    public void closePopupWindow() {
        // Dismisses only a popup that is still showing, then drops the reference so a second call
        // does nothing.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than `RESULT_OK` leave `selectList` and the avatar unchanged.
        if (resultCode == RESULT_OK) {
            selectList.clear();
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            switch (requestCode) {
                // gallery pick or camera capture
                case PictureConfig.CHOOSE_REQUEST:
                // Gallery and camera results are handled the same way: the real path of the first
                // item is uploaded with the token. `showLoading` here is paired with the
                // `showError` calls in both upload callbacks.
                case PictureConfig.REQUEST_CAMERA:
                    String path = selectList.get(0).getRealPath();
                    showLoading();
                    mPresenter.uploadPic(token, path);

                    break;
            }
        }
    }


    @Override
    public void showIndex(IndexBean indexBean) {

    }

    @Override
    public void showKeyWordBean(List<KeyWordBean> keyWordBeans) {

    }

    @Override
    public void showUserBean(UserBean userBeans) {
        // Null fields and a sex of 0 leave the views as they are. Setting the name fires the text
        // watcher, and checking a radio fires the group listener, so the button state is
        // recomputed.
        showError();
        if (userBeans.getPhoto() != null) {
            Glide.with(this).load(userBeans.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mImageHend);
        }
        if (userBeans.getBirthday() != null) {
            mPersonageTimetxt.setText(userBeans.getBirthday().toString());
        }
        if (userBeans.getName() != null) {
            baby_nama.setText(userBeans.getName());
        }
        if (userBeans.getSex() != 0) {
            switch (userBeans.getSex()) {
                case 1:
                    mPersonage1.setChecked(true);
                    break;
                case 2:
                    mPersonage2.setChecked(true);
                    break;

            }
        }
    }

    @Override
    public void showEditUserBeans(EditUserBean editUserBeans) {
        ToastUtils.showToast("保存成功");
        // When "hasNext" is true, the token is saved both in `SPUtil` under ACCESS_TOKEN and in
        // `StartApp` before `MainActivity2` opens with "first" set. Otherwise the value 1000 is
        // posted on the "success" channel. Both paths finish this screen.
        boolean hasNext = getIntent().getBooleanExtra("hasNext", false);
        if (hasNext){
            SPUtil.put("ACCESS_TOKEN", token);
            StartApp.setToken(token);
            Intent intent = new Intent(this, MainActivity2.class);
            intent.putExtra("first",true);
            startActivity(intent);
        }else {
            LiveEventBus.get("success").post(1000);
        }
        finish();

    }

    @Override
    public void showDataError(String msg) {
        // Only the message is shown; the form keeps its values so the user can save again.
        ToastUtils.showToast(msg);
    }

    @Override
    protected ActivityPersonageDataBinding createViewBinding(LayoutInflater inflater) {
        // Views are looked up with `findViewById` in `initView` rather than through a binding
        // object.
        return null;
    }


    @Override
    public void uploadPicSuccess(EditUserBean editUserBeans) {
        showError();
        ToastUtils.showToast("上传成功");
        // Posts the same "success" event as a plain save, then shows the returned photo with the
        // circle crop when the response is non-null.
        LiveEventBus.get("success").post(1000);
        if (editUserBeans!=null){
            Glide.with(this).load(editUserBeans.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mImageHend);
        }
    }

    @Override
    public void uploadPicError(String msg) {
        // The server message is ignored and a fixed failure toast is shown; the avatar is left
        // unchanged.
        showError();
        ToastUtils.showToast("上传失败");
    }

}
