// Stand-in for the Baidu DuMix AR SDK (com.baidu.ar), not the vendor's code: an AR renderer, so
// nothing is recognised or drawn here; what the engine tells its user.
package com.baidu.ar;

import com.baidu.ar.bean.ARResource;

import java.util.HashMap;

public interface DuMixCallback {

    void onStateChange(int state, Object msg);

    void onStateError(int state, String msg);

    void onSetup(boolean success);

    void onCaseCreated(ARResource resource);

    void onCaseChange(boolean success);

    void onPause(boolean success);

    void onResume(boolean success);

    void onReset(boolean success);

    void onRelease(boolean success);

    void onLuaMessage(HashMap<String, Object> msg);
}
