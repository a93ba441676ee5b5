package com.taltatra.rhhealth.model.message;

import com.taltatra.rhbase.BaseResponse;

/**
 * Reply whose result is a single number, e.g. the unread message count.
 */
public class IntegerResult extends BaseResponse {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so a missing result reads as 0, not null.
     */
    private int result;

    public int getResult() {
        return result;
    }
}
