/*
 * An unchecked exception whose message is also kept in errorMsg; BaseConverterFactory throws it,
 * with a cause, when a response body cannot be parsed.
 */
package com.example.time_project.base;

public class BaseException extends RuntimeException {

    private final String errorMsg;

    public BaseException(String errorMsg) {
        super(errorMsg);
        this.errorMsg = errorMsg;
    }

    public BaseException(String errorMsg, Throwable cause) {
        super(errorMsg, cause);
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
