/*
 * Gson mapping of a dub course: an id, a title, a url and a role list in which each RoleBean
 * carries one image string.
 */
package com.example.time_project.bean;

import java.util.List;

public class RoleGroupBean {

    private int dub_course_id;
    private String title;
    private String url;
    private List<RoleBean> role;

    public int getDub_course_id() {
        return dub_course_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public List<RoleBean> getRole() {
        return role;
    }

    public static class RoleBean {

        private String img;

        public String getImg() {
            return img;
        }
    }
}
