/*
 * Request body fetching one feed item by its id within a session.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchFeedItemRequestBody {
    public String sessionId, feedItemId;
}
