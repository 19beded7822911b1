/*
 * Gson mapping of a list entry: course_id, type and is_locked kept as raw ints, and a title.
 */
package com.example.time_project.bean;

public class MonthListBean {

    private int course_id;
    private int type;
    private String title;
    private int is_locked;

    public int getCourse_id() {
        return course_id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getIs_locked() {
        return is_locked;
    }
}
