/*
 * Callback run after a DroupDownButton has flipped its arrow on click.
 */
package com.me.library.popdialog;

public interface OnDroupDownClickListener {
	public void onDroupDownClick();
}
