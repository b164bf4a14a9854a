package app.framework.util.permission;

/**
 * Gets the result of a runtime permission request.
 */
public interface PermissionListener {
    /**
     * permissions and grantResults are parallel arrays, so grantResults[i] is the result for
     * permissions[i].
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
