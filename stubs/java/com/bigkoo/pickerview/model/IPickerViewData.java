// Stand-in for Android-PickerView: com.bigkoo.pickerview.model.IPickerViewData
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
