package app.activity;

import f3.b_2;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import pub.devrel.easypermissions.a_2;

public final class PermissionCallbackDispatcher {
    /**
     * Soft references, so a callback can vanish without removeCallback. Cleared entries stay in
     * the list until removed.
     */
    public static final List<SoftReference<a_2.a_3>> callbacks = new ArrayList<>();

    public static final PermissionCallbackDispatcher INSTANCE = new PermissionCallbackDispatcher();

    /**
     * Duplicates are allowed, and each add creates its own entry.
     */
    public final void addCallback(a_2.a_3 callback) {
        callbacks.add(new SoftReference(callback));
    }

    /**
     * Removes only the first entry whose referent equals the callback. When none matches, nothing
     * is removed, because the list never holds null elements. Passing null removes the first
     * cleared entry.
     */
    public final void removeCallback(a_2.a_3 callback) {
        Iterator<SoftReference<a_2.a_3>> iterator = callbacks.iterator();
        Object currentCallbackRef;
        while(true) {
            if(iterator.hasNext()) {
                currentCallbackRef = iterator.next();
                a_2.a_3 current = ((SoftReference<a_2.a_3>) currentCallbackRef).get();
                if(!Objects.equals(current, callback)) {
                    continue;
                }
                break;
            } else {
                currentCallbackRef = null;
                break;
            }
        }

        SoftReference<a_2.a_3> reference = (SoftReference<a_2.a_3>) currentCallbackRef;

        callbacks.remove(reference);
    }

    public final void dispatchPermissionsGranted(int requestCode, List<String> perms) {
        for(SoftReference<a_2.a_3> softReference : CollectionsKt.toList(callbacks)) {
            a_2.a_3 callback = softReference.get();
            // Cleared references are skipped silently.
            if(callback != null) {
                callback.j(requestCode, perms);
            }
        }
    }

    public final void dispatchPermissionsDenied(int requestCode, List<String> perms) {
        for(SoftReference softReference : CollectionsKt.toList(callbacks)) {
            a_2.a_3 callback = (a_2.a_3) softReference.get();
            if(callback != null) {
                callback.g0(requestCode, perms);
            }
        }
    }

    /**
     * Same iteration as the other dispatch methods, forwarding the raw arrays unchanged.
     */
    public final void dispatchRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for(SoftReference softReference : CollectionsKt.toList(callbacks)) {
            b_2.g_2 callback = (a_2.a_3) softReference.get();
            if(callback != null) {
                callback.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
