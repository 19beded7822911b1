/*
 * Ties the community contract's view and presenter types to BasePresenter and adds no behaviour of
 * its own.
 */
package com.example.time_project.presenter;

import com.example.time_project.base.BasePresenter;
import com.example.time_project.base.community.CommunityContract;

public class CommunityPresenter extends BasePresenter<CommunityContract.View> implements CommunityContract.Presenter {
}
