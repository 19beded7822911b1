/*
 * initView reads the token and wires the submit button; initData fetches the labels with that
 * token, and showKeyWordBean builds FeedLabelRecyAdaoter over them. Picked pictures come back from
 * the gallery through onActivityResult into images, which the inner ImageAdapter both shows and
 * edits. Submitting sends the trimmed text, prefixed by the checked label if there is one,
 * together with those paths to storage. storageSuccess closes the screen, while errors only show a
 * toast.
 */
package com.example.time_project.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.time_project.R;
import com.example.time_project.base.BaseActivity;
import com.example.time_project.base.user.UserContract;
import com.example.time_project.bean.EditUserBean;
import com.example.time_project.bean.IndexBean;
import com.example.time_project.bean.KeyWordBean;
import com.example.time_project.bean.UserBean;
import com.example.time_project.databinding.ActivityUserFeedback2Binding;
import com.example.time_project.databinding.FeedimageitemLayoutBinding;
import com.example.time_project.presenter.UserPresenter;
import com.example.time_project.ui.adapter.FeedLabelRecyAdaoter;
import com.example.time_project.utils.GlideEngine;
import com.example.time_project.utils.ToastUtils;
import com.example.time_project.utils.sputils.SPUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback: a label from feedback/keyword, the text and up to three pictures, sent through
 * feedback/storage.
 */
public class UserFeedbackActivity extends BaseActivity<ActivityUserFeedback2Binding, UserPresenter> implements UserContract.View {

    /**
     * Caps the picture count both in the add cell's picker limit and in getItemCount.
     */
    private static final int MAX_IMAGES = 3;
    /**
     * Read once in initView and reused by initData and the submit handler, so initView must run
     * first.
     */
    private String token;
    private List<KeyWordBean> labels = new ArrayList<>();
    private FeedLabelRecyAdaoter labelAdapter;
    /**
     * Local file paths from the picker, kept in the order they are shown and sent; ImageAdapter
     * reads and changes this list directly.
     */
    private final ArrayList<String> images = new ArrayList<>();
    private final ImageAdapter imageAdapter = new ImageAdapter();

    @Override
    protected ActivityUserFeedback2Binding createViewBinding(LayoutInflater inflater) {
        return ActivityUserFeedback2Binding.inflate(inflater);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_feedback2;
    }

    @Override
    protected int statusBarColor() {
        return R.color.white;
    }

    @Override
    protected UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    protected void initView() {
        token = (String) SPUtil.get("ACCESS_TOKEN", "");
        mBinding.feedTitle.setTitle("意见反馈");
        mBinding.feedTitle.getLeftView().setOnClickListener(v -> finish());
        mBinding.feedImagerecy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.feedImagerecy.setAdapter(imageAdapter);
        mBinding.feedbackFinish.setOnClickListener(v -> {
            // trim makes input of only spaces count as empty, so nothing is sent.
            String text = mBinding.feedbackEdit.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showToast("请输入反馈内容");
                return;
            }
            // labelAdapter stays null until the labels arrive, which counts as no label chosen.
            int position = labelAdapter == null ? -1 : labelAdapter.getCheckedPosition();
            // For example, label "A" and text "slow" give "A：slow" with a full-width colon.
            String content = position < 0 ? text : labels.get(position).getName() + "：" + text;
            // Passes the list of paths as it stands; a submit with no pictures sends an empty
            // list.
            mPresenter.storage(token, content, images);
        });
    }

    @Override
    protected void initData() {
        mPresenter.getKeyWord(token);
    }

    @Override
    public void showKeyWordBean(List<KeyWordBean> keyWordBeans) {
        // A new adapter for each reply, so any earlier label choice is lost.
        labels = keyWordBeans == null ? new ArrayList<>() : keyWordBeans;
        labelAdapter = new FeedLabelRecyAdaoter(labels);
        mBinding.userfeedLabelrecy.setAdapter(labelAdapter);
    }

    @Override
    public void storageSuccess() {
        ToastUtils.showToast("提交成功");
        finish();
    }

    @Override
    public void showDataError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery's multi-select result is handled; a cancelled pick changes nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // New paths are appended after the existing ones, and maxSelectNum below keeps the
                // total within three.
                images.add(media.getRealPath());
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    /** The chosen pictures, each with a remove mark, then an add cell while fewer than three. */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FeedimageitemLayoutBinding item = FeedimageitemLayoutBinding.inflate(getLayoutInflater(), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) {
            };
            // The binding is stored as the root's tag so that onBindViewHolder can reach its views
            // from the plain holder.
            item.getRoot().setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FeedimageitemLayoutBinding item = (FeedimageitemLayoutBinding) holder.itemView.getTag();
            // Positions below images.size() show pictures. The position after them, present only
            // while there are fewer than three pictures, is the add cell.
            if (position < images.size()) {
                Glide.with(UserFeedbackActivity.this).load(images.get(position)).into(item.feedImage);
                item.feedbackopenImage.setVisibility(View.VISIBLE);
                item.feedbackopenImage.setOnClickListener(v -> {
                    // The holder's position is read at tap time, so a row that moved after binding
                    // still removes the right picture.
                    images.remove(holder.getBindingAdapterPosition());
                    notifyDataSetChanged();
                });
                // Clears a gallery listener left over from when this recycled view was the add
                // cell.
                item.feedImage.setOnClickListener(null);
            } else {
                // Clears any picture left over from when this recycled view showed one.
                Glide.with(UserFeedbackActivity.this).clear(item.feedImage);
                item.feedbackopenImage.setVisibility(View.GONE);
                // Allows only the free slots in the picker; for example, one picture already
                // chosen leaves room for two.
                item.feedImage.setOnClickListener(v -> PictureSelector.create(UserFeedbackActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(new GlideEngine())
                        .maxSelectNum(MAX_IMAGES - images.size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(PictureConfig.CHOOSE_REQUEST));
            }
        }

        @Override
        public int getItemCount() {
            // For example, 0 pictures give 1 cell, 2 give 3, and 3 give 3 with no add cell.
            return images.size() < MAX_IMAGES ? images.size() + 1 : images.size();
        }
    }

    /**
     * This screen requests only labels and storage, so the other UserContract callbacks have empty
     * bodies.
     */
    @Override
    public void showUserBean(UserBean userBean) {
    }

    @Override
    public void showEditUserBeans(EditUserBean userBean) {
    }

    @Override
    public void showIndex(IndexBean userBean) {
    }

    @Override
    public void uploadPicSuccess(EditUserBean userBean) {
    }

    @Override
    public void uploadPicError(String msg) {
    }
}
