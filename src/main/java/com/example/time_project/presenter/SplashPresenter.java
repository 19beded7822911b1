/*
 * Fetches the splash-screen images and refreshes the login token for SplashContract.View. Both
 * methods send their request through HttpManager.getRequestApis(), compose RxUtils.rxScheduler(),
 * and subscribe a CommonSubscriber bound to mView through addSubscribe. refreshToken reports by
 * HTTP-style status_code, while getSplashPic tests code 1000.
 */
package com.example.time_project.presenter;

import com.example.time_project.base.BaseBean;
import com.example.time_project.base.BasePresenter;
import com.example.time_project.base.splash.SplashContract;
import com.example.time_project.bean.SplashBean;
import com.example.time_project.bean.TokenBean;
import com.example.time_project.component.CommonSubscriber;
import com.example.time_project.model.http.HttpManager;
import com.example.time_project.utils.RxUtils;

import java.util.List;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {
    /**
     * Only delegates to BasePresenter.attachView; the override adds no behavior.
     */
    @Override
    public void attachView(SplashContract.View mRootView) {
        super.attachView(mRootView);
    }


    @Override
    public void getSplashPic() {
        addSubscribe(HttpManager.getRequestApis().splash()
                .compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<List<SplashBean>>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<List<SplashBean>> listBaseBean) {
                        // Images reach the view only on code 1000; other codes make no callback.
                        if (listBaseBean != null) {
                            if (listBaseBean.getCode() == 1000) {
                                mView.getSplashPicSuccess(listBaseBean.getData());
                            }
                        }
                    }

                    // Overrides onError without calling super, so a stream error here is reported
                    // straight from the exception's message, which may be null, and the inherited
                    // onError handling does not run for this request.
                    @Override
                    public void onError(Throwable e) {
                        mView.showDataError(e.getMessage());
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        mView.showDataError(errorMsg);
                    }
                })
        );
    }

    @Override
    public void refreshToken(String token) {
        addSubscribe(HttpManager.getRequestApis().refreshToken(token).compose(RxUtils.rxScheduler())
                .subscribeWith(new CommonSubscriber<BaseBean<TokenBean>>(mView, false) {
                    @Override
                    public void onNext(BaseBean<TokenBean> tokenBeanBaseBean) {
                        if (tokenBeanBaseBean != null) {
                            // Dispatches on status_code alone: 500 and 401 are passed to
                            // refreshTokenError as numbers, and 200 hands the TokenBean to
                            // refreshTokenSuccess. Any other status, such as 403, matches no case,
                            // and a failed request hits the empty onFail. In both of those cases
                            // the view gets no callback.
                            switch (tokenBeanBaseBean.getStatus_code()) {
                                case 500:
                                    mView.refreshTokenError(500);
                                    break;
                                case 401:
                                    mView.refreshTokenError(401);
                                    break;
                                case 200:
                                    mView.refreshTokenSuccess(tokenBeanBaseBean.getData());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                }));
    }
}
