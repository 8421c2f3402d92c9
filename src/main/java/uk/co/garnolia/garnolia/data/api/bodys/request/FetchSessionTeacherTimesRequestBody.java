/*
 * Request body for one teacher's time slots within a pem session.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchSessionTeacherTimesRequestBody {
    public String sessionId, pemSessionId, teacherId;
}
