/*
 * Holds one raw resource ID, beep, with the value 2131034112.
 */
package com.taltatra.cloudhealth.sdk;

public final class R$raw {
    public static final int beep = 2131034112;
}
