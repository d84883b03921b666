// Stand-in for the ad mediation SDK (com.adclient.android.sdk): an ad view is a plain FrameLayout
// that keeps its configuration and its ClientAdListeners; it fetches and draws nothing.
package com.adclient.android.sdk.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.adclient.android.sdk.listeners.ClientAdListener;
import com.adclient.android.sdk.type.AdType;
import com.adclient.android.sdk.type.ParamsType;
import com.adclient.android.sdk.util.ParamParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractAdClientView extends FrameLayout {

    private final List<ClientAdListener> clientAdListeners = new ArrayList<>();
    private final ParamParser paramParser = new ParamParser();
    private Map<ParamsType, Object> configuration = new HashMap<>();

    public AbstractAdClientView(Context context) {
        super(context);
    }

    /** The stand-in serves no test ads. */
    public static boolean isTestMode() {
        return false;
    }

    public void setConfiguration(Map<ParamsType, Object> configuration) {
        this.configuration = configuration;
    }

    public AdType getAdType() {
        Object adType = configuration.get(ParamsType.ADTYPE);
        return adType == null ? null : AdType.valueOf(adType.toString());
    }

    public ParamParser getParamParser() {
        return paramParser;
    }

    public void addClientAdListener(ClientAdListener listener) {
        clientAdListeners.add(listener);
    }

    public List<ClientAdListener> getClientAdListeners() {
        return clientAdListeners;
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }
}
