/*
 * Carries a single int isWrite flag that reads 0 when never set and accepts any int value.
 */
package com.pelvodor.fumin.mvp.entity.write;

public class PelvoDorCanWriteArticleEntity {

    /**
     * isWrite : 0
     */

    private int isWrite;

    public int getIsWrite() {
        return isWrite;
    }

    public void setIsWrite(int isWrite) {
        this.isWrite = isWrite;
    }
}
