/*
 * Abstract activity that places every screen inside a shared layout_base shell: a TitleBar inside
 * a FrameLayout, above a container that receives the subclass's ViewBinding root. The subclass
 * does not supply the binding class. It is found by reflection from the first generic argument and
 * created through that class's static inflate(LayoutInflater) method. Once the view is built, the
 * same network-gated order as in the other base activity runs: initView, then presenter creation
 * and attachment, then initData. hideLoading and showDataError(String) from IBaseView are not
 * implemented here, so concrete subclasses must provide them.
 */
package com.example.time_project.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.example.time_project.R;
import com.example.time_project.apps.ActivityManager;
import com.example.time_project.ui.activity.login.LoginActivity;
import com.example.time_project.utils.IntentUtil;
import com.example.time_project.utils.SystemUtils;
import com.example.time_project.utils.WeiboDialogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity2<T extends ViewBinding, P extends IBasePresenter> extends AppCompatActivity implements IBaseView {
    protected T mBinding;  //T为继承ViewBinding的泛型
    protected P mPresenter;
    private AppCompatActivity mAppCompatActivity;
    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private Dialog loadingDialog;
    private TitleBar titleBar;
    private FrameLayout frameLayout;


    protected abstract void initView();

    protected abstract int getLayout();

    protected abstract int statusBarColor();

    protected abstract String setTitle();

    protected abstract P createPresenter();

    protected abstract void initData();

    //初始化当前页面是否显示头部
    protected abstract boolean showTitle();

    //是否开启返回键
    protected abstract boolean enableBack();

    //左侧按钮点击回调
    protected abstract View.OnClickListener leftOnClick();


    @Override
    public void showError() {
        WeiboDialogUtils.closeDialog(loadingDialog);
    }

    @Override
    public void showLoading() {
        loadingDialog = WeiboDialogUtils.createLoadingDialog(this);
    }


    @Override
    public void showNetWEorkErorr() {

    }

    @Override
    public void showDataError(int code, String message) {
        if (code == 401) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            IntentUtil.startActivity(this, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_base);
        mAppCompatActivity = BaseActivity2.this;
        mContext = BaseActivity2.this;
        ActivityManager.getInstance().addActivity(this);
        titleBar = findViewById(R.id.tb_titlebar);
        frameLayout = findViewById(R.id.frame_bar);

        //显示标题
        if (showTitle()) {
            // The header is shown only when showTitle is true and setTitle returns a non-empty
            // string. setTitle is called up to three times, and each call goes back to the
            // subclass.
            if (setTitle() != null && !"".equals(setTitle())) {
                frameLayout.setVisibility(View.VISIBLE);
                titleBar.setVisibility(View.VISIBLE);
                titleBar.setTitle(setTitle());
                titleBar.setTitleColor(getColor(R.color.black));
            } else {
                frameLayout.setVisibility(View.GONE);
            }
        } else {
            frameLayout.setVisibility(View.GONE);
        }


        //是否启用返回键
        if (enableBack()) {
            // The listener is attached even when the header frame is hidden, because this check
            // does not depend on showTitle.
            titleBar.getLeftView().setOnClickListener(leftOnClick());
        }


        FrameLayout baseContainer = findViewById(R.id.container);
        // getGenericSuperclass yields a ParameterizedType only when the subclass directly extends
        // BaseActivity2 with concrete type arguments, e.g. class Foo extends
        // BaseActivity2<FooBinding, FooPresenter>. A further subclass of Foo would get Foo's plain
        // Class, and the cast below would throw ClassCastException.
        Type genType = getClass().getGenericSuperclass();
        //通过反射获取父类泛型参数T对应的Class
        Class<T> clazz = (Class<T>) ((ParameterizedType) genType).getActualTypeArguments()[0];
        T binding;
        try {
            //反射调用ViewBinding子类的静态inflate()方法
            Method bind = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            // inflate is static, so it is invoked with a null receiver. The inflater is passed
            // without a parent, so the resulting root is not attached anywhere yet.
            binding = (T) bind.invoke(null, getLayoutInflater());
            mBinding = binding;  //mBinding就可以调用对应的视图控件了
            //若是binding对象不为null，将子布局添加到容器中
            if (binding != null) {
                // For a root with no parent, getRootView returns the root itself, so this adds the
                // inflated layout to the container.
                baseContainer.addView(binding.getRoot().getRootView());
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // On failure the error is only printed: mBinding stays null and the container stays
            // empty, while the rest of onCreate still runs.
            e.printStackTrace();
        }



        if (!SystemUtils.checkNetWork()) {
            showNetWEorkErorr();
        } else {
            initView();
            mPresenter = createPresenter();
            if (mPresenter!=null){
                mPresenter.attachView(this);
            }
            initData();
        }

        initImmersionBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WeiboDialogUtils.closeDialog(loadingDialog);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected void initImmersionBar() {
        int barColor = statusBarColor();
        if (barColor != 0) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(barColor)     //状态栏颜色
                    .autoDarkModeEnable(true)
                    .init();
        }
    }

}
