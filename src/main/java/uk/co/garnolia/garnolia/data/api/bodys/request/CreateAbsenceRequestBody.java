/*
 * Request body reporting a child's absence, with from, to and reason as strings.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class CreateAbsenceRequestBody {
    public String sessionId, childId, from, to, reason;
}
