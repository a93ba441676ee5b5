package com.taltatra.rhhealth.model;

import com.taltatra.rhbase.BaseResponse;
import com.taltatra.rhbase.datamodel.UserInfo;

/**
 * Reply of login, register and profile completion: the user in "result".
 */
public class UserResult extends BaseResponse {
    private static final long serialVersionUID = 1L;

    /**
     * Has no setter; only deserializing the reply fills it.
     */
    private UserInfo result;

    public UserInfo getResult() {
        return result;
    }
}
