/*
 * Request body fetching the signed-in account's profile by session id.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class FetchAccountProfileRequestBody {
    public String sessionId;
}
