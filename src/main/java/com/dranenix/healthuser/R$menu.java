/*
 * Menu resource ids under type byte 0x0c, entries 0 and 1.
 */
package com.dranenix.healthuser;

/** Menu resource ids. */
public final class R$menu {
    public static final int main=0x7f0c0000;
    public static final int test=0x7f0c0001;
}
