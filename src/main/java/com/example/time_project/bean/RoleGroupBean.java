package com.example.time_project.bean;

import java.util.List;

public class RoleGroupBean {

    private List<RoleBean> role;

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
