/*
 * Makes the CompoundButtons anywhere in this layout's subtree act as one radio set. After
 * inflation it walks the tree once and gives each button a RadioCheckListener. onChildChecked
 * turns a button's check into check(id), which walks the tree again, sets each button's state by
 * comparing ids, and then calls the listener. The updating flag keeps the checks made during that
 * second walk from starting another round.
 */
package com.me.library.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/** Radio group whose buttons may sit anywhere below it (e.g. in rows of a grid). */
public class RadioGroup extends LinearLayout {
    /**
     * -1 means nothing is checked; clearCheck passes it too.
     */
    private int checkedId = -1;
    private boolean updating;
    private OnCheckedChangeListener listener;

    public RadioGroup(Context context) {
        super(context);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        watch(this);
    }

    /**
     * Only buttons present when inflation finishes get a listener; nested groups are searched
     * depth first.
     */
    private void watch(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setOnCheckedChangeListener(new RadioCheckListener(this));
            } else if (child instanceof ViewGroup) {
                watch((ViewGroup) child);
            }
        }
    }

    private void setChecked(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                setChecked((ViewGroup) child, id);
            }
        }
    }

    public void check(int id) {
        updating = true;
        setChecked(this, id);
        updating = false;
        checkedId = id;
        if (listener != null) {
            listener.onAmountCheckedChanged(this, id);
        }
    }

    public void clearCheck() {
        check(-1);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    void onChildChecked(CompoundButton button, boolean isChecked) {
        // An uncheck, or a check of the id already stored, does not call check.
        if (!updating && isChecked && button.getId() != checkedId) {
            check(button.getId());
        }
    }
}
