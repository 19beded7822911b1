/*
 * An empty abstract subclass of the immersionbar SimpleImmersionFragment, giving app fragments a
 * base in this package.
 */
package com.example.time_project.base;

public abstract class SimpleImmersionFragment extends com.gyf.immersionbar.components.SimpleImmersionFragment {
}
