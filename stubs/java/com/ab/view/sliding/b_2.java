// Stand-in for AndBase interface com.ab.view.sliding.b_2, the obfuscated tab click listener (not served here).
package com.ab.view.sliding;

public interface b_2 {
    boolean a(int position);
}
