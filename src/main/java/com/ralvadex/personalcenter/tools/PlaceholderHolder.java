/*
 * An empty public class with no fields, methods or constructors of its own.
 */
package com.ralvadex.personalcenter.tools;

public class PlaceholderHolder {
}
