/*
 * Forwards each received event to the controller once directly, then queues two deferred replays
 * of it through access$35700.
 */
package com.ironsource.adqualitysdk.sdk.webbridge;

import java.util.List;

final class EventDispatchListener implements EventListener {
    final WebBridgeController controller;

    EventDispatchListener(WebBridgeController webBridgeController) {
        this.controller = webBridgeController;
    }

    @Override
    public final void onEvent(String str, List<Object> list) {
        WebBridgeController.access$36400(this.controller, str, true, false, list);
        // The two tasks differ only in their flag, matching the boolean passed when scheduling.
        WebBridgeController.access$35700(this.controller, new DeferredEventTask(this, str, false, list), false);
        WebBridgeController.access$35700(this.controller, new DeferredEventTask(this, str, true, list), true);
    }
}
