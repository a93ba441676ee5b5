package com.dranenix.healthuser;

/** Raw resource ids. */
public final class R$raw {
    /**
     * Raw ids use type byte 0x05. Open them with Resources.openRawResource.
     */
    public static final int beep=0x7f050000;
}
