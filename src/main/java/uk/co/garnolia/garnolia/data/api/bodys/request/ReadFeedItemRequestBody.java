/*
 * Request body marking one feed item as read within a session.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class ReadFeedItemRequestBody {
    public String sessionId, feedItemId;
}
