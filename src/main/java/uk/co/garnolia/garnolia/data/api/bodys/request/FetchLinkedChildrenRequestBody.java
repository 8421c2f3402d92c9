/*
 * Request body fetching the children linked to the session's account.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchLinkedChildrenRequestBody {
    public String sessionId;
}
