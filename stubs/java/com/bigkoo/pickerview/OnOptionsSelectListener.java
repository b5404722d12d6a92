// Replacement for Android-PickerView's OnOptionsSelectListener (not served).
package com.bigkoo.pickerview;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int option1, int option2, int option3);
}
