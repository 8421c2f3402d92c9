/*
 * Request body setting a feed item's star; starred is encoded even when false.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class StarFeedItemRequestBody {
    public String sessionId, feedItemId;
    public boolean starred;
}
