// Stand-in for AndBase's tab click listener: true when it has handled the click (not served here).
package com.ab.view.sliding;

public interface AbOnItemClickListener {
    boolean onItemClick(int position);
}
