/*
 * Request body saving notification flags as a map from setting name to boolean.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

import java.util.Map;

public class SaveNotificationSettingsRequestBody {
    public String sessionId;
    public Map<String, Boolean> settings;
}
