/*
 * Names the shared-preferences file and the key that stores the user key.
 */
package com.example.time_project.constances;

public class Constances {
    //sp文件名称
    public static final String SP_NAME = "first_tonghang";
    //userKey键名称
    public static final String SP_USER_KEY = "uid";

}
