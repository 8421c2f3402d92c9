/*
 * Form reply with an id, a title and a question list; answers stays null when the reply omits
 * them.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

import java.util.List;
import java.util.Map;

public class FetchFormResponseBody extends AbstractResponseStandardApi {
    public String formId, title;
    public List<String> questions;
    public Map<String, String> answers;
}
