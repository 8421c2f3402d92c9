/*
 * Request body naming the connection to reject; same JSON shape as accepting.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class ConnectionRejectRequestBody {
    public String sessionId, connectionId;
}
