/*
 * Request body listing parents' evening sessions for the signed-in session.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchParentsEveningRequestBody {
    public String sessionId;
}
