/*
 * Request body naming a form; the tests send it for both the sent and the completed form.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchFormRequestBody {
    public String sessionId, formId;
}
