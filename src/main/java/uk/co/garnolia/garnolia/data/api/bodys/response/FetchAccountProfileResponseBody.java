/*
 * Reply with the account's first name, last name and email.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

public class FetchAccountProfileResponseBody extends AbstractResponseStandardApi {
    public String firstName, lastName, email;
}
