/*
 * Gson mapping of a page payload: a banner list, nested user, course, exp and studying objects,
 * and eva text with a picture. Each nested class holds only strings and ints filled by parsing,
 * and any object missing from the JSON is null. Nested class names differ from the JSON keys, but
 * only the field names have to match.
 */
package com.example.time_project.bean;

import java.util.List;

public class ShowBean {

    private List<BannerBean> banner;
    private UserBean user;
    private CourseBean course;
    private ExpBean exp;
    /**
     * The field name studying is the JSON key; the type name StudyBean plays no part in matching.
     */
    private StudyBean studying;
    private String eva;
    private String eva_picture;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public UserBean getUser() {
        return user;
    }

    public CourseBean getCourse() {
        return course;
    }

    public ExpBean getExp() {
        return exp;
    }

    public StudyBean getStudying() {
        return studying;
    }

    public String getEva() {
        return eva;
    }

    public String getEva_picture() {
        return eva_picture;
    }

    public static class BannerBean {

        private String url;
        private String title;
        /**
         * Kept as a raw int; this class does not decide between url and activity_links.
         */
        private int jump_type;
        private String activity_links;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public int getJump_type() {
            return jump_type;
        }

        public String getActivity_links() {
            return activity_links;
        }
    }

    public static class UserBean {

        private String photo;
        /**
         * Camel case here, unlike month_age in RegisterBean; Gson matches each key exactly.
         */
        private String monthAge;
        private String name;
        private String birthday;
        /**
         * An int here while RegisterBean holds sex as a string; the JSON must send a number.
         */
        private int sex;
        private String signature;

        public String getPhoto() {
            return photo;
        }

        public String getMonthAge() {
            return monthAge;
        }

        public String getName() {
            return name;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getSex() {
            return sex;
        }

        public String getSignature() {
            return signature;
        }
    }

    public static class CourseBean {

        private String display;

        public String getDisplay() {
            return display;
        }
    }

    public static class ExpBean {

        /**
         * alert_flag is a raw int that sits beside the alert picture; its values are not
         * interpreted here.
         */
        private int alert_flag;
        private String alert_picture;
        private String picture;

        public int getAlert_flag() {
            return alert_flag;
        }

        public String getAlert_picture() {
            return alert_picture;
        }

        public String getPicture() {
            return picture;
        }
    }

    public static class StudyBean {

        private String url;
        private String title;
        private String display_image;
        private int type;
        private int box_id;
        private int courses_id;
        /**
         * second is an int while month and time stay strings, so each follows the JSON type sent.
         */
        private int second;
        private String month;
        private String time;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDisplay_image() {
            return display_image;
        }

        public int getType() {
            return type;
        }

        public int getBox_id() {
            return box_id;
        }

        public int getCourses_id() {
            return courses_id;
        }

        public int getSecond() {
            return second;
        }

        public String getMonth() {
            return month;
        }

        public String getTime() {
            return time;
        }
    }
}
