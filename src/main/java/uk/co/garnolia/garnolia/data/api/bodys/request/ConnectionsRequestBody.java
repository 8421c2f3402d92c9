/*
 * Request body fetching connections, carrying nothing but the session id.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class ConnectionsRequestBody {
    public String sessionId;
}
