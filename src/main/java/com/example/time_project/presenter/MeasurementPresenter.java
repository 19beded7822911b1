/*
 * Adds nothing to BasePresenter and uses it without a view type argument.
 */
package com.example.time_project.presenter;

import com.example.time_project.base.BasePresenter;

public class MeasurementPresenter extends BasePresenter {
}
