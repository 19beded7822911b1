/*
 * Holds what CourseContract's showSelectCourse receives: a lowest price, a count, a buy status, an
 * HTML string, and lists of options, selectable courses and age strings, with a nested bean type
 * for each of the first two lists. Every member is a plain field with a getter and setter and no
 * logic, so each value is whatever was set or the Java default.
 */
package com.example.time_project.bean;

import java.util.List;

public class SelecthomeDetailBean {

    /**
     * low_price is a boxed Double, so it is null until set, and unboxing it to double in that
     * state throws NullPointerException.
     */
    private Double low_price;
    /**
     * count and buy_status are primitive ints, so an unset value reads as 0, not null.
     */
    private int count;
    private int buy_status;
    private String html;
    public  String getHtml(){
        return  html;
    }public void  setHtml(String html){
        this.html = html;
    }

    public Double getLow_price() {
        return low_price;
    }

    public void setLow_price(Double low_price) {
        this.low_price = low_price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getBuy_status() {
        return buy_status;
    }

    public void setBuy_status(int buy_status) {
        this.buy_status = buy_status;
    }

    /**
     * All three lists are null until set, not empty, so code that iterates over them needs a null
     * check first.
     */
    private List<OptionBean> option;
    private List<SelectCourseBean> selectCourse;
    private List<String> ageArr;

    public List<OptionBean> getOption() {
        return option;
    }

    public void setOption(List<OptionBean> option) {
        this.option = option;
    }

    public List<SelectCourseBean> getSelectCourse() {
        return selectCourse;
    }

    public void setSelectCourse(List<SelectCourseBean> selectCourse) {
        this.selectCourse = selectCourse;
    }

    public List<String> getAgeArr() {
        return ageArr;
    }

    public void setAgeArr(List<String> ageArr) {
        this.ageArr = ageArr;
    }

    public static class OptionBean {

        private int option_id;
        private String title;
        private int month;
        /**
         * price is a String here, unlike the outer Double low_price, so it must be parsed before
         * any arithmetic.
         */
        private String price;
        /**
         * is_default is an int, not a boolean, and reads 0 when unset.
         */
        private int is_default;

        public int getOption_id() {
            return option_id;
        }

        public void setOption_id(int option_id) {
            this.option_id = option_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public static class SelectCourseBean {
        /**
         * bo is a boolean read through isBo and written through setBo, and it defaults to false.
         */
        private boolean bo;

        /**
         * These accessors use buy_flag before its declaration below; Java allows this because
         * fields are in scope in the whole class body.
         */
        public int getBuy_flag() {
            return buy_flag;
        }

        public void setBuy_flag(int buy_flag) {
            this.buy_flag = buy_flag;
        }

        private int buy_flag;
        private String title;
        private int early_box_id;
        private int selected_flag;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getEarly_box_id() {
            return early_box_id;
        }

        public void setEarly_box_id(int early_box_id) {
            this.early_box_id = early_box_id;
        }

        public int getSelected_flag() {
            return selected_flag;
        }

        public void setSelected_flag(int selected_flag) {
            this.selected_flag = selected_flag;
        }

        public boolean isBo() {
            return bo;
        }

        public void setBo(boolean bo) {
            this.bo = bo;
        }
    }
}
