/*
 * Runnable that replays one stored event through the controller when run, reusing the creating
 * listener's controller reference.
 */
package com.ironsource.adqualitysdk.sdk.webbridge;

import java.util.List;

final class DeferredEventTask extends RunnableTask {
    private String eventName;
    private boolean flag;
    private EventDispatchListener listener;
    private List arguments;

    DeferredEventTask(EventDispatchListener listener, String str, boolean z, List list) {
        this.listener = listener;
        this.eventName = str;
        this.flag = z;
        this.arguments = list;
    }

    @Override
    public final void run() {
        // Second argument is false, unlike the immediate call EventDispatchListener makes with
        // true.
        WebBridgeController.access$36400(this.listener.controller, this.eventName, false, this.flag, this.arguments);
    }
}
