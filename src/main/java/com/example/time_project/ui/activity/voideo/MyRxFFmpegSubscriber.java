/*
 * Declares a public class with no fields or methods.
 */
package com.example.time_project.ui.activity.voideo;

public class MyRxFFmpegSubscriber {
}
