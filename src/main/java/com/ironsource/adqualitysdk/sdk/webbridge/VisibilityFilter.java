/*
 * Answers visibility checks by building a new tracker over a one-element list holding just the
 * given view and returning its verdict.
 */
package com.ironsource.adqualitysdk.sdk.webbridge;

import android.view.View;

import java.util.Collections;

final class VisibilityFilter implements ViewFilter {
    private WebBridgeController controller;
    private ViewTrackerFactory trackerFactory;

    VisibilityFilter(WebBridgeController webBridgeController, ViewTrackerFactory viewTrackerFactory) {
        this.controller = webBridgeController;
        this.trackerFactory = viewTrackerFactory;
    }

    @Override
    public final boolean isVisible(View view) {
        // Passes the controller both directly and through the value access$41700 derives from it.
        return this.trackerFactory.createTracker(WebBridgeController.access$41700(this.controller), this.controller, Collections.singletonList(view)).isVisible();
    }
}
