/*
 * Success flag and error text shared by the standard replies; re-encoded, they follow subclass
 * fields.
 */
package uk.co.garnolia.garnolia.data.api.bodys.response;

public class AbstractResponseStandardApi {
    public boolean success;
    public String error;
}
