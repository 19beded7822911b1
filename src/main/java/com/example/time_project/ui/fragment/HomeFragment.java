/*
 * Shows the home screen. initData reads the stored access token and asks the HomePresenter for a
 * ShowBean, and showShowBean uses it to fill the banner, the avatar and age, the course image, the
 * experience picture, the resume-playing card and the evaluation image. Values cached from the
 * last response (profile fields, mStudyBean, cepingLink) are read later by the click handlers, so
 * what they open depends on which data has arrived. Two LiveEventBus observers either refetch the
 * data or move the playing card's time and progress; onDestroy removes both. The other view
 * callbacks have empty bodies.
 */
package com.example.time_project.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.liveeventbus.LiveEventBus;
import com.example.time_project.R;
import com.example.time_project.base.BaseFragment;
import com.example.time_project.base.BasePopWindow;
import com.example.time_project.base.home.HomeContract;
import com.example.time_project.bean.HBannerBean;
import com.example.time_project.bean.HomeDetailBean;
import com.example.time_project.bean.MessageBean;
import com.example.time_project.bean.ShowBean;
import com.example.time_project.bean.XrDetailBean;
import com.example.time_project.kt.group.list.GroupListActivity;
import com.example.time_project.kt.util.TransformationUtils;
import com.example.time_project.presenter.HomePresenter;
import com.example.time_project.ui.activity.PersonageDataActivity;
import com.example.time_project.ui.activity.WebAgreementActivity;
import com.example.time_project.ui.activity.WebViewActivity;
import com.example.time_project.ui.activity.buy.BuyTryStudyActivity;
import com.example.time_project.ui.activity.inform.InformActivity;
import com.example.time_project.ui.activity.measurement.MeasureWebActivity;
import com.example.time_project.ui.activity.voideo.ExoVideoActivity;
import com.example.time_project.utils.IntentUtil;
import com.example.time_project.utils.TimeUtil;
import com.example.time_project.utils.sputils.SPUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View, View.OnClickListener {

    public static String TAG = HomeFragment.class.getName();

    private Banner homebanner;
    private ShapeableImageView course_xq;
    private ImageView home_inform, home_head;
    private ShapeTextView home_age;
    private Button homedialog_bton;
    private ImageView imageweb;
    /**
     * Filled from the user part of the last ShowBean and the stored token; the head click passes
     * them to the profile screen, so before the first response they are still null.
     */
    private String sign, name, birth, photo, token, cepingLink;
    private int sex;
    private ImageView home_dialogback, alert_pictureimg;

    /**
     * Starts true and showCourseDialog sets it to false, so the alert popup shows at most once for
     * each fragment instance, however many times the data is reloaded.
     */
    private boolean isShow = true;
    private ImageView iv_ceping;
    private ShapeButton continue_play;
    private TextView tv_playing_time;
    private ContentLoadingProgressBar playing_progress;
    private ShapeableImageView iv_playing_course;
    private ShapeTextView playing_yueling;
    private ShapeConstraintLayout layout_playing_course;
    private TextView bannerTitle;
    private TextView tv_playing_title;
    /**
     * Set only when a response has a studying entry; it is not cleared afterwards, so the continue
     * button replays the last course received.
     */
    private ShowBean.StudyBean mStudyBean;
    private ShapeableImageView iv_group;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLoayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView(View view) {
        imageweb = view.findViewById(R.id.imageweb);
        homebanner = view.findViewById(R.id.home_banner);
        course_xq = view.findViewById(R.id.iv_course);
        home_inform = view.findViewById(R.id.home_inform);
        home_head = view.findViewById(R.id.home_head);
        home_age = view.findViewById(R.id.home_age);
        iv_ceping = view.findViewById(R.id.iv_ceping);


        home_head.setOnClickListener(this);
        imageweb.setOnClickListener(this);
        course_xq.setOnClickListener(this);
        home_inform.setOnClickListener(this);
        // The evaluation link is read when the image is clicked, not when the listener is set, so
        // the click uses whatever the latest response put in cepingLink, including null if none
        // has arrived.
        iv_ceping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keys and values are parallel arrays: "title" pairs with an empty string and
                // "url" with the evaluation link.
                String[] key = new String[]{"title", "url"};
                String[] names = new String[]{"", cepingLink};
                gotoWeb(key, names);
            }
        });


        iv_playing_course = view.findViewById(R.id.iv_playing_course);
        playing_progress = view.findViewById(R.id.playing_progress);
        tv_playing_time = view.findViewById(R.id.tv_playing_time);
        playing_yueling = view.findViewById(R.id.playing_yueling);
        tv_playing_title = view.findViewById(R.id.tv_playing_title);
        continue_play = view.findViewById(R.id.continue_play);
        layout_playing_course = view.findViewById(R.id.layout_playing_course);

        // The null check makes the button do nothing until a response with a studying entry has
        // been received.
        continue_play.setOnClickListener(v -> {
            if (mStudyBean != null) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ExoVideoActivity.class);
                intent.putExtra("url", mStudyBean.getUrl());
                intent.putExtra("title", mStudyBean.getTitle());
                intent.putExtra("image", mStudyBean.getDisplay_image());
                // Numeric ids are sent as strings via String.valueOf, while the position in
                // seconds is sent in its own type, so the receiving activity must read each extra
                // with a matching getter.
                intent.putExtra("teach", "0");
                intent.putExtra("type", String.valueOf(mStudyBean.getType()));
                intent.putExtra("boxId", String.valueOf(mStudyBean.getBox_id()));
                intent.putExtra("courseId", String.valueOf(mStudyBean.getCourses_id()));
                intent.putExtra("second", mStudyBean.getSecond());
                IntentUtil.startActivity(requireContext(), intent);
            }
        });

        bannerTitle = view.findViewById(R.id.banner_title);

        iv_group = view.findViewById(R.id.iv_group);

        iv_group.setOnClickListener(v -> {
            IntentUtil.startActivity(requireActivity(), GroupListActivity.class);
        });

        homebanner.setBannerRound2(11f);


    }

    /**
     * Reloads the home data when the "success" event carries the code 1000; the payload is cast to
     * Integer, so it must be an Integer or null.
     */
    private final Observer<Object> successObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            if (o != null) {
                Integer code = (Integer) o;
                if (code == 1000) {
                    presenter.getShowBean(token);
                }
            }

        }
    };

    /**
     * Handles "studying" events, whose payload is cast to Long. When the playing card is visible
     * it writes that value as the elapsed time and as the progress; otherwise it refetches the
     * data so that the card can appear.
     */
    private final Observer<Object> studyingObserver = new Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            if (o != null) {
                Long aLong = (Long) o;
                if (layout_playing_course.getVisibility() == View.VISIBLE) {
                    tv_playing_time.setText(TimeUtil.formatLongToTimeStr2(aLong));
                    // intValue() keeps only the low 32 bits of the long; values within the int
                    // range pass through unchanged.
                    playing_progress.setProgress(aLong.intValue());
                } else {
                    presenter.getShowBean(token);
                }
            }

        }
    };


    @Override
    protected void initData() {
        // If no token is stored this is the empty string, and the request is still made with it.
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        presenter.getShowBean(token);

        // Both observers are tied to this fragment's lifecycle, so they are called only while it
        // is at least started.
        LiveEventBus.get("success").observe(this, successObserver);

        LiveEventBus.get("studying").observe(this, studyingObserver);

    }


    @Override
    public void showDataError(int code, String msg) {
        super.showDataError(code, msg);
    }

    /**
     * 主页广告接口；
     *
     * @param showBean
     */
    @Override
    public void showShowBean(ShowBean showBean) {
        if (showBean != null) {

            // This list is used below both to build the parallel image and title lists and to look
            // up the clicked item, so a page position indexes all three in the same way.
            List<ShowBean.BannerBean> bannerBeans = showBean.getBanner();
            if (bannerBeans != null) {
                ArrayList<String> images = new ArrayList<>();
                ArrayList<String> title = new ArrayList<>();

                for (int i = 0; i < showBean.getBanner().size(); i++) {
                    images.add(showBean.getBanner().get(i).getUrl());
                    title.add(showBean.getBanner().get(i).getTitle());
                }

                // The banner gets a fresh adapter on each response, replacing the images shown
                // before.
                homebanner.setAdapter(new BannerImageAdapter<String>(images) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        Glide.with(requireActivity()).load(data).into(holder.imageView);
                    }
                }, true).start();

                homebanner.setOnBannerListener(new OnBannerListener<String>() {
                    @Override
                    public void OnBannerClick(String data, int position) {
                        ShowBean.BannerBean bannerBean = bannerBeans.get(position);

                        if (bannerBean != null) {
                            // Only jump type 1 opens a page, WebAgreementActivity with the item's
                            // activity link; any other type ignores the click.
                            if (bannerBean.getJump_type() == 1) {
                                IntentUtil.startActivity(getContext(), WebAgreementActivity.class, "url", bannerBean.getActivity_links());
                            }
                        }
                    }
                });

                homebanner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Sets the caption from the title list by page position; for example,
                        // scrolling to page 2 shows the title of the third banner entry.
                        bannerTitle.setText(title.get(position));
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }
                });
            }

            ShowBean.UserBean userBean = showBean.getUser();

            if (userBean != null) {
                Glide.with(this).load(userBean.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(home_head);
                String monthAge = userBean.getMonthAge();

                // An empty or null month age leaves the text from the layout or the previous
                // response unchanged.
                if (!TextUtils.isEmpty(monthAge))
                    home_age.setText(monthAge);

                name = userBean.getName();
                birth = userBean.getBirthday();
                sex = userBean.getSex();
                photo = userBean.getPhoto();
                sign = userBean.getSignature();

            }

            ShowBean.CourseBean courseBean = showBean.getCourse();

            if (courseBean != null) {
                String display = courseBean.getDisplay();
                ImageView view = new TransformationUtils(course_xq).getView();
                // The course display image is loaded as a bitmap straight into course_xq.
                Glide.with(this).asBitmap().load(display).into(course_xq);

            }


            ShowBean.ExpBean expBean = showBean.getExp();
            if (expBean != null) {
                // The alert popup needs both alert_flag equal to 1 and isShow still true;
                // showCourseDialog then clears isShow, so later reloads skip it.
                if (expBean.getAlert_flag() == 1) {
                    if (isShow) {
                        showCourseDialog(expBean.getAlert_picture());

                    }
                }
                ImageView view = new TransformationUtils(imageweb).getView();
                Glide.with(this).load(expBean.getPicture()).into(view);


            }


            ShowBean.StudyBean studying = showBean.getStudying();

            if (studying != null) {

                // The card is made visible here but never hidden in this class; its visibility
                // also decides what the studying observer does.
                layout_playing_course.setVisibility(View.VISIBLE);

                mStudyBean = studying;
                tv_playing_title.setText(studying.getTitle());
                playing_yueling.setText(studying.getMonth());
                tv_playing_time.setText(studying.getTime());
                // Progress is set from the course's position in seconds, the same measure the
                // studying observer later sets from its Long value.
                playing_progress.setProgress(studying.getSecond());
                ImageView view = new TransformationUtils(iv_playing_course).getView();

                Glide.with(this).load(studying.getDisplay_image()).into(view);

            }

            // Overwritten on every response, so a response without an evaluation link leaves the
            // click handler with null.
            cepingLink = showBean.getEva();
            String eva_picture = showBean.getEva_picture();

            // The image is loaded only when a picture URL is present; otherwise the image view
            // keeps whatever it already shows.
            if (eva_picture != null) {
                ImageView view = new TransformationUtils(iv_ceping).getView();
                Glide.with(this).load(eva_picture).into(view);
            }

        }
    }

    @Override
    public void showHBanner(HBannerBean hBannerBean) {

    }

    @Override
    public void showHomeDetail(HomeDetailBean homeDetailBean) {

    }

    @Override
    public void showHDetail(XrDetailBean xrDetailBean) {

    }

    @Override
    public void showMessage(List<MessageBean> messageBean) {

    }

    @Override
    public void showDataError(String msg) {

    }

    @Override
    public void onClick(View v) {


        // Dispatches on the view id; the evaluation image, continue button and group image have
        // their own listeners and do not come through here.
        switch (v.getId()) {
            case R.id.home_head:

                Intent intent = new Intent(getContext(), PersonageDataActivity.class);
                // The flag 1 and the cached profile values let the profile screen open pre-filled;
                // they reflect the last response, or null if none has arrived.
                intent.putExtra("signa", 1);
                intent.putExtra("signStr", sign);
                intent.putExtra("name", name);
                intent.putExtra("sex", sex);
                intent.putExtra("birth", birth);
                intent.putExtra("photo", photo);
                intent.putExtra("token", token);
                startActivity(intent);
                break;


            case R.id.home_inform:
                startActivity(new Intent(getActivity(), InformActivity.class));
                break;

            case R.id.imageweb:
                startActivity(new Intent(getContext(), WebViewActivity.class));
                break;

            case R.id.iv_course:
                startActivity(new Intent(getActivity(), BuyTryStudyActivity.class));
                break;
        }
    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarColor(R.color.xieyi).statusBarView(R.id.home_title).init();
    }

    //弹窗
    private void showCourseDialog(String picture) {
        // The popup is built anew on each call, and its buttons close only this instance.
        BasePopWindow basePopWindow = new BasePopWindow(this);
        View homedialog = View.inflate(getContext(), R.layout.homecourse_dialog, null);
        homedialog_bton = homedialog.findViewById(R.id.homedialog_bton);
        // Opens the web page and then dismisses, so the popup does not stay open behind the new
        // activity.
        homedialog_bton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            startActivity(intent);
            basePopWindow.dismiss();
        });

        home_dialogback = homedialog.findViewById(R.id.home_dialogback);

        home_dialogback.setOnClickListener(v -> basePopWindow.dismiss());
        //图片预留
        alert_pictureimg = homedialog.findViewById(R.id.alert_pictureimg);

        ImageView view = new TransformationUtils(alert_pictureimg).getView();
        Glide.with(this).load(picture).into(view);


        basePopWindow.setContentView(homedialog);
        basePopWindow.setPopupGravity(Gravity.CENTER);
        // Slides in from the bottom and slides back down on dismiss; with outside dismiss on, a
        // tap outside the popup also closes it.
        basePopWindow.setShowAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow());
        basePopWindow.setDismissAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss());
        basePopWindow.setOutSideDismiss(true).setOutSideTouchable(true).showPopupWindow();
        // Cleared after showing, so a later showShowBean with the alert flag set does not open a
        // second popup.
        isShow = false;
    }


    /**
     * key and name must be the same length, each key pairing with the value at the same index.
     */
    private void gotoWeb(String[] key, String[] name) {
        IntentUtil.startActivity(getContext(), MeasureWebActivity.class, key, name);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The removal runs after super.onDestroy, which detaches both observers from their event
        // channels.
        LiveEventBus.get("success").removeObserver(successObserver);
        LiveEventBus.get("studying").removeObserver(studyingObserver);

    }


}
