// Stand-in for Umeng share (com.umeng.socialize.shareboard.ShareBoardConfig): the look of the share board.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    private int shareboardBackgroundColor;

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        shareboardBackgroundColor = color;
        return this;
    }
}
