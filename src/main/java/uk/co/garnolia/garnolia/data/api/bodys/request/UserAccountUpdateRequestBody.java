/*
 * Request body saving the account's first name, last name and email.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class UserAccountUpdateRequestBody {
    public String sessionId, firstName, lastName, email;
}
