package com.evterio.rms.util;

/***********
 * 返回结果对象，code为0表示成功
 * @Class: ResponseObject
 * @Package com.evterio.rms.util
 *********/
public class ResponseObject {
    /**
     * 0 means success; the example uses 1 for a duplicate name.
     */
    private int code; //返回码

    public ResponseObject(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
