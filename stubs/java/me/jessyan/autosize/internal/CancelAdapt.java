// Stand-in for AndroidAutoSize: me.jessyan.autosize.internal.CancelAdapt
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
