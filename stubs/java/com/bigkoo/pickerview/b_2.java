// Replacement for Android-PickerView's OnOptionsSelectListener (obfuscated name, not served).
package com.bigkoo.pickerview;

public interface b_2 {
    void a(int option1, int option2, int option3);
}
