/*
 * Serializable type with no fields, so instances carry no data.
 */
package com.example.time_project.ui.fragment.community.bean;

import java.io.Serializable;

public class CommunityBean implements Serializable {
}
