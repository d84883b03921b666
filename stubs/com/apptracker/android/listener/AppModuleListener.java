// Stand-in for the AppTracker SDK: the events of its ad modules.
package com.apptracker.android.listener;

public interface AppModuleListener {
    void onModuleCached(String placement);

    void onModuleLoaded(String placement);

    void onModuleFailed(String placement, String error);

    void onModuleClicked(String placement);

    void onModuleClosed(String placement);
}
