package usercallback;

import user.UpdateCallback;

/**
 * The answer to a deletion of profile pictures: success, with the error code and message.
 */
public interface DeletePicturesCallback extends UpdateCallback {
}
