package unnamed;

/**
 * Error codes reported when a native ad fails to load.
 */
public enum NativeErrorCode {
  /**
   * No specific error code
   */
  OTHER,

  /**
   * Attempt to fetch an ad from the server has timed out
   */
  NETWORK_TIMEOUT,

  /**
   * Attempt to fetch an ad from the server has failed
   */
  NETWORK_FAILED,

  /**
   * No fill from the server
   */
  NO_FILL,

  /**
   * The token for the request is missing
   */
  NO_TOKEN;

}
