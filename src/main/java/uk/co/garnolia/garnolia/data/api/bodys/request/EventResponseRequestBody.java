/*
 * Request body sending a response string for one event.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class EventResponseRequestBody {
    public String sessionId, eventId, response;
}
