/*
 * Request body fetching notification settings, carrying only the session id.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchNotificationSettingsRequestBody {
    public String sessionId;
}
