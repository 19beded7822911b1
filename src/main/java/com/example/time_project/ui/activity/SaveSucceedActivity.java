/*
 * Shows a save-success screen that opens a share board as soon as the view is set up, then wires
 * the back and feedback buttons. The board offers WeChat and WeChat Moments plus two custom
 * buttons, "社区" and "复制链接", which only show a toast with their keyword. Back starts
 * `MainActivity2` and finishes this screen, while feedback opens `UserFeedbackActivity` on top of
 * it.
 */
package com.example.time_project.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.time_project.MainActivity2;
import com.example.time_project.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class SaveSucceedActivity extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout mSavesucceedBack;
    private TextView mSaveFeedback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_succeed);
        initView();
    }

    /**
     * Shares the fixed text "hello", hides the board's cancel button and registers empty
     * callbacks, so share results are not handled.
     */
    private void showUM(){
        ShareBoardlistener shareBoardListener = new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // Buttons added with `addButton` arrive with a null platform, so they are told
                // apart by their keyword; the two named platforms skip this branch.
                if (share_media == null) {
                    if (snsPlatform.mKeyword.equals("社区")) {
                        Toast.makeText(SaveSucceedActivity.this, "社区", Toast.LENGTH_LONG).show();
                    } else if (snsPlatform.mKeyword.equals("复制链接")) {
                        Toast.makeText(SaveSucceedActivity.this, "复制链接", Toast.LENGTH_LONG).show();
                    }
                }
            }
        };
        ShareAction shareAction = new ShareAction(SaveSucceedActivity.this);
        ShareBoardConfig shareBoardConfig = new ShareBoardConfig();
        shareBoardConfig.setCancelButtonVisibility(false);
        shareBoardConfig.setTitleText("分享到");
        shareAction.withText("hello").setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("社区","社区","qu_icon","qu_icon")
                .addButton("复制链接","复制链接","link_icon", "link_icon")
                .setShareboardclickCallback(shareBoardListener)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).open(shareBoardConfig);
    }

    private void initView() {

        // Called before the buttons are looked up, so the board appears as soon as the activity is
        // created.
        showUM();

        mSavesucceedBack = findViewById(R.id.savesucceed_back);
        mSavesucceedBack.setOnClickListener(this);
        mSaveFeedback = findViewById(R.id.save_feedback);
        mSaveFeedback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.savesucceed_back:
                // `finish` removes this screen, so pressing back from `MainActivity2` does not
                // return here.
                Intent intent = new Intent(this,MainActivity2.class);
                startActivity(intent);
                finish();
                break;
            case R.id.save_feedback:
                // No `finish` here, so leaving the feedback screen returns to this one.
                Intent feedbackIntent = new Intent(this,UserFeedbackActivity.class);
                startActivity(feedbackIntent);
                break;
        }
    }
}
