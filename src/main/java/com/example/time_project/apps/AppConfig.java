/*
 * Holds app-wide static settings: a fixed debug switch, plus agreement texts and their URLs, which
 * stay null until assigned.
 */
package com.example.time_project.apps;

public class AppConfig {

    public static final boolean IS_DEBUG = false;
    public static String UNINOID = "";
    public static String PRIVACY_AGREEMENT;
    public static String SERVICE_AGREEMENT;
    public static String CHILDREN_AGREEMENT;

    public static String PRIVACY_AGREEMENT_URL;
    public static String SERVICE_AGREEMENT_URL;
    public static String CHILDREN_AGREEMENT_URL;

}
