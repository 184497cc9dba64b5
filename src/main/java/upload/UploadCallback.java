package upload;

import user.UpdateCallback;

/**
 * The answer to an upload of profile pictures: success, with the error code and message.
 */
public interface UploadCallback extends UpdateCallback {
}
