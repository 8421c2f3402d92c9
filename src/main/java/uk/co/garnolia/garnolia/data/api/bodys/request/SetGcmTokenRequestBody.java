/*
 * Request body registering a push token; same JSON shape as UnregisterGCMRequestBody.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class SetGcmTokenRequestBody {
    public String sessionId, token;
}
