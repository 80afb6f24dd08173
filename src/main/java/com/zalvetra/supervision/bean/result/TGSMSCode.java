package com.zalvetra.supervision.bean.result;

/**
 * The answer to a login, a registration or a password change: the session of the user.
 */
public class TGSMSCode extends BaseResult {
    public String AuthKey;
    public String UserTableId;
    public String NicName;

    public String getAuthKey() {
        return AuthKey;
    }

    public String getUserTableId() {
        return UserTableId;
    }

    public String getNicName() {
        return NicName;
    }
}
