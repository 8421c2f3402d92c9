/*
 * Request body fetching the event list, carrying only the session id.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchEventRequestBody {
    public String sessionId;
}
