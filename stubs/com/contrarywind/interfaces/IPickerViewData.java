package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's wheel item (not served by the registries): an item of a wheel
 * that names its own text.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
