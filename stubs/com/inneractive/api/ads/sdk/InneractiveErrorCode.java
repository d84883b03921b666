// Stand-in for the Inneractive SDK: error kinds.
package com.inneractive.api.ads.sdk;

public enum InneractiveErrorCode {
    NO_FILL, SERVER_INTERNAL_ERROR
}
