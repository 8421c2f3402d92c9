/*
 * Request body ending a session, carrying only the session's id.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class SignoutRequestBody {
    public String sessionId;
}
