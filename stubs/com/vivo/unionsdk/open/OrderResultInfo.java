// Stand-in for the vivo union (game centre) SDK, which no registry serves: only what this app calls.
package com.vivo.unionsdk.open;

/** A paid order whose result the game may have missed. */
public class OrderResultInfo {
    private final String mCpOrderNumber;
    private final String mTransNo;

    public OrderResultInfo(String cpOrderNumber, String transNo) {
        mCpOrderNumber = cpOrderNumber;
        mTransNo = transNo;
    }

    public String getCpOrderNumber() {
        return mCpOrderNumber;
    }

    public String getTransNo() {
        return mTransNo;
    }
}
