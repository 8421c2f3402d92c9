/*
 * Request body sending a free-text feedback message within a session.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class SendFeedbackRequestBody {
    public String sessionId, message;
}
