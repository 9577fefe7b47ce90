package com.evterio.rms.util;

/***********
 * 返回结果对象，status为0表示成功
 * @Class: ResObject
 * @Package com.evterio.rms.util
 *********/
public class ResObject {
    /**
     * 0 means success; the example uses 1 for nothing removed.
     */
    private int status; //返回状态

    public ResObject(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
