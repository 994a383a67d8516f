/*
 * Declares a final, package-private class that has no members.
 */
package com.bratanix;

final class Constants {
}
