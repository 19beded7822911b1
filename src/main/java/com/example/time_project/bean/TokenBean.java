/*
 * Declares an empty type with no fields, constructors or methods.
 */
package com.example.time_project.bean;

public class TokenBean {
}
