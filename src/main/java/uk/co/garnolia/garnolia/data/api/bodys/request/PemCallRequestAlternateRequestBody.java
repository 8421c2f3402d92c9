/*
 * Request body asking a teacher for a call, with a free-text note.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class PemCallRequestAlternateRequestBody {
    public String sessionId, pemSessionId, teacherId, note;
}
