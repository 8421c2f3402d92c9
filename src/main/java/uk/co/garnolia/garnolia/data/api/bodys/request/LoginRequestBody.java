/*
 * Request body with the email and password for guest login, before any session exists.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class LoginRequestBody {
    public String email, password;
}
