/*
 * Request body naming the session and the connection to accept.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class ConnectionAcceptRequestBody {
    public String sessionId, connectionId;
}
