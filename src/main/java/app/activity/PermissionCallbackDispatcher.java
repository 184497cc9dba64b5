/*
 * Sends permission results on to every registered EasyPermissions callback. Callbacks sit in a
 * shared list behind soft references, so a listener the garbage collector clears is skipped
 * instead of being kept alive. removeCallback drops a listener explicitly. Each dispatch method
 * loops over a copy of the list, so a listener can register or unregister during notification
 * without disturbing the loop.
 */
package app.activity;

import androidx.core.app.ActivityCompat;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import pub.devrel.easypermissions.EasyPermissions;

public final class PermissionCallbackDispatcher {
    public static final List<SoftReference<EasyPermissions.PermissionCallbacks>> callbacks = new ArrayList<>();

    public static final PermissionCallbackDispatcher INSTANCE = new PermissionCallbackDispatcher();

    public final void addCallback(EasyPermissions.PermissionCallbacks callback) {
        // Duplicates are not checked, so a callback added twice gets each result twice.
        callbacks.add(new SoftReference(callback));
    }

    public final void removeCallback(EasyPermissions.PermissionCallbacks callback) {
        // Finds the first reference whose target equals the argument. Cleared references yield
        // null and match only a null argument.
        Iterator<SoftReference<EasyPermissions.PermissionCallbacks>> iterator = callbacks.iterator();
        Object currentCallbackRef;
        while(true) {
            if(iterator.hasNext()) {
                currentCallbackRef = iterator.next();
                EasyPermissions.PermissionCallbacks current = ((SoftReference<EasyPermissions.PermissionCallbacks>) currentCallbackRef).get();
                if(!Objects.equals(current, callback)) {
                    continue;
                }
                break;
            } else {
                currentCallbackRef = null;
                break;
            }
        }

        // Only the first match is removed, so a callback added twice stays registered once. When
        // nothing matches, null is passed to remove, and the list, which holds only reference
        // objects, stays the same.
        SoftReference<EasyPermissions.PermissionCallbacks> reference = (SoftReference<EasyPermissions.PermissionCallbacks>) currentCallbackRef;

        callbacks.remove(reference);
    }

    public final void dispatchPermissionsGranted(int requestCode, List<String> perms) {
        // toList copies the list first, so changes a callback makes during dispatch take effect
        // from the next dispatch.
        for(SoftReference<EasyPermissions.PermissionCallbacks> softReference : CollectionsKt.toList(callbacks)) {
            EasyPermissions.PermissionCallbacks callback = softReference.get();
            if(callback != null) {
                callback.onPermissionsGranted(requestCode, perms);
            }
        }
    }

    public final void dispatchPermissionsDenied(int requestCode, List<String> perms) {
        for(SoftReference softReference : CollectionsKt.toList(callbacks)) {
            EasyPermissions.PermissionCallbacks callback = (EasyPermissions.PermissionCallbacks) softReference.get();
            if(callback != null) {
                callback.onPermissionsDenied(requestCode, perms);
            }
        }
    }

    public final void dispatchRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for(SoftReference softReference : CollectionsKt.toList(callbacks)) {
            // Calls the raw onRequestPermissionsResult, which each PermissionCallbacks has through
            // ActivityCompat.OnRequestPermissionsResultCallback.
            ActivityCompat.OnRequestPermissionsResultCallback callback = (EasyPermissions.PermissionCallbacks) softReference.get();
            if(callback != null) {
                callback.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
