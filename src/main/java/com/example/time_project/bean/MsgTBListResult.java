/*
 * Declares an empty class with no fields, methods or constructor.
 */
package com.example.time_project.bean;

public class MsgTBListResult {
}
