/*
 * Declares an empty public class with no members of its own.
 */
package com.me.library.http;

public class EmptyHolder {
}
