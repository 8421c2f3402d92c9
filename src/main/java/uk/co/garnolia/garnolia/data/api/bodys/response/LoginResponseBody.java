/*
 * Login reply; later calls send its sessionId, after Example checks success.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

public class LoginResponseBody extends AbstractResponseStandardApi {
    public String sessionId;
}
