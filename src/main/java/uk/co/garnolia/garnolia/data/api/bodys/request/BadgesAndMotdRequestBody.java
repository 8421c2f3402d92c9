/*
 * Request body for the unread count and message of the day.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class BadgesAndMotdRequestBody {
    public String sessionId;
}
