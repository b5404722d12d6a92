/*
 * Hashes the input with MD5 after appending a fixed suffix, using the platform default charset for
 * the bytes. The 16-byte digest is written as 32 uppercase hex characters, and characters 8 to 23
 * are returned as a 16-character string; any exception returns null.
 */
package com.me.library.util;

import java.security.MessageDigest;

public class Md5Util {
	public static String md5Hex(String string){
		try {
			String strs = string + "YOUR_MD5_SALT";
			byte[] bytes = strs.getBytes();
			MessageDigest alg = MessageDigest.getInstance("MD5");
			alg.update(bytes);
			byte[] digest = alg.digest();
			
			char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E','F'};
			char[] out = new char[digest.length*2];
			int i = 0;
			for (byte b : digest) {
				out[i++] = HEX_DIGITS[b >>> 4 & 0x0f];
				out[i++] = HEX_DIGITS[b & 0x0f];
			}
			return new String(out).substring(8, 24);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
