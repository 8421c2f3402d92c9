/*
 * Request body asking to email the appointments of the pem session named by pemSessionId.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class EmailAppointmentsRequestBody {
    public String sessionId, pemSessionId;
}
