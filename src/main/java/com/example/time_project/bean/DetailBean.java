/*
 * Gson mapping of one item with a title, an introduction, tags, a display image and a nested list
 * of CoursesBean entries. There are only getters, so every value comes from parsing. A missing key
 * leaves its field null or 0, and getCourses returns null rather than an empty list when courses
 * is absent.
 */
package com.example.time_project.bean;

import java.util.List;

public class DetailBean {

    private int id;
    private String title;
    private String introduce;
    private String tags;
    private String display_image;
    private List<CoursesBean> courses;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getTags() {
        return tags;
    }

    public String getDisplay_image() {
        return display_image;
    }

    public List<CoursesBean> getCourses() {
        return courses;
    }

    /**
     * A static nested class, so Gson can create it without an enclosing DetailBean instance.
     */
    public static class CoursesBean {

        private int id;
        private String url;
        private String title;
        private String display_image;
        private String video_image;
        private String tags;
        /**
         * dub_status and is_locked keep the raw ints sent; this class gives their values no
         * meaning.
         */
        private int dub_status;
        private int is_locked;
        private String introduce;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDisplay_image() {
            return display_image;
        }

        public String getVideo_image() {
            return video_image;
        }

        public String getTags() {
            return tags;
        }

        public int getDub_status() {
            return dub_status;
        }

        public int getIs_locked() {
            return is_locked;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
