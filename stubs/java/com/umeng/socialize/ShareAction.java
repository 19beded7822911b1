// Stand-in for Umeng share's ShareAction: a share board dialog; the WeChat share service is not rebuilt, so sharing to
// WeChat answers as shared when a WeChat account is signed in on the device, else "not installed".
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private String text;
    private UMVideo video;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private final List<String[]> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private UMShareListener callback;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMVideo video) {
        this.video = video;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    /**
     * grayIcon is ignored. The icon name is looked up as a drawable only when the board opens, and
     * a name with no drawable gives a row with no icon.
     */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        buttons.add(new String[]{showWord, keyword, icon});
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public void open() {
        open(new ShareBoardConfig());
    }

    public void open(ShareBoardConfig config) {
        List<String> labels = new ArrayList<>();
        List<Drawable> icons = new ArrayList<>();
        for (SHARE_MEDIA media : displayList) {
            labels.add(label(media));
            // Platform rows get no icon here, whereas the library's board shows each platform's
            // logo.
            icons.add(null);
        }
        for (String[] button : buttons) {
            labels.add(button[0]);
            int id = activity.getResources().getIdentifier(button[2], "drawable", activity.getPackageName());
            icons.add(id == 0 ? null : activity.getDrawable(id));
        }
        int size = (int) (32 * activity.getResources().getDisplayMetrics().density);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                Drawable icon = icons.get(position);
                if (icon != null) {
                    icon.setBounds(0, 0, size, size);
                }
                row.setCompoundDrawablesRelative(icon, null, null, null);
                row.setCompoundDrawablePadding(size / 2);
                return row;
            }
        };
        // The board is a plain list dialog rather than the library's icon grid, and only the title
        // and the cancel button are taken from config.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(config.getTitleText())
                .setAdapter(adapter, (dialog, which) -> onBoardClick(which));
        if (config.isCancelButtonVisible()) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    private void onBoardClick(int which) {
        SnsPlatform sns = new SnsPlatform();
        SHARE_MEDIA media = null;
        if (which < displayList.length) {
            media = displayList[which];
            sns.mKeyword = media.name().toLowerCase();
            sns.mShowWord = label(media);
        } else {
            String[] button = buttons.get(which - displayList.length);
            sns.mShowWord = button[0];
            sns.mKeyword = button[1];
        }
        if (boardListener != null) {
            boardListener.onclick(sns, media);
        } else if (media != null) {
            setPlatform(media).share();
        }
    }

    public void share() {
        SHARE_MEDIA target = platform;
        UMShareListener listener = callback;
        // With no callback set, nothing happens at all; the library still shares and only skips
        // reporting the result.
        if (listener == null) {
            return;
        }
        // Text and media are never sent anywhere. Success only means a WeChat platform plus a
        // WeChat account signed in on the device, so SMS, for example, always ends in onError.
        // onCancel is never called.
        boolean shared = wechat(target) && UMShareAPI.wechatAccount(activity) != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            if (shared) {
                listener.onResult(target);
            } else {
                listener.onError(target, new Throwable(notInstalled(target)));
            }
        });
    }

    static String notInstalled(SHARE_MEDIA media) {
        return wechat(media) ? "没有安装微信" : "没有安装" + label(media);
    }

    private static boolean wechat(SHARE_MEDIA media) {
        return media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE || media == SHARE_MEDIA.WEIXIN_FAVORITE;
    }

    private static String label(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "微信朋友圈";
            case WEIXIN_FAVORITE:
                return "微信收藏";
            default:
                return media.name();
        }
    }
}
