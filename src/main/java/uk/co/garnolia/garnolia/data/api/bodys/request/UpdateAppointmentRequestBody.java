/*
 * Request body setting a status on one teacher time slot in a pem session.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class UpdateAppointmentRequestBody {
    public String sessionId, pemSessionId, teacherId, timeId, status;
}
