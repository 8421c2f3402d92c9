/*
 * Request body fetching the feed; Example fills it with the login's session id.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchFeedRequestBody {
    public String sessionId;
}
