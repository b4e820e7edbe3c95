// Stand-in for the vivo union (game centre) SDK, which no registry serves: only what this app calls.
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> orderResultInfoList);
}
