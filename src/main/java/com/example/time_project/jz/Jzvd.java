package com.example.time_project.jz;

/**
 * The Jzvd video player's static controls. No screen of the app creates a Jzvd player, so
 * releasing them all has nothing to release.
 */
public class Jzvd {

    public static void releaseAllVideos() {
    }
}
