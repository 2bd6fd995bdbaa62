// Stand-in for media3's PlaybackException (under a made-up name).
package unnamed;

public class DeliveryException extends Exception {
    public final int errorCode;

    public DeliveryException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * Only nine codes get names in this stub, so any other code below 1000000, such as 1003, gives
     * "invalid error code", whereas media3 names it (ERROR_CODE_TIMEOUT).
     */
    public String getCodeName() {
        switch (errorCode) {
            case 1000: return "ERROR_CODE_UNSPECIFIED";
            case 1002: return "ERROR_CODE_BEHIND_LIVE_WINDOW";
            case 2000: return "ERROR_CODE_IO_UNSPECIFIED";
            case 2001: return "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case 2004: return "ERROR_CODE_IO_BAD_HTTP_STATUS";
            case 2005: return "ERROR_CODE_IO_FILE_NOT_FOUND";
            case 3001: return "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
            case 4001: return "ERROR_CODE_DECODER_INIT_FAILED";
            case 5001: return "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
            default: return errorCode >= 1000000 ? "custom error code" : "invalid error code";
        }
    }
}
