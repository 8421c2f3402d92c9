/*
 * Request body removing a push token from a session.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class UnregisterGCMRequestBody {
    public String sessionId, token;
}
