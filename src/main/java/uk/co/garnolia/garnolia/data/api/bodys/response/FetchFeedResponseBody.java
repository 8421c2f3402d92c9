/*
 * Reply listing feed items, each with its text and its motd, read, starred and archived flags;
 * Example prints each title.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;

public class FetchFeedResponseBody extends AbstractResponseStandardApi {
    public List<FeedItem> feed;

    public static class FeedItem {
        public String id, title, body;
        public boolean motd, read, starred, archived;
    }
}
