package com.example.time_project.utils.limit;

public class Constant {

    /**
     * Directory downloads are written to; set before a download starts.
     */
    public static String FILE_PATH;
}
