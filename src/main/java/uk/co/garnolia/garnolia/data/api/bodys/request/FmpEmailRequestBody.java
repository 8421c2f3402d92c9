/*
 * Request body carrying only the email that a password reset token is sent for.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FmpEmailRequestBody {
    public String email;
}
