// Replacement for ZXing's WriterException under its obfuscated name (the served one is final): carries zxing core 3.3.3's WriterException.
package com.google.a;

public class h extends Exception {
    public h(Throwable cause) {
        super(cause);
    }
}
