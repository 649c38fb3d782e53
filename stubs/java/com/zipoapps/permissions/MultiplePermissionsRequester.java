package com.zipoapps.permissions;

import androidx.activity.result.ActivityResultLauncher;

import com.obvevex.equalizer.virtrualizer.pro.activity.MainActivity;

import callbacks.PermissionCallback;
import callbacks.PermissionResultCallback;
import dispatch.ListenerInvoker;

/**
 * Stand-in for the permission requester of the premium helper SDK (served by no registry), with the
 * fields app/ui/listeners/PermissionClickListener reads, typed as it reads them: the owner, the
 * permissions, the three result callbacks, the launcher and the disposed flag. It requests nothing
 * of its own.
 */
public class MultiplePermissionsRequester {
    public MainActivity c;
    public String[] d;
    public ListenerInvoker e;
    public PermissionCallback f;
    public PermissionResultCallback g;
    public ActivityResultLauncher<String[]> i;
    public boolean j;
}
