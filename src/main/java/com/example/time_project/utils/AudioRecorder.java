/*
 * Declares an empty class with no fields, state or methods.
 */
package com.example.time_project.utils;

public class AudioRecorder {
}
