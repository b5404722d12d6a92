package com.me.library.customview;

public interface OnCheckedChangeListener {
    /** checkedId is -1 after clearCheck(). */
    void onAmountCheckedChanged(RadioGroup group, int checkedId);
}
