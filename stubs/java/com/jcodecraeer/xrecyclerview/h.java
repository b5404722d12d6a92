// Replacement for XRecyclerView's LoadingListener under its obfuscated name (not served).
package com.jcodecraeer.xrecyclerview;

public interface h {
    void c_();

    void d_();
}
