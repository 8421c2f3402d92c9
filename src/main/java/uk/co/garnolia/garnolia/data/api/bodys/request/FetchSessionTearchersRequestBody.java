/*
 * Request body for the teachers taking part in one pem session.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchSessionTearchersRequestBody {
    public String sessionId, pemSessionId;
}
