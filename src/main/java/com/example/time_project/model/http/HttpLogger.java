/*
 * Implements OkHttp's logging callback with a body that discards every message.
 */
package com.example.time_project.model.http;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
    }
}
