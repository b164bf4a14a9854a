package app.netdisk.fileinfo.presenter;

import g.q.j.e.c_2;

/**
 * No extra methods beyond the base view contract.
 */
public interface FileInfoView extends c_2 {
}
