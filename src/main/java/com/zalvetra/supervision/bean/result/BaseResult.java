package com.zalvetra.supervision.bean.result;

import java.io.Serializable;

/**
 * The envelope of every answer from the server: msgCode "001" is ok, "002" is empty, and msg
 * tells why otherwise.
 */
public class BaseResult implements Serializable {
    public String msgCode;
    public String msg;

    public String getMsgCode() {
        return msgCode;
    }

    public String getMsg() {
        return msg;
    }
}
