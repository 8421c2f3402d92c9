/*
 * Request body fetching absence requests, carrying only the session id.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchAbsencesRequestBody {
    public String sessionId;
}
