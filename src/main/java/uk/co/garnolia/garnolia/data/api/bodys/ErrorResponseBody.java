/*
 * Holds the error text decoded from a failed call's JSON body.
 */
package uk.co.garnolia.garnolia.data.api.bodys;

public class ErrorResponseBody {
    public String error;
}
