// Stand-in for the vivo union (game centre) SDK, which no registry serves: only what this app calls.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
