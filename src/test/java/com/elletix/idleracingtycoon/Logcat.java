package com.elletix.idleracingtycoon;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The logcat messages of one tag, in order: Unity's are what the game received. */
final class Logcat {

    static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        // Robolectric clears ShadowLog between tests, and a tag with nothing logged gives an empty
        // list.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
