package com.example.time_project.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RequestFileUtil {

    /**
     * A form-data part with field name {@code name} carrying the file under its own file name.
     */
    public static MultipartBody.Part uploadFile(String name, File file) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }
}
