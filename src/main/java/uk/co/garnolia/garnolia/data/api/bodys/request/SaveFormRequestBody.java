/*
 * Request body saving form answers, keyed by question text with string values.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

import java.util.Map;

public class SaveFormRequestBody {
    public String sessionId, formId;
    public Map<String, String> answers;
}
