/*
 * Empty package-private class with no members or behaviour.
 */
package com.evdazo.adapter;

class PlaceholderHolder {
}
