// Stand-in for AgentWeb's (com.just.agentweb) WebLifeCycle: follows the screen's pause, resume and destroy with
// AgentWeb's WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
