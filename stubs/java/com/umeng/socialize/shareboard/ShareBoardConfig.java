// Stand-in for Umeng share's ShareBoardConfig (title and cancel button of the share board).
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    private boolean cancelButtonVisible = true;
    private String titleText = "分享到";

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        cancelButtonVisible = visible;
        return this;
    }

    public ShareBoardConfig setTitleText(String title) {
        titleText = title;
        return this;
    }

    public boolean isCancelButtonVisible() {
        return cancelButtonVisible;
    }

    public String getTitleText() {
        return titleText;
    }
}
