/*
 * Callback that the health tasks here call with the server's success flag, or false on failure.
 */
package com.taltatra.cloudhealth.sdk.api;

public abstract class CommonHandler {
    public abstract void hasFinish(boolean result);
}
