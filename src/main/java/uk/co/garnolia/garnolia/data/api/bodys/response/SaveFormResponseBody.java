package uk.co.garnolia.garnolia.data.api.bodys.response;

/**
 * Reply carrying nothing beyond the shared success flag and error.
 */
public class SaveFormResponseBody extends AbstractResponseStandardApi {
}
