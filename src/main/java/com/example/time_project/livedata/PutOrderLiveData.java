/*
 * Declares an empty class with no fields or methods.
 */
package com.example.time_project.livedata;

public class PutOrderLiveData {
}
