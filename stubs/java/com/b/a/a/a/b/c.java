// Replacement for Universal-Image-Loader's Md5FileNameGenerator under its obfuscated name; hands on to UIL 1.9.5.
package com.b.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
