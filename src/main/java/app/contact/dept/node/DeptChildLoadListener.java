/*
 * Callback that receives the outcome of a department child-node load.
 */
package app.contact.dept.node;

public interface DeptChildLoadListener {
    void onResult(DeptChildLoadResult result);
}
