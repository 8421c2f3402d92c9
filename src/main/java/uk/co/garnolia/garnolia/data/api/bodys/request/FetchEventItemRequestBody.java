/*
 * Request body fetching one event by its id within a session.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchEventItemRequestBody {
    public String sessionId, eventId;
}
