/*
 * Gson mapping with three nested objects and a pending count: teaching and customer each carry one
 * info string, and user carries profile fields. A nested object missing from the JSON comes back
 * null, so check getTeaching, getCustomer and getUser before use.
 */
package com.example.time_project.bean;

public class IndexBean {

    private TeachingBean teaching;
    private CustomerBean customer;
    private UserBean user;
    private int pending;

    public TeachingBean getTeaching() {
        return teaching;
    }

    public CustomerBean getCustomer() {
        return customer;
    }

    public UserBean getUser() {
        return user;
    }

    public int getPending() {
        return pending;
    }

    public static class TeachingBean {

        private String info;

        public String getInfo() {
            return info;
        }
    }

    public static class CustomerBean {

        private String info;

        public String getInfo() {
            return info;
        }
    }

    public static class UserBean {

        private String name;
        private String signature;
        private int month;
        private String birthday;
        /**
         * sex is an int here, so a JSON value that is not numeric fails parsing.
         */
        private int sex;
        private String photo;

        public String getName() {
            return name;
        }

        public String getSignature() {
            return signature;
        }

        public int getMonth() {
            return month;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getSex() {
            return sex;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
