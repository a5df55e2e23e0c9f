package com.ironsource.adqualitysdk.sdk.webbridge;

import android.app.Activity;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class JsInjectCommand extends JsCommand {
    // Counters whose parity only selects between equivalent branches.
    private static int branchState;
    private static int branchSeed = 1;
    // Key material mixed into every decoded character.
    private static long keyLong;
    private static char keyChar = '\u7ee5';
    private static int keyInt;
    private WebBridgeController controller;
    private boolean dispatchFlag;

    JsInjectCommand(WebBridgeController webBridgeController, boolean flag) {
        this.controller = webBridgeController;
        this.dispatchFlag = flag;
    }

    @Override
    public final void handleEvent(JSONObject json, Object view, Object activity) {
        int step = branchSeed + 17;
        branchState = step % 128;
        int parity = step % 2;
        runScriptOnActivity(json, (WebView) view, (Activity) activity);
        if (parity != 0) {
            int crash = 9 / 0;
        }
        int nextStep = branchState + 45;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            int crash = 22 / 0;
        }
    }

    @Override
    public final void handleEventWithExtra(JSONObject json, Object view, Object extra, Object activity) {
        int step = branchSeed + 53;
        branchState = step % 128;
        runScriptWithExtra(json, (WebView) view, extra, (Activity) activity);
        int nextStep = branchSeed + 97;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((JsInjectCommand) null).superHashCode();
            throw null;
        }
    }

    @Override
    public final void sendEvent(JSONObject json, Object view, Object activity) {
        int step = branchState + 47;
        branchSeed = step % 128;
        int parity = step % 2;
        dispatchDefault(json, (WebView) view, (Activity) activity);
        if (parity == 0) {
            ((JsInjectCommand) null).superHashCode();
            throw null;
        }
        int nextStep = branchState + 99;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((JsInjectCommand) null).superHashCode();
            throw null;
        }
    }

    @Override
    public final void sendEventWithExtra(JSONObject json, Object view, Object extra, Object activity) {
        int step = branchSeed + 1;
        branchState = step % 128;
        sendEventOnActivity(json, (WebView) view, extra, (Activity) activity);
        int nextStep = branchSeed + 55;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((JsInjectCommand) null).superHashCode();
            throw null;
        }
    }

    @Override
    public final void runScript(JSONObject json, Object view, Object activity) {
        int step = branchSeed + 3;
        branchState = step % 128;
        int parity = step % 2;
        dispatchWithActivity(json, (WebView) view, (Activity) activity);
        if (parity != 0) {
            throw null;
        }
    }

    @Override
    public final void showMessage(JSONObject json, Object view, Object activity) {
        int step = branchState + 93;
        branchSeed = step % 128;
        sendEventToView(json, (WebView) view, (Activity) activity);
        int nextStep = branchState + 19;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((JsInjectCommand) null).superHashCode();
            throw null;
        }
    }

    @Override
    public final void notifyWebView(JSONObject json, Object view, Object activity) {
        int step = branchState + 73;
        branchSeed = step % 128;
        showMessageOnActivity(json, (WebView) view, (Activity) activity);
        int nextStep = branchState + 53;
        branchSeed = nextStep % 128;
    }

    @Override
    public final void notifyWebViewWithExtra(JSONObject json, Object view, Object extra, Object activity) {
        int step = branchState + 83;
        branchSeed = step % 128;
        showMessageWithExtra(json, (WebView) view, extra, (Activity) activity);
        int nextStep = branchState + 39;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((JsInjectCommand) null).superHashCode();
            throw null;
        }
    }

    @Override
    public final void dispatchDefault(JSONObject json, WebView webView, Activity activity) {
        int step = branchState + 5;
        branchSeed = step % 128;
        char seed;
        int offset;
        if (step % 2 == 0) {
            seed = (char) KeyEvent.normalizeMetaState(0);
            offset = ViewConfiguration.getEdgeSlop() * 30;
        } else {
            seed = (char) KeyEvent.normalizeMetaState(0);
            offset = ViewConfiguration.getEdgeSlop() >> 16;
        }
        dispatch(decodeString("", seed, "\0\0\0\0", offset + 2076751095,
                "").intern(), json, webView, null, activity);
        int nextStep = branchState + 31;
        branchSeed = nextStep % 128;
    }

    @Override
    public final void dispatchWithActivity(JSONObject json, WebView webView, Activity activity) {
        int step = branchSeed + 27;
        branchState = step % 128;
        dispatch(decodeString("",
                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 26312), "\0\0\0\0",
                ViewConfiguration.getMaximumDrawingCacheSize() >> 24, "").intern(), json,
                webView, null, activity);
        int nextStep = branchState + 85;
        branchSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void runScriptWithExtra(JSONObject json, WebView webView, Object extra, Activity activity) {
        int step = branchState + 17;
        branchSeed = step % 128;
        dispatch(decodeString("",
                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), "\0\0\0\0",
                -601632766 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern(),
                json, webView, extra, activity);
        int nextStep = branchSeed + 77;
        branchState = nextStep % 128;
    }

    @Override
    public final void showMessageWithExtra(JSONObject json, WebView webView, Object extra, Activity activity) {
        int step = branchSeed + 79;
        branchState = step % 128;
        char seed;
        int offset;
        if (step % 2 != 0) {
            float minVolume = AudioTrack.getMinVolume();
            seed = (char) (10026 >>> (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            offset = -1208639517 >> View.resolveSize(1, 1);
        } else {
            float minVolume = AudioTrack.getMinVolume();
            seed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 28665);
            offset = -1208639517 - View.resolveSize(0, 0);
        }
        dispatch(decodeString("", seed,
                "\0\0\0\0", offset, "").intern(), json, webView, extra, activity);
    }

    @Override
    public final void runScriptOnActivity(JSONObject json, WebView webView, Activity activity) {
        int step = branchSeed + 49;
        branchState = step % 128;
        float minVolume = AudioTrack.getMinVolume();
        dispatch(decodeString("",
                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "\0\0\0\0",
                -1 - TextUtils.lastIndexOf("", '0'), "").intern(), json, webView, null, activity);
        int nextStep = branchState + 89;
        branchSeed = nextStep % 128;
    }

    @Override
    public final void showMessageOnActivity(JSONObject json, WebView webView, Activity activity) {
        int step = branchState + 57;
        branchSeed = step % 128;
        dispatch(decodeString("",
                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), "\0\0\0\0", KeyEvent.getDeadChar(0, 0),
                "").intern(), json, webView, null, activity);
        int nextStep = branchSeed + 5;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void sendEventOnActivity(JSONObject json, WebView webView, Object extra, Activity activity) {
        int step = branchState + 95;
        branchSeed = step % 128;
        dispatch(decodeString("",
                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), "\0\0\0\0",
                ViewConfiguration.getScrollDefaultDelay() >> 16, "").intern(), json, webView, extra,
                activity);
        int nextStep = branchState + 75;
        branchSeed = nextStep % 128;
    }

    @Override
    public final void sendEventToView(JSONObject json, WebView webView, Activity activity) {
        int step = branchState + 45;
        branchSeed = step % 128;
        char seed;
        int offset;
        if (step % 2 == 0) {
            seed = (char) Gravity.getAbsoluteGravity(1, 1);
            offset = -2112389816 >>> TextUtils.lastIndexOf("", '\u000e', 0);
        } else {
            seed = (char) Gravity.getAbsoluteGravity(0, 0);
            offset = TextUtils.lastIndexOf("", '0', 0) - 2112389816;
        }
        dispatch(decodeString("", seed, "\0\0\0\0", offset,
                "").intern(), json, webView, null, activity);
    }

    private void dispatch(String name, JSONObject json, WebView webView, Object extra, Activity activity) {
        WebBridgeController.access$36400(this.controller,
                new StringBuilder()
                .append(decodeString("",
                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 62762), "\0\0\0\0",
                MotionEvent.axisFromString("") - 862983163, "").intern()).append(name).toString(),
                this.dispatchFlag, false, Arrays.asList(json, webView, extra, activity));
        int step = branchSeed + 19;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string literal with the cipher state shared under CipherState.lock.
    private static String decodeString(String encoded, char seed, String carryKey, int offset, String stateKey) {
        char[] stateSource = stateKey != null ? stateKey.toCharArray() : null;
        char[] carrySource = carryKey != null ? carryKey.toCharArray() : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CipherState.lock) {
            char[] stateChars = stateSource.clone();
            char[] carryChars = carrySource.clone();
            stateChars[0] = (char) (seed ^ stateChars[0]);
            carryChars[2] += (char) offset;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int carryIndex = (CipherState.index + 2) % 4;
                int slot = (CipherState.index + 3) % 4;
                CipherState.current = (char) ((stateChars[CipherState.index % 4] * 32718 + carryChars[carryIndex]) % 65535);
                carryChars[slot] = (char) ((stateChars[slot] * 32718 + carryChars[carryIndex]) / 65535);
                stateChars[slot] = CipherState.current;
                int pos = CipherState.index;
                char encodedChar = encodedChars[CipherState.index];
                decoded[pos] = (char) (stateChars[slot] ^ encodedChar ^ keyLong ^ keyInt ^ keyChar);
                CipherState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
