/*
 * Request body changing the password; it posts to the same save-account path as the details.
 */
package uk.co.garnolia.garnolia.data.api.bodys.request;

public class PasswordUpdateRequestBody {
    public String sessionId, currentPassword, newPassword;
}
