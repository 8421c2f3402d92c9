/*
 * Request body naming the session and the feed item to archive.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class ArchiveFeedItemRequestBody {
    public String sessionId, feedItemId;
}
